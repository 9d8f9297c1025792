package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the title and the three EncryptedEditText inputs of the password change screen.
 */
public abstract class ActivityModifyPasswodBinding extends ViewDataBinding {

    public final com.ixdevo.widget.safekeyboard.EncryptedEditText org;

    public final com.ixdevo.widget.safekeyboard.EncryptedEditText password2;

    public final com.ixdevo.widget.safekeyboard.EncryptedEditText password1;

    public final android.widget.TextView nextBtn;

    /**
     * Takes nextBtn first, then the old, new and confirm inputs. The three inputs share a type,
     * so swapped arguments still compile but land in the wrong field.
     */
    protected ActivityModifyPasswodBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView nextBtn, com.ixdevo.widget.safekeyboard.EncryptedEditText password1, com.ixdevo.widget.safekeyboard.EncryptedEditText password2, com.ixdevo.widget.safekeyboard.EncryptedEditText org) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextBtn = nextBtn;
        this.password1 = password1;
        this.password2 = password2;
        this.org = org;
    }
}
