/*
 * Gives an activity the confirm button and the two password fields of the
 * activity_set_business_control_pwd layout as public final fields; both fields are
 * EncryptedEditText rather than a plain EditText, and the subclass resolves all three and hands
 * them to the constructor.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.widget.safekeyboard.EncryptedEditText;

/**
 * The views of activity_set_business_control_pwd.xml that its callers read.
 */
public abstract class ActivitySetBusinessControlPwdBinding extends ViewDataBinding {
  public final Button btnConfirm;

  public final EncryptedEditText etPwd;

  public final EncryptedEditText etPwdAgain;

  protected ActivitySetBusinessControlPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      EncryptedEditText etPwd,
      EncryptedEditText etPwdAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
  }
}
