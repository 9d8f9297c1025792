/*
 * Connects BottomPopUpListDialogFragment's listView field to the view with id list_view and sends
 * each row tap, after reporting it to YkAutoTrackHelper, to the fragment's onItemClick with the
 * row position. unbind undoes both links once; a second call throws.
 */
package com.ixdevo.android.jinjianbao.core.common.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;

public class BottomPopUpListDialogFragment_ViewBinding implements Unbinder {
  private BottomPopUpListDialogFragment target;

  private View boundListView;

  public BottomPopUpListDialogFragment_ViewBinding(final BottomPopUpListDialogFragment target,
      View source) {
    AppMethodBeat.i(4840);
    this.target = target;

    View view;
    // findRequiredView throws if the inflated layout has no list_view, so the layout and the field
    // must stay in step.
    view = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'onItemClick'");
     target.listView = Utils.castView(view, R.id.list_view, "field 'listView'", ListView.class);
    // The view is kept so unbind can remove the click listener even after target.listView has been
    // cleared.
    boundListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        AppMethodBeat.i(4804);
        YkAutoTrackHelper.trackListView(parent, itemView, position);
        target.onItemClick(position);
        AppMethodBeat.o(4804);
      }
    });
    AppMethodBeat.o(4840);
  }

  @Override
  public void unbind() {
    AppMethodBeat.i(4841);
    BottomPopUpListDialogFragment target = this.target;
    // target is cleared on the first unbind, so a second call finds null and throws.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(4841);
      throw e;
    }
    this.target = null;

    target.listView = null;

    ((AdapterView<?>) boundListView).setOnItemClickListener(null);
    boundListView = null;

    AppMethodBeat.o(4841);
  }
}
