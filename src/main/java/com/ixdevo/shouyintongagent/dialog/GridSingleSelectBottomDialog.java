/*
 * Bottom dialog showing string options in a three-column grid with one item checked. Tapping an
 * item moves the check and redraws only the old and new cells. The chosen index reaches the
 * listener only when the base dialog fires its action callback, which the constructor registers as
 * this dialog.
 */
package com.ixdevo.shouyintongagent.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.recyclerview.MarginItemDivider;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.query.BaseBottomDialog;

import java.util.Arrays;

public class GridSingleSelectBottomDialog extends BaseBottomDialog implements ActionCallback {

    private RecyclerView recyclerView;

    private int selectedPosition;
    private OnItemSelectedListener listener2;

    public GridSingleSelectBottomDialog(Context context, String title, String[] data, int selectedPosition) {
        super(context, title);
        AppMethodBeat.i(2739);
        // selectedPosition is an index into data; convert reads it on every bind to decide which
        // cell is checked.
        this.selectedPosition = selectedPosition;

        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.bottom_dialog_checked_text) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                AppMethodBeat.i(2744);
                helper.setChecked(R.id.checked_text, helper.getAdapterPosition() == GridSingleSelectBottomDialog.this.selectedPosition)
                        .setText(R.id.checked_text, item);
                AppMethodBeat.o(2744);
            }
        };
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setNewData(Arrays.asList(data));
        // recyclerView is assigned only in createContentView, so that method must already have run
        // before this line.
        recyclerView.setAdapter(adapter);
        setListener(this);
        AppMethodBeat.o(2739);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AppMethodBeat.i(2743);
        int preSelectedPosition = selectedPosition;
        this.selectedPosition = position;
        // Both rows are refreshed: tapping 5 while 2 is selected rebinds item 2 unchecked and item
        // 5 checked. Tapping the already selected item rebinds it twice with no change.
        adapter.notifyItemChanged(preSelectedPosition);
        adapter.notifyItemChanged(selectedPosition);
        AppMethodBeat.o(2743);
    }

    @Override
    protected View createContentView() {
        AppMethodBeat.i(2740);
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new MarginItemDivider(20, 14, 3));
        // No item animator, so the check moves without a change animation.
        recyclerView.setItemAnimator(null);
        RecyclerView recyclerView = this.recyclerView;
        AppMethodBeat.o(2740);
        return recyclerView;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener2 = listener;
    }

    @Override
    public void onAction() {
        AppMethodBeat.i(2742);
        if (listener2 != null) {
            // Sends the last tapped index, or the initial one if nothing was tapped.
            listener2.onItemSelected(selectedPosition);
        }
        AppMethodBeat.o(2742);
    }

    public interface OnItemSelectedListener {

        void onItemSelected(int selectedPosition);
    }
}
