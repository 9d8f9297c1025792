/*
 * Abstract holder for a form of four text inputs and a confirm button; the constructor stores each
 * view the subclass passes in a final field.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * 添加学院管理员
 */
public abstract class ActivityAddCollegeManagerBinding extends ViewDataBinding {
  public final Button btnConfirm;

  public final EditText editCollegeName;

  public final EditText editName;

  public final EditText editPassword;

  public final EditText editPhone;

  /**
   * A subclass must pass the views in exactly this order: every parameter after the first is an
   * EditText, so a mix-up would still compile.
   */
  protected ActivityAddCollegeManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, EditText editCollegeName, EditText editName,
      EditText editPassword, EditText editPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.editCollegeName = editCollegeName;
    this.editName = editName;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
  }
}
