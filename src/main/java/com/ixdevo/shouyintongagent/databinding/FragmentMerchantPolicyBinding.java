/*
 * Gives access to the single CustomLayoutForSelect view of the merchant-policy layout; a subclass
 * supplies it once through the constructor, and no variables or observed fields are declared here.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.android.jinjianbao.widget.customView.CustomLayoutForSelect;

public abstract class FragmentMerchantPolicyBinding extends ViewDataBinding {
  @NonNull
  public final CustomLayoutForSelect selectLayout;

  protected FragmentMerchantPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomLayoutForSelect selectLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectLayout = selectLayout;

  }
}
