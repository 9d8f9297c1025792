package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of avtivity_video_preview.xml that its callers read.
 */
public abstract class AvtivityVideoPreviewBinding extends ViewDataBinding {
  protected AvtivityVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
