/*
 * Abstract binding for activity_photo_preview that exposes two ImageViews, backView and photoView,
 * to callers.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_photo_preview.xml that its callers read.
 */
public abstract class ActivityPhotoPreviewBinding extends ViewDataBinding {
  public final ImageView backView;

  public final ImageView photoView;

  /**
   * Takes backView first and photoView second; a subclass must keep this order.
   */
  protected ActivityPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView,
      ImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.photoView = photoView;
  }
}
