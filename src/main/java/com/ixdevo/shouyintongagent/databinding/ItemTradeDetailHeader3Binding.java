/*
 * Declares the single TextView handle of its layout for the concrete subclass to fill from the
 * mapped views; it carries no bindable variables.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTradeDetailHeader3Binding extends ViewDataBinding {
    public final TextView textView;

    protected ItemTradeDetailHeader3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
