/*
 * Exposes each id-bearing view of the activity_saleman_or_agent layout as a public final field, so
 * an activity reaches the three LinearLayout rows and four TextViews directly instead of looking
 * them up; the concrete subclass resolves the views and hands them to the constructor, which
 * stores each one once.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_saleman_or_agent.xml that its callers read.
 */
public abstract class ActivitySalemanOrAgentBinding extends ViewDataBinding {
  public final LinearLayout layoutConfirmCost;

  public final LinearLayout layoutInvite;

  public final LinearLayout layoutQuery;

  public final TextView tvInviteDesc;

  public final TextView tvInviteTitle;

  public final TextView tvQueryDesc;

  public final TextView tvQueryTitle;

  /**
   * Parameters follow alphabetical field order, not layout order; a subclass must pass each view
   * in the matching position, because two views of the same type swapped here would compile and
   * land in the wrong field.
   */
  protected ActivitySalemanOrAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutConfirmCost,
      LinearLayout layoutInvite,
      LinearLayout layoutQuery,
      TextView tvInviteDesc,
      TextView tvInviteTitle,
      TextView tvQueryDesc,
      TextView tvQueryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutConfirmCost = layoutConfirmCost;
    this.layoutInvite = layoutInvite;
    this.layoutQuery = layoutQuery;
    this.tvInviteDesc = tvInviteDesc;
    this.tvInviteTitle = tvInviteTitle;
    this.tvQueryDesc = tvQueryDesc;
    this.tvQueryTitle = tvQueryTitle;
  }
}
