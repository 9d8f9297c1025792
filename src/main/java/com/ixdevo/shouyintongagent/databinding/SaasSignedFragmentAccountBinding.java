package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.component.TopBar;

/**
 * Holds the views this layout's bindings touch. Each field is final and set once by the
 * constructor, so callers use it directly with no view lookups.
 */
public abstract class SaasSignedFragmentAccountBinding extends ViewDataBinding {
  public final Button buttonNext;

  public final Button buttonSendSms;

  public final EditText editAccountName;

  public final EditText editMobile;

  public final EditText editSmsCode;

  public final FrameLayout layoutPolicies;

  public final LinearLayout layoutSmsCode;

  public final LinearLayout llAccountName;

  public final TopBar topBar;

  public final View viewDividerAccountName;

  /**
   * _localFieldCount is how many observables the subclass registers. The Impl passes 0, so nothing
   * here is observed.
   */
  protected SaasSignedFragmentAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNext, Button buttonSendSms, EditText editAccountName,
      EditText editMobile, EditText editSmsCode, FrameLayout layoutPolicies,
      LinearLayout layoutSmsCode, LinearLayout llAccountName, TopBar topBar,
      View viewDividerAccountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.buttonSendSms = buttonSendSms;
    this.editAccountName = editAccountName;
    this.editMobile = editMobile;
    this.editSmsCode = editSmsCode;
    this.layoutPolicies = layoutPolicies;
    this.layoutSmsCode = layoutSmsCode;
    this.llAccountName = llAccountName;
    this.topBar = topBar;
    this.viewDividerAccountName = viewDividerAccountName;
  }
}
