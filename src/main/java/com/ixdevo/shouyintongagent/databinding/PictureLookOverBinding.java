/*
 * Exposes the toolbar and the picture ImageView of the picture_look_over layout as final fields.
 * The subclass constructor sets both once, so callers set the image and configure the toolbar
 * directly.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * The views of picture_look_over.xml that its callers read.
 */
public abstract class PictureLookOverBinding extends ViewDataBinding {
  public final ImageView imagePicture;

  public final Toolbar toolBar;

  protected PictureLookOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePicture,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePicture = imagePicture;
    this.toolBar = toolBar;
  }
}
