package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of partial_image_upload.xml that its callers read.
 */
public abstract class PartialImageUploadBinding extends ViewDataBinding {
  protected PartialImageUploadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
