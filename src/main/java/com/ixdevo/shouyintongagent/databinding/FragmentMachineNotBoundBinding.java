/*
 * Exposes the btnCopy button and the tvSn text view of the machine-not-bound layout; both are set
 * once from the subclass's bindings array, and no variables are bound.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMachineNotBoundBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCopy;

  @NonNull
  public final TextView tvSn;

  protected FragmentMachineNotBoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCopy, TextView tvSn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.tvSn = tvSn;

  }
}
