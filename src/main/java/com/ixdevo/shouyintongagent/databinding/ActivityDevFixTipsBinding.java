/*
 * Base binding for a screen that exposes no view fields. It only passes the component, root view
 * and local field count to ViewDataBinding.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDevFixTipsBinding extends ViewDataBinding {
    protected ActivityDevFixTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
