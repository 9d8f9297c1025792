/*
 * Binds the fragment's three view fields to views found by id under the given root, and clears
 * them again on unbind.
 */
package com.ixdevo.shouyintongagent.trade.realtimerank.bd;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.trade.realtimerank.FixedColumnRecyclerView;

public class BdRankFragment_ViewBinding implements Unbinder {
   private BdRankFragment target;

   public BdRankFragment_ViewBinding(BdRankFragment target, View source) {
      AppMethodBeat.i(1502);
      this.target = target;
      // findRequiredViewAsType throws if the id is missing or the view has another type; the
      // quoted field name appears in that error message.
      target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", FixedColumnRecyclerView.class);
      target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
      AppMethodBeat.o(1502);
   }

   @Override
   public void unbind() {
      AppMethodBeat.i(1503);
      BdRankFragment target = this.target;
      // unbind works once: the first call nulls target, so a second call throws. The trace exit
      // runs before the throw to keep entry and exit paired.
      if(target == null) {
         IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
         AppMethodBeat.o(1503);
         throw exception;
      } else {
         // Nulling the fields drops the fragment's references to the old view tree.
         this.target = null;
         target.swipeRefreshLayout = null;
         target.recyclerView = null;
         target.llHeader = null;
         AppMethodBeat.o(1503);
      }
   }
}
