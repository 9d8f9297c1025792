/*
 * Holds final references to a ConstraintLayout, a Flow helper and a TextView, each set once by the
 * constructor. The local field count goes straight to ViewDataBinding, and a subclass supplies the
 * three views from its mapped slots.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSelectPolicyBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final Flow flowPolicy;

  public final TextView tvSelectPolicy;

  protected FragmentSelectPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Flow flowPolicy, TextView tvSelectPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.flowPolicy = flowPolicy;
    this.tvSelectPolicy = tvSelectPolicy;
  }
}
