/*
 * Holds the one image view of a small layout as a non-null public field, set once by the
 * constructor from a subclass.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShareProfitTipsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDot;
    protected ActivityShareProfitTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDot = ivDot;
    }

}
