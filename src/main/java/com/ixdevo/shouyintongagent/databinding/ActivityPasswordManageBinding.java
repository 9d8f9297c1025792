/*
 * Abstract binding for activity_password_manage that exposes two CustomUniversalNewLayout rows, an
 * ImageView, a LinearLayout container and a NoneStateSwitch. All five are set once in the
 * constructor and read by callers.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.widget.CustomUniversalNewLayout;
import com.ixdevo.shouyintongagent.widget.NoneStateSwitch;

/**
 * The views of activity_password_manage.xml that its callers read.
 */
public abstract class ActivityPasswordManageBinding extends ViewDataBinding {
  public final CustomUniversalNewLayout culBusinessControlPwd;

  public final CustomUniversalNewLayout culLoginPwd;

  public final ImageView ivBusinessControl;

  /**
   * The LinearLayout container passed as layoutBusinessControl.
   */
  public final LinearLayout layoutBusinessControl;

  public final NoneStateSwitch nssBusinessControl;

  /**
   * Parameter order is alphabetical by field name, not the order the views are found in, so a
   * subclass must pass them in this exact order.
   */
  protected ActivityPasswordManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomUniversalNewLayout culBusinessControlPwd,
      CustomUniversalNewLayout culLoginPwd,
      ImageView ivBusinessControl,
      LinearLayout layoutBusinessControl,
      NoneStateSwitch nssBusinessControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.culBusinessControlPwd = culBusinessControlPwd;
    this.culLoginPwd = culLoginPwd;
    this.ivBusinessControl = ivBusinessControl;
    this.layoutBusinessControl = layoutBusinessControl;
    this.nssBusinessControl = nssBusinessControl;
  }
}
