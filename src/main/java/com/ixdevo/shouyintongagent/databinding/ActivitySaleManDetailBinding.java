/*
 * Exposes ten views of the sale man detail layout as final fields: seven CustomUniversalLayout
 * rows and three TextViews. Each is assigned once by the constructor, which a subclass calls after
 * finding the views.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.widget.CustomUniversalLayout;

/**
 * The views of activity_sale_man_detail.xml that its callers read.
 */
public abstract class ActivitySaleManDetailBinding extends ViewDataBinding {
  public final CustomUniversalLayout agentLayout;

  public final CustomUniversalLayout departureDateLayout;

  public final CustomUniversalLayout entryDateLayout;

  /**
   * A TextView, unlike most fields here, which are CustomUniversalLayout rows.
   */
  public final TextView modifyPasswordText;

  public final CustomUniversalLayout nameLayout;

  public final TextView noteText;

  public final CustomUniversalLayout numberLayout;

  public final CustomUniversalLayout phoneNumberLayout;

  public final CustomUniversalLayout stateLayout;

  public final TextView workingStateText;

  /**
   * The ten parameters follow field-name order, so agentLayout comes first and workingStateText
   * last, regardless of where each sits in the layout.
   */
  protected ActivitySaleManDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomUniversalLayout agentLayout,
      CustomUniversalLayout departureDateLayout,
      CustomUniversalLayout entryDateLayout,
      TextView modifyPasswordText,
      CustomUniversalLayout nameLayout,
      TextView noteText,
      CustomUniversalLayout numberLayout,
      CustomUniversalLayout phoneNumberLayout,
      CustomUniversalLayout stateLayout,
      TextView workingStateText) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its list of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.agentLayout = agentLayout;
    this.departureDateLayout = departureDateLayout;
    this.entryDateLayout = entryDateLayout;
    this.modifyPasswordText = modifyPasswordText;
    this.nameLayout = nameLayout;
    this.noteText = noteText;
    this.numberLayout = numberLayout;
    this.phoneNumberLayout = phoneNumberLayout;
    this.stateLayout = stateLayout;
    this.workingStateText = workingStateText;
  }
}
