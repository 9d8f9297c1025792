/*
 * Exposes five views of the store registration photo layout as final fields: the title text, the
 * photo and photo background image views, and the upload and re-upload texts. The subclass
 * constructor sets each one once from views it has already located, so callers reach them without
 * looking them up again.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of partial_store_register_photo.xml that its callers read.
 */
public abstract class PartialStoreRegisterPhotoBinding extends ViewDataBinding {
  public final ImageView ivPhoto;

  public final ImageView ivPhotoBackground;

  public final TextView tvReupload;

  public final TextView tvTitle;

  public final TextView tvUpload;

  protected PartialStoreRegisterPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto,
      ImageView ivPhotoBackground,
      TextView tvReupload,
      TextView tvTitle,
      TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivPhotoBackground = ivPhotoBackground;
    this.tvReupload = tvReupload;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
  }
}
