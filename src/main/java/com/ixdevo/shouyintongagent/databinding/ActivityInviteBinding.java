/*
 * Holds a Button, an EditText and a TextView of one screen as final public fields, filled once by
 * the subclass constructor, which passes the rest of its arguments on to ViewDataBinding.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityInviteBinding extends ViewDataBinding {
    protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Button confirmButton, EditText etMobile, TextView tipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.etMobile = etMobile;
        this.tipsText = tipsText;
    }
    public final Button confirmButton;
    public final EditText etMobile;
    public final TextView tipsText;
}
