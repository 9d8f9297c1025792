/*
 * Declares a binding for a single-TextView layout, with the view exposed through the final
 * valueText field.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemChurnHeader2Binding extends ViewDataBinding {

    public final android.widget.TextView valueText;

    protected ItemChurnHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
    }
}
