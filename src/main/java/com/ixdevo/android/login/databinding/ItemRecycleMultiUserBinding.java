/*
 * Holds the name TextView of one multi-user list row as a final field, set by a subclass through
 * the protected constructor.
 */
package com.ixdevo.android.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecycleMultiUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  protected ItemRecycleMultiUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }
}
