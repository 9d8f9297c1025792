/*
 * Looks up the city ranking fragment's three views by id in the given root, assigns them to its
 * fields, and clears those fields on unbind.
 */
package com.ixdevo.shouyintongagent.trade.realtimerank.team;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.trade.realtimerank.FixedColumnRecyclerView;

public class CityRankFragment_ViewBinding implements Unbinder {
  private CityRankFragment target;

  public CityRankFragment_ViewBinding(CityRankFragment target, View source) {
    AppMethodBeat.i(1563);
    this.target = target;
    // Each lookup throws if the id is absent or the view is of another type; the quoted field name
    // is used in that message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", FixedColumnRecyclerView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    AppMethodBeat.o(1563);
  }

  @Override
  public void unbind() {
    AppMethodBeat.i(1564);
    CityRankFragment target = this.target;
    // A second unbind finds target already null and throws. The trace exit is recorded before
    // throwing so entry and exit stay balanced.
    if(target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(1564);
      throw exception;
    } else {
      // Clearing target first is what makes any later call fail.
      this.target = null;
      target.swipeRefreshLayout = null;
      target.recyclerView = null;
      target.llHeader = null;
      AppMethodBeat.o(1564);
    }
  }
}
