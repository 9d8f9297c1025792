/*
 * Abstract binding for a dialog with a title text and an OK button; it only stores the two views
 * handed in by the implementing class's constructor.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogOpenS0Binding extends ViewDataBinding {
    public final Button buttonOk;
    public final TextView textViewTitle;

    protected DialogOpenS0Binding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonOk, TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOk = buttonOk;
        this.textViewTitle = textViewTitle;
    }
}
