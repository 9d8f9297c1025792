/*
 * Holds the views of the account registration form as public final fields set once in the
 * constructor: the register button, the account, password and confirm-password fields, two frames
 * and three layouts. Nothing here reads or checks what is entered; the fields only give direct
 * access to the views.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class StoreFragmentRegisterAccountBinding extends ViewDataBinding {
    public final Button buttonRegister;
    public final EditText editAccount;
    public final EditText editPassword;
    public final EditText editConfirmPassword;
    public final FrameLayout frameFirst;
    public final FrameLayout frameSecond;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    protected StoreFragmentRegisterAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonRegister
        , EditText editAccount
        , EditText editPassword
        , EditText editConfirmPassword
        , FrameLayout frameFirst
        , FrameLayout frameSecond
        , LinearLayout layoutFirst
        , LinearLayout layoutSecond
        , LinearLayout layoutThird
    ) {
        // _localFieldCount is passed straight to the base class and sets how many observed fields
        // it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRegister = buttonRegister;
        this.editAccount = editAccount;
        this.editPassword = editPassword;
        this.editConfirmPassword = editConfirmPassword;
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
    }

}
