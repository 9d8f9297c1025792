package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the title and the three EncryptedEditText inputs of the password change screen.
 */
public abstract class ActivityModifyPasswodBinding extends ViewDataBinding {

    public final com.ixdevo.widget.safekeyboard.EncryptedEditText confirmPasswordInput;

    public final com.ixdevo.widget.safekeyboard.EncryptedEditText newPasswordInput;

    public final com.ixdevo.widget.safekeyboard.EncryptedEditText oldPasswordInput;

    public final android.widget.TextView titleView;

    /**
     * Takes titleView first, then the old, new and confirm inputs. The three inputs share a type,
     * so swapped arguments still compile but land in the wrong field.
     */
    protected ActivityModifyPasswodBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView titleView, com.ixdevo.widget.safekeyboard.EncryptedEditText oldPasswordInput, com.ixdevo.widget.safekeyboard.EncryptedEditText newPasswordInput, com.ixdevo.widget.safekeyboard.EncryptedEditText confirmPasswordInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
    }
}
