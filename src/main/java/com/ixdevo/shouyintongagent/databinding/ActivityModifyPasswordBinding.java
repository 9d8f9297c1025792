/*
 * Declares the abstract binding for a password form: two CustomUniversalLayout rows and a submit
 * TextView, kept as public final fields. A subclass finds the views, and the constructor stores
 * each one after the ViewDataBinding setup.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.widget.CustomUniversalLayout;

public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {

    public final CustomUniversalLayout passwordLayout;
    public final CustomUniversalLayout confirmPasswordLayout;
    public final TextView submitButton;

    /**
     * The order is password layout, then confirm layout, then submit view. The first two share a
     * type, so swapping them would still compile but would bind each field to the wrong row.
     */
    protected ActivityModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomUniversalLayout passwordLayout
        , CustomUniversalLayout confirmPasswordLayout
        , TextView submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordLayout = passwordLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.submitButton = submitButton;
    }


}
