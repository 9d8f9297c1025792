/*
 * Declares one final Button handle, which a subclass passes in once through the constructor.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWithdrawalStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWithdrawalRecord;

  protected ActivityWithdrawalStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnWithdrawalRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdrawalRecord = btnWithdrawalRecord;
  }
}
