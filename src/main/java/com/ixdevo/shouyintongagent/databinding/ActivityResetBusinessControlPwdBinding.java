/*
 * Exposes six views of the reset business control pwd layout as final fields, set only in the
 * constructor: a confirm button, a code field, an EncryptedEditText, a visibility icon and two
 * text views.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.widget.safekeyboard.EncryptedEditText;

/**
 * The views of activity_reset_business_control_pwd.xml that its callers read.
 */
public abstract class ActivityResetBusinessControlPwdBinding extends ViewDataBinding {
  public final Button btnConfirm;

  /**
   * Typed as EncryptedEditText rather than EditText, so the layout must use that class at this id.
   */
  public final EncryptedEditText etPwd;

  public final EditText etVerifyCode;

  public final ImageView ivPwdVisibility;

  public final TextView tvGetCode;

  public final TextView tvPhone;

  /**
   * Parameters follow field-name order, not layout order.
   */
  protected ActivityResetBusinessControlPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      EncryptedEditText etPwd,
      EditText etVerifyCode,
      ImageView ivPwdVisibility,
      TextView tvGetCode,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etPwd = etPwd;
    this.etVerifyCode = etVerifyCode;
    this.ivPwdVisibility = ivPwdVisibility;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
  }
}
