/*
 * Holds the views of a subordinate merchant row: a constraint Group, an ImageView and three
 * TextViews. A subclass locates these views and passes them in. No bindable variables are
 * declared, so callers fill the views directly through the public final fields instead of through
 * setters.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSubordinatesMerchantsBinding extends ViewDataBinding {
  @NonNull
  public final Group groupActivityStatus;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView textAuditedTime;

  @NonNull
  public final TextView textMaintainBD;

  @NonNull
  public final TextView textMerchantName;

  protected ItemSubordinatesMerchantsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupActivityStatus, ImageView ivNext, TextView textAuditedTime,
      TextView textMaintainBD, TextView textMerchantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupActivityStatus = groupActivityStatus;
    this.ivNext = ivNext;
    this.textAuditedTime = textAuditedTime;
    this.textMaintainBD = textMaintainBD;
    this.textMerchantName = textMerchantName;
  }
}
