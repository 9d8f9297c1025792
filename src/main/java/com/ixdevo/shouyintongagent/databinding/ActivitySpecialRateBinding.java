/*
 * Exposes two nested rate bindings, their two container layouts and a save label as non-null
 * public fields. The nested bindings are full bindings, not bare views, so callers can set their
 * values directly. The constructor only stores what a subclass passes in.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySpecialRateBinding extends ViewDataBinding {
    @NonNull
    public final com.ixdevo.shouyintongagent.databinding.ItemRateBinding collegeRate;
    @NonNull
    public final com.ixdevo.shouyintongagent.databinding.ItemRateBinding educationRate;
    @NonNull
    public final android.widget.LinearLayout leftLayout;
    @NonNull
    public final android.widget.LinearLayout rightLayout;
    @NonNull
    public final android.widget.TextView saveText;
    /**
     * The first two parameters are nested bindings for the same item layout. Their order, not
     * their type, tells them apart.
     */
    protected ActivitySpecialRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.ixdevo.shouyintongagent.databinding.ItemRateBinding collegeRate,
        com.ixdevo.shouyintongagent.databinding.ItemRateBinding educationRate,
        android.widget.LinearLayout leftLayout,
        android.widget.LinearLayout rightLayout,
        android.widget.TextView saveText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collegeRate = collegeRate;
        this.educationRate = educationRate;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.saveText = saveText;
    }

}
