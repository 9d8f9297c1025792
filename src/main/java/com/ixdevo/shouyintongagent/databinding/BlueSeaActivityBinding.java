/*
 * Abstract binding for a layout with an apply button, a title view, a ScrollView, an included
 * rejected-reason layout and five included image-upload layouts, all exposed as public final
 * fields. Included layouts appear as their own binding objects rather than as views, so callers
 * reach the inner views through them.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;

public abstract class BlueSeaActivityBinding extends ViewDataBinding {

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ApplyActivityRejectedReasonBinding applyActivityRejectedReason;

  /**
   * Parameters arrive in a fixed positional order that differs from the upload numbering:
   * imageUpload5 comes before imageUpload1, and 4 comes before 3. The subclass must pass each slot
   * in exactly this order, because all five share one type and a mix-up would swap uploads without
   * any error.
   */
  protected BlueSeaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnApply, ApplyActivityRejectedReasonBinding applyActivityRejectedReason
      , CustomTitleView toolBar, PartialImageUploadBinding imageUpload5
      , PartialImageUploadBinding imageUpload1, PartialImageUploadBinding imageUpload2
      , PartialImageUploadBinding imageUpload4, PartialImageUploadBinding imageUpload3
      , ScrollView viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
      this.btnApply = btnApply;
      this.applyActivityRejectedReason = applyActivityRejectedReason;
      this.toolBar = toolBar;
      this.imageUpload5 = imageUpload5;
      this.imageUpload1 = imageUpload1;
      this.imageUpload2 = imageUpload2;
      this.imageUpload4 = imageUpload4;
      this.imageUpload3 = imageUpload3;
      this.viewLoading = viewLoading;
  }

    @NonNull
    public final CustomTitleView toolBar;

    @NonNull
    public final PartialImageUploadBinding imageUpload5;

    @NonNull
    public final PartialImageUploadBinding imageUpload1;

    @NonNull
    public final PartialImageUploadBinding imageUpload2;

    @NonNull
    public final PartialImageUploadBinding imageUpload4;

    @NonNull
    public final PartialImageUploadBinding imageUpload3;

    @NonNull
  public final ScrollView viewLoading;
}
