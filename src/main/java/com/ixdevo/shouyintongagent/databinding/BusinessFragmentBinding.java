/*
 * Abstract binding for a layout with a TopBar, a LinearLayout and three included item layouts,
 * each exposed as a public final field. The items are held as ItemHomeBinding objects, so their
 * own fields and setters are reached through them. The constructor forwards the binding component,
 * root and observed-field count to ViewDataBinding, then stores the five references.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.component.TopBar;

public abstract class BusinessFragmentBinding extends ViewDataBinding {

  protected BusinessFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ItemHomeBinding itemHome1, ItemHomeBinding itemHome2, LinearLayout layoutNewMerchant
    , ItemHomeBinding itemHome3, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
      this.itemHome1 = itemHome1;
      this.itemHome2 = itemHome2;
      this.layoutNewMerchant = layoutNewMerchant;
      this.itemHome3 = itemHome3;
      this.topBar = topBar;
  }

    @NonNull
    public final ItemHomeBinding itemHome1;

    @NonNull
    public final ItemHomeBinding itemHome2;

    @NonNull
    public final LinearLayout layoutNewMerchant;

    @NonNull
    public final ItemHomeBinding itemHome3;

    @NonNull
  public final TopBar topBar;
}
