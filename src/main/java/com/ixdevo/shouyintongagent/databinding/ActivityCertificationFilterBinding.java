/*
 * Declares the view references of a layout with a title bar, a ConstraintLayout and two Flow
 * helpers, each Flow paired with a state TextView. The fields are public final and set once in the
 * protected constructor, whose parameter order a subclass must follow.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;

public abstract class ActivityCertificationFilterBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  /**
   * Flow fields are layout helpers, not containers; they position the views they reference inside
   * the ConstraintLayout.
   */
  public final Flow flowAuthorization;

  public final Flow flowCertification;

  public final CustomTitleView toolBar;

  public final TextView tvAuthorizationState;

  public final TextView tvCertificationState;

  protected ActivityCertificationFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, Flow flowAuthorization,
      Flow flowCertification, CustomTitleView toolBar, TextView tvAuthorizationState,
      TextView tvCertificationState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.flowAuthorization = flowAuthorization;
    this.flowCertification = flowCertification;
    this.toolBar = toolBar;
    this.tvAuthorizationState = tvAuthorizationState;
    this.tvCertificationState = tvCertificationState;
  }
}
