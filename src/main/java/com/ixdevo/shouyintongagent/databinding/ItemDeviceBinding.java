/*
 * Declares a binding for an item with two images and two texts, plus three bindable values: an
 * icon Drawable, a title and a subtitle. A subclass stores each value through the abstract setters
 * and applies it to the views.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDeviceBinding extends ViewDataBinding {

  @Bindable
  protected Drawable mIcon;
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;
  public final ImageView ivImage;
  public final ImageView rightIcon;
  public final TextView titleView;
  public final TextView subtitleView;

  protected ItemDeviceBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView ivImage, ImageView rightIcon, TextView titleView, TextView subtitleView) {
    super(bindingComponent, root, localFieldCount);
    this.ivImage = ivImage;
    this.rightIcon = rightIcon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Implementations store the drawable for use in binding; the base class does not touch any view
   * itself.
   */
  public abstract void setIcon(Drawable drawable);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);
}
