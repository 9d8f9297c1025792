/*
 * Declares the view handle for a layout with one TextView; the concrete subclass supplies the view
 * it found in the inflated hierarchy.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTradeDetailHeader2Binding extends ViewDataBinding {
    public final TextView textView;

    protected ItemTradeDetailHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
