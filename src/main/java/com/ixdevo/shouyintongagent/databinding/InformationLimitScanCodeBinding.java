/*
 * Abstract binding base that keeps a @Bindable merchant quota bean for subclasses to read, leaves
 * setQuota to them, and passes the binding component, root view and local field count straight to
 * ViewDataBinding.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailBase;

public abstract class InformationLimitScanCodeBinding extends ViewDataBinding {
  @Bindable
  protected MerchantDetailBase.MerchantQuotaBean quota;

  protected InformationLimitScanCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setQuota(@Nullable MerchantDetailBase.MerchantQuotaBean quota);
}
