/*
 * Declares the three text views of a rate label row and the three bindable strings shown in them.
 * A concrete subclass receives the views already located and implements the setters, which store a
 * string and schedule it to be written into its view. The view fields are final, so the views are
 * fixed once the constructor runs.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRateLableBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView rateView;

  @Bindable
  protected String labelText;

  @Bindable
  protected String rateText;

  @Bindable
  protected String contentText;

  protected ItemRateLableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView, TextView contentView, TextView rateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.contentView = contentView;
    this.rateView = rateView;
  }

  public abstract void setLabelText(@Nullable String labelText);

  public abstract void setRateText(@Nullable String rateText);

  public abstract void setContentText(@Nullable String contentText);
}
