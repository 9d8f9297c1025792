/*
 * Exposes three step labels of one layout as final TextView fields. The constructor stores them
 * after forwarding the binding component, root and local field count to ViewDataBinding.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of partial_signed_step.xml that its callers read.
 */
public abstract class PartialSignedStepBinding extends ViewDataBinding {
  public final TextView firstStepView;

  public final TextView secondStepView;

  public final TextView thirdStepView;

  /**
   * The labels arrive in first, second, third order. Swapping two of them still compiles, because
   * all three are TextView.
   */
  protected PartialSignedStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstStepView,
      TextView secondStepView,
      TextView thirdStepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstStepView = firstStepView;
    this.secondStepView = secondStepView;
    this.thirdStepView = thirdStepView;
  }
}
