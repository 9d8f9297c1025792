/*
 * Abstract view holder for an account screen: it keeps final references to two buttons, three text
 * inputs, a frame, two linear containers, a TopBar and a divider view, all supplied by a subclass
 * constructor after the layout has been scanned.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.component.TopBar;

public abstract class SaasSignedFragmentAccountBinding extends ViewDataBinding {
  public final Button submitButton;

  public final Button sendCodeButton;

  public final EditText loginNameInput;

  public final EditText mobileInput;

  public final EditText verifyCodeInput;

  public final FrameLayout layoutPolicies;

  public final LinearLayout verifyCodeLayout;

  public final LinearLayout llAccountName;

  public final TopBar topBar;

  public final View verifyCodeDivider;

  /**
   * Arguments arrive in a fixed positional order that a subclass must match exactly, because
   * same-typed neighbours such as the two buttons or the three inputs would be silently swapped;
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the binding tracks.
   */
  protected SaasSignedFragmentAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, Button sendCodeButton, EditText loginNameInput,
      EditText mobileInput, EditText verifyCodeInput, FrameLayout layoutPolicies,
      LinearLayout verifyCodeLayout, LinearLayout llAccountName, TopBar topBar,
      View verifyCodeDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.sendCodeButton = sendCodeButton;
    this.loginNameInput = loginNameInput;
    this.mobileInput = mobileInput;
    this.verifyCodeInput = verifyCodeInput;
    this.layoutPolicies = layoutPolicies;
    this.verifyCodeLayout = verifyCodeLayout;
    this.llAccountName = llAccountName;
    this.topBar = topBar;
    this.verifyCodeDivider = verifyCodeDivider;
  }
}
