/*
 * Abstract binding with no view fields; its only member, the constructor, hands all three
 * arguments straight to the parent.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAllTeamSummaryBinding extends ViewDataBinding {
  protected ActivityAllTeamSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
