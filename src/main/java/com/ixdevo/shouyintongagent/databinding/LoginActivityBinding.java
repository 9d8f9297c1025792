/*
 * Holds typed references to eight views of a login layout, among them an EncryptedEditText for the
 * password, so callers reach them without lookups. The subclass supplies the views; the
 * constructor forwards binding component, root and observed-field count to ViewDataBinding, then
 * stores each one.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.widget.safekeyboard.EncryptedEditText;

/**
 * The views of login_activity.xml that its callers read.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  public final Button btnLogin;

  public final CheckBox cbPrivacy;

  public final EditText etAccount;

  public final EncryptedEditText etPassword;

  public final View hiddenView;

  public final ImageView ivPasswordVisibility;

  public final TextView tvDeveloper;

  public final TextView tvForgetPassword;

  /**
   * Order is fixed: the two TextView parameters come last, and swapping them compiles but
   * exchanges tvDeveloper and tvForgetPassword.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin,
      CheckBox cbPrivacy,
      EditText etAccount,
      EncryptedEditText etPassword,
      View hiddenView,
      ImageView ivPasswordVisibility,
      TextView tvDeveloper,
      TextView tvForgetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbPrivacy = cbPrivacy;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.hiddenView = hiddenView;
    this.ivPasswordVisibility = ivPasswordVisibility;
    this.tvDeveloper = tvDeveloper;
    this.tvForgetPassword = tvForgetPassword;
  }
}
