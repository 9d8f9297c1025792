/*
 * Exposes the single TextView of a trade detail header row; a subclass passes it in already
 * located.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTradeDetailHeader1Binding extends ViewDataBinding {
  @NonNull
  public final TextView header1Text;

  protected ItemTradeDetailHeader1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header1Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header1Text = header1Text;
  }
}
