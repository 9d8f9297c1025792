/*
 * Exposes the capture, gallery, gallery tips and cancel views of the photo picker dialog layout as
 * final fields. It also provides a static inflate that builds the binding from a LayoutInflater.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.R;

/**
 * The views of photo_picker_dialog.xml that its callers read.
 */
public abstract class PhotoPickerDialogBinding extends ViewDataBinding {
  public final LinearLayout layoutGallery;

  public final TextView tvCancel;

  public final TextView tvCapture;

  public final TextView tvGalleryTips;

  protected PhotoPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutGallery,
      TextView tvCancel,
      TextView tvCapture,
      TextView tvGalleryTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGallery = layoutGallery;
    this.tvCancel = tvCancel;
    this.tvCapture = tvCapture;
    this.tvGalleryTips = tvGalleryTips;
  }

  /**
   * Inflates photo_picker_dialog with no parent and without attaching, so the returned binding's
   * root is detached and the caller must place it, for example as a dialog's content. With no
   * parent, the root's layout attributes get no LayoutParams.
   */
  public static PhotoPickerDialogBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.photo_picker_dialog, null, false);
  }
}
