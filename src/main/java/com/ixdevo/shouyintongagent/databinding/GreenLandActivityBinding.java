/*
 * Declares the base binding for a screen built from a title view, an apply button, a ScrollView,
 * an included rejected-reason layout and six included image upload layouts, each kept as a final
 * field. Nested layouts are held as their own binding objects, so their inner views are reached
 * through those fields. The protected constructor takes all ten in a fixed order matching the
 * fields, and a subclass must pass them mapped from the inflated views.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;

public abstract class GreenLandActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final ApplyActivityRejectedReasonBinding applyActivityRejectedReason;

  @NonNull
  public final CustomTitleView toolBar;

  /**
   * The six image upload bindings share one type, and only their numbering tells them apart, so
   * argument order in the constructor matters.
   */
  @NonNull
  public final PartialImageUploadBinding imageUpload1;

  @NonNull
  public final PartialImageUploadBinding imageUpload2;

  @NonNull
  public final PartialImageUploadBinding imageUpload3;

  @NonNull
  public final PartialImageUploadBinding imageUpload4;

  @NonNull
  public final PartialImageUploadBinding imageUpload5;

  @NonNull
  public final PartialImageUploadBinding imageUpload6;

  @NonNull
  public final ScrollView viewLoading;

  protected GreenLandActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, ApplyActivityRejectedReasonBinding applyActivityRejectedReason,
      CustomTitleView toolBar, PartialImageUploadBinding imageUpload1,
      PartialImageUploadBinding imageUpload2, PartialImageUploadBinding imageUpload3,
      PartialImageUploadBinding imageUpload4, PartialImageUploadBinding imageUpload5,
      PartialImageUploadBinding imageUpload6, ScrollView viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.applyActivityRejectedReason = applyActivityRejectedReason;
    this.toolBar = toolBar;
    this.imageUpload1 = imageUpload1;
    this.imageUpload2 = imageUpload2;
    this.imageUpload3 = imageUpload3;
    this.imageUpload4 = imageUpload4;
    this.imageUpload5 = imageUpload5;
    this.imageUpload6 = imageUpload6;
    this.viewLoading = viewLoading;
  }
}
