/*
 * Exposes the single TextView of a second trade detail body row; the subclass passes it in already
 * located.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTradeDetailBody2Binding extends ViewDataBinding {
  @NonNull
  public final TextView body2Text;

  protected ItemTradeDetailBody2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body2Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body2Text = body2Text;
  }
}
