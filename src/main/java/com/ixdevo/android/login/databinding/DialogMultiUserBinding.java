/*
 * Holds the one RecyclerView of the multi-user dialog layout as a final field, filled by a
 * subclass through the protected constructor.
 */
package com.ixdevo.android.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogMultiUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected DialogMultiUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
