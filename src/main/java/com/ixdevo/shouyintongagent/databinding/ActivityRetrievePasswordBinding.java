/*
 * Exposes eight views of the retrieve password layout as final fields: a user name, phone and code
 * field, two EncryptedEditText password fields, a check box, a send control and a submit button.
 * The constructor is the only place they are set.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.widget.safekeyboard.EncryptedEditText;

/**
 * The views of activity_retrieve_password.xml that its callers read.
 */
public abstract class ActivityRetrievePasswordBinding extends ViewDataBinding {
  public final EncryptedEditText confirmPasswordEdit;

  public final EncryptedEditText passwordEdit;

  public final EditText phoneEdit;

  public final CheckBox protocolCheckBox;

  /**
   * Declared as a TextView although its name says button; the subclass casts slot 4 to TextView,
   * so the layout view must be one.
   */
  public final TextView sendVerifyButton;

  public final Button submitButton;

  public final EditText userNameEdit;

  public final EditText verifyCodeEdit;

  /**
   * Eight views in field-name order.
   */
  protected ActivityRetrievePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EncryptedEditText confirmPasswordEdit,
      EncryptedEditText passwordEdit,
      EditText phoneEdit,
      CheckBox protocolCheckBox,
      TextView sendVerifyButton,
      Button submitButton,
      EditText userNameEdit,
      EditText verifyCodeEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
    this.protocolCheckBox = protocolCheckBox;
    this.sendVerifyButton = sendVerifyButton;
    this.submitButton = submitButton;
    this.userNameEdit = userNameEdit;
    this.verifyCodeEdit = verifyCodeEdit;
  }
}
