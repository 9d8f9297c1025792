/*
 * Gives callers typed, final references to the views of a mobile-number and SMS-code form. It
 * holds two edit texts with their row layouts, a divider, a send-SMS text view, a countdown
 * container with its text, and a next button. A concrete subclass finds the views and passes them
 * to the constructor, which assigns each one once.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of store_fragment_register_auth.xml that its callers read.
 */
public abstract class StoreFragmentRegisterAuthBinding extends ViewDataBinding {
  public final Button btnNext;

  /**
   * Typed as TextView although its name says button, so callers must use the TextView API on it.
   */
  public final TextView btnSendSms;

  /**
   * A plain View, so callers can only change generic properties such as visibility on it.
   */
  public final View divider;

  public final EditText editMobile;

  public final EditText editSmsCode;

  public final LinearLayout layoutMobile;

  public final LinearLayout layoutSmsCode;

  /**
   * Holds tvCountDown, so the countdown row can be shown or hidden as a unit.
   */
  public final LinearLayout llCountDownContainer;

  public final TextView tvCountDown;

  protected StoreFragmentRegisterAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext,
      TextView btnSendSms,
      View divider,
      EditText editMobile,
      EditText editSmsCode,
      LinearLayout layoutMobile,
      LinearLayout layoutSmsCode,
      LinearLayout llCountDownContainer,
      TextView tvCountDown) {
    // The parent is set up before the nine view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSendSms = btnSendSms;
    this.divider = divider;
    this.editMobile = editMobile;
    this.editSmsCode = editSmsCode;
    this.layoutMobile = layoutMobile;
    this.layoutSmsCode = layoutSmsCode;
    this.llCountDownContainer = llCountDownContainer;
    this.tvCountDown = tvCountDown;
  }
}
