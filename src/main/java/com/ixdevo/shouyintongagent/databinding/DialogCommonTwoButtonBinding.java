/*
 * Abstract binding for the two-button common dialog. It exposes the title, content, cancel and
 * confirm texts, a ConstraintLayout Group, and two divider views as final fields, which a subclass
 * fills once through the protected constructor.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * The views of dialog_common_two_button.xml that the binding reads.
 */
public abstract class DialogCommonTwoButtonBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: its visibility applies to every view it references.
   */
  public final Group groupNegative;

  public final TextView tvContent;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  public final TextView tvTitle;

  /**
   * The dividers are plain View instances, so only View methods are available on them.
   */
  public final View viewDividerHorizontal;

  public final View viewDividerVertical;

  protected DialogCommonTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupNegative,
      TextView tvContent,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvTitle,
      View viewDividerHorizontal,
      View viewDividerVertical) {
    // Passes the local field count to ViewDataBinding before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNegative = groupNegative;
    this.tvContent = tvContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewDividerHorizontal = viewDividerHorizontal;
    this.viewDividerVertical = viewDividerVertical;
  }
}
