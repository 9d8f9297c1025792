/*
 * Holds three views of the photo upload layout, named emptyView, loadedView and ivPicture, as
 * final fields. The subclass constructor assigns them once from views it has already looked up, so
 * callers show, hide or fill these views directly.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The views of partial_divide_two_upload_photo.xml that its callers read.
 */
public abstract class PartialDivideTwoUploadPhotoBinding extends ViewDataBinding {
  public final LinearLayout emptyView;

  public final ImageView ivPicture;

  public final FrameLayout loadedView;

  protected PartialDivideTwoUploadPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView,
      ImageView ivPicture,
      FrameLayout loadedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivPicture = ivPicture;
    this.loadedView = loadedView;
  }
}
