/*
 * Exposes the single TextView of a trade detail body row; the subclass passes it in already
 * located.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTradeDetailBody1Binding extends ViewDataBinding {
  @NonNull
  public final TextView body1Text;

  protected ItemTradeDetailBody1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body1Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body1Text = body1Text;
  }
}
