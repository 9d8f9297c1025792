/*
 * Holds typed references to a RadioGroup, four RadioButtons and a restart button so callers can
 * use those views directly; ViewDataBinding handles rebinding.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDeveloperBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbDev;
    @NonNull
    public final RadioButton rbOnline;
    @NonNull
    public final RadioButton rbPro;
    @NonNull
    public final RadioButton rbTest;
    @NonNull
    public final Button restartBtn;
    @NonNull
    public final RadioGroup rgLayout;

    /**
     * The four RadioButton arguments share a type, so a subclass must pass them strictly as rbDev,
     * rbOnline, rbPro, rbTest. Each reference is fixed in a final field.
     */
    protected ActivityDeveloperBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RadioButton rbDev, RadioButton rbOnline, RadioButton rbPro, RadioButton rbTest,
                                       Button restartBtn, RadioGroup rgLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbDev = rbDev;
        this.rbOnline = rbOnline;
        this.rbPro = rbPro;
        this.rbTest = rbTest;
        this.restartBtn = restartBtn;
        this.rgLayout = rgLayout;
    }
}
