/*
 * Holds the single FrameLayout content container of a data detail screen as a final field, set
 * once through the constructor by the concrete subclass.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityScanOrderDataDetailBinding extends ViewDataBinding {
  public final FrameLayout layoutContent;

  protected ActivityScanOrderDataDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
  }
}
