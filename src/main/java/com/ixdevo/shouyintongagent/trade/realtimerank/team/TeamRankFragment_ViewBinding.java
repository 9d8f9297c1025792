/*
 * When constructed, it looks up the fragment's swipe layout, list and header by id and writes them
 * into the fragment's fields. unbind clears those fields again and can run only once.
 */
package com.ixdevo.shouyintongagent.trade.realtimerank.team;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.trade.realtimerank.FixedColumnRecyclerView;

/**
 * 战队排行
 */
public class TeamRankFragment_ViewBinding implements Unbinder {
  private TeamRankFragment target;

  public TeamRankFragment_ViewBinding(TeamRankFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. Its message names the quoted field.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", FixedColumnRecyclerView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeamRankFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.llHeader = null;
  }
}
