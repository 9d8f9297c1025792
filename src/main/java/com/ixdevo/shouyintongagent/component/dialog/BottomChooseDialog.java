/*
 * Shows a list of strings in a material bottom sheet, reports the tapped row's position to an
 * OnItemClickListener, then dismisses. One row, chosen through setSelectedPosition, is drawn in a
 * caller-given colour and the rest in black; changing that choice rebinds every row. An optional
 * cancel view only dismisses. On the first show, the sheet's collapsed height is set to the
 * measured content height.
 */
package com.ixdevo.shouyintongagent.component.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.recyclerview.MarginItemDivider;
import com.ixdevo.shouyintongagent.business.R;

import java.util.Arrays;

/**
 * ios样式底部弹起的选择列表
 */
public class BottomChooseDialog extends BottomSheetDialog {

    /**
     * 0 means not yet measured; show uses it so the peek height is set only once.
     */
    private int containerHeight = 0;
    /**
     * -1 means no row is highlighted; any other value is compared with each row's adapter position
     * while binding.
     */
    private int selectedPosition = -1;
    private RecyclerView recyclerView;
    private OnItemClickListener listener;
    private final BaseQuickAdapter<String, BaseViewHolder> adapter;

    public BottomChooseDialog(Context context, String[] titles) {
        // White only shows once setSelectedPosition picks a row.
        this(context, titles, Color.WHITE, true);
    }

    /**
     * With needCancel false, the cancel view is hidden instead of wired.
     */
    public BottomChooseDialog(Context context, String[] titles, int selectedColor, boolean needCancel) {
        super(context);
        AppMethodBeat.i(45629);
        setContentView(R.layout.dialog_bottom_choose);
        recyclerView = findViewById(R.id.recycler);
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.dialog_bottom_item_text) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                AppMethodBeat.i(45574);
                bindText(helper, item);
                AppMethodBeat.o(45574);
            }

            protected void bindText(BaseViewHolder helper, String item) {
                AppMethodBeat.i(45573);
                // Rows are recycled, so the colour is set on every bind rather than only for the
                // selected row.
                helper.setTextColor(R.id.text,
                        (selectedPosition != -1 && helper.getAdapterPosition() == selectedPosition) ?
                                selectedColor : Color.parseColor("#ff000000"));
                helper.setText(R.id.text, item);
                AppMethodBeat.o(45573);
            }
        };
        adapter.setOnItemClickListener(this::onItemClicked);
        recyclerView.addItemDecoration(new MarginItemDivider(1f));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(Arrays.asList(titles));
        View cancel = findViewById(R.id.text_cancel);
        if (needCancel) {
            cancel.setOnClickListener(this::onCancelClick);
        } else {
            cancel.setVisibility(View.GONE);
        }
        AppMethodBeat.o(45629);
    }

    private void onCancelClick(View v) {
        AppMethodBeat.i(45635);
        YkAutoTrackHelper.trackViewOnClick(v);
        dismiss();
        AppMethodBeat.o(45635);
    }

    /**
     * The listener runs before dismiss, and any row tap closes the dialog even without a listener.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        AppMethodBeat.i(45637);
        if (listener != null) {
            listener.onItemClick(position);
        }
        dismiss();
        AppMethodBeat.o(45637);
    }

    /**
     * There is no range check, so a position outside the list simply highlights nothing.
     * notifyDataSetChanged rebinds all rows so the old highlight is cleared.
     */
    public void setSelectedPosition(int position) {
        AppMethodBeat.i(45632);
        this.selectedPosition = position;
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(45632);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        AppMethodBeat.i(45634);
        super.show();
        if (containerHeight == 0) {// 首次显示时按内容高度设置折叠高度
            View container = findViewById(R.id.container);
            // Measure specs of 0 are UNSPECIFIED, so the container reports its full wanted size.
            container.measure(0, 0);
            containerHeight = container.getMeasuredHeight();
            // design_bottom_sheet is the frame the material BottomSheetDialog wraps its content
            // in; its behavior receives the peek height.
            FrameLayout frameLayout = findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(frameLayout).setPeekHeight(containerHeight);
        }
        AppMethodBeat.o(45634);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
