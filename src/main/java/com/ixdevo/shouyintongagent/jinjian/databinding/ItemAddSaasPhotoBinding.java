/*
 * Exposes six views of one layout: a CardView, two ImageViews and three TextViews. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding, then stores each
 * view under the field of the same name.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_add_saas_photo.xml that the binding reads.
 */
public abstract class ItemAddSaasPhotoBinding extends ViewDataBinding {
  public final CardView cardPhoto;

  public final ImageView imagePhoto;

  public final ImageView imageUploadAdd;

  public final TextView textDescription;

  public final TextView textUploadAgain;

  public final TextView tvHeadDescription;

  /**
   * The two ImageViews and the three TextViews each share a type, so swapping two of them in a
   * subclass call still compiles but binds the wrong view.
   */
  protected ItemAddSaasPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPhoto,
      ImageView imagePhoto,
      ImageView imageUploadAdd,
      TextView textDescription,
      TextView textUploadAgain,
      TextView tvHeadDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPhoto = cardPhoto;
    this.imagePhoto = imagePhoto;
    this.imageUploadAdd = imageUploadAdd;
    this.textDescription = textDescription;
    this.textUploadAgain = textUploadAgain;
    this.tvHeadDescription = tvHeadDescription;
  }
}
