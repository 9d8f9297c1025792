/*
 * Abstract binding for the splash layout that holds its logo image and two text views as final
 * fields, which the generated subclass fills from the views it maps.
 */
package com.ixdevo.shouyintongagent.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView shouyintongName;

  @NonNull
  public final TextView textVersion;

  /**
   * The subclass passes 0 as _localFieldCount, because the layout observes no fields.
   */
  protected ActivitySplashNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView shouyintongName, TextView textVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.shouyintongName = shouyintongName;
    this.textVersion = textVersion;
  }
}
