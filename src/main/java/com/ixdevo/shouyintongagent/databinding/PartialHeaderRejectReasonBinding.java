/*
 * Exposes the single layoutStatus LinearLayout of the reject reason header layout as a final
 * field. The subclass constructor sets it once from a view it has already looked up.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The views of partial_header_reject_reason.xml that its callers read.
 */
public abstract class PartialHeaderRejectReasonBinding extends ViewDataBinding {
  public final LinearLayout layoutStatus;

  protected PartialHeaderRejectReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutStatus = layoutStatus;
  }
}
