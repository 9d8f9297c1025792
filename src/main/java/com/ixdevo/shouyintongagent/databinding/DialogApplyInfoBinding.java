/*
 * Abstract binding that holds the six views of the apply-info dialog as public final fields. The
 * generated subclass finds the views and passes them in, and callers then read the fields
 * directly.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of dialog_apply_info.xml that its callers read.
 */
public abstract class DialogApplyInfoBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final TextView tvAction;

  public final TextView tvConfirm;

  public final TextView tvReason;

  public final TextView tvReasonLabel;

  public final TextView tvTitle;

  protected DialogApplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvAction,
      TextView tvConfirm,
      TextView tvReason,
      TextView tvReasonLabel,
      TextView tvTitle) {
    // ViewDataBinding sizes its table of observed fields from this count. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAction = tvAction;
    this.tvConfirm = tvConfirm;
    this.tvReason = tvReason;
    this.tvReasonLabel = tvReasonLabel;
    this.tvTitle = tvTitle;
  }
}
