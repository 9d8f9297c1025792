/*
 * Exposes the history achievement screen's two views: a RecyclerView and a SwipeRefreshLayout. The
 * Impl class passes both to the constructor, which stores them after the base ViewDataBinding
 * setup.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The views of activity_history_achievement.xml that its callers read.
 */
public abstract class ActivityHistoryAchievementBinding extends ViewDataBinding {
  public final RecyclerView rvHistoryAchievement;

  public final SwipeRefreshLayout swipeRefreshLayout;

  protected ActivityHistoryAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHistoryAchievement,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHistoryAchievement = rvHistoryAchievement;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
