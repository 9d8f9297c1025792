/*
 * Abstract binding for activity_merchant_auth_input_face_info that adds no named views beyond what
 * ViewDataBinding holds.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_merchant_auth_input_face_info.xml that its callers read.
 */
public abstract class ActivityMerchantAuthInputFaceInfoBinding extends ViewDataBinding {
  protected ActivityMerchantAuthInputFaceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
