/*
 * Abstract binding for the common message dialog. It holds the title, content, positive and
 * negative texts plus a ConstraintLayout Group. The subclass sets each one once, and callers read
 * them.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * The views of dialog_common_message.xml that its callers read.
 */
public abstract class DialogCommonMessageBinding extends ViewDataBinding {
  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references.
   */
  public final Group groupNegative;

  public final TextView tvContent;

  public final TextView tvNegative;

  public final TextView tvPositive;

  public final TextView tvTitle;

  protected DialogCommonMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupNegative,
      TextView tvContent,
      TextView tvNegative,
      TextView tvPositive,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNegative = groupNegative;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }
}
