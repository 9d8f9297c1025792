/*
 * Shows a bottom sheet that lists cashier points in a three-column grid, where tapping a name
 * toggles it. The cashier numbers of the toggled names collect in a list that Confirm hands to the
 * listener before dismissing. Selection lives both in that list and on each selected view, and
 * convert rebuilds the view state from the list whenever a row is rebound. Content is set in the
 * constructor, so setCashierList and setConfirmListener may be called before show.
 */
package com.ixdevo.shouyintongagent.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.response.CashierPointBean;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.recyclerview.MarginItemDivider;
import com.ixdevo.shouyintongagent.R;

import java.util.ArrayList;
import java.util.List;

public class SelectCashRegisterDialog extends BottomSheetDialog {
    private OnConfirmListener confirmListener;

    /**
     * Holds cashier numbers, not names or positions. It is never cleared, so selections survive
     * setCashierList and reopening the same dialog.
     */
    private List<String> selectedCashierNos;

    public interface OnConfirmListener {
        void onConfirm(List<String> selectedCashierNos);
    }

    private RecyclerView recyclerView;
    private BaseQuickAdapter<CashierPointBean, BaseViewHolder> adapter;

    public SelectCashRegisterDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetEdit);
        AppMethodBeat.i(2750);
        selectedCashierNos = new ArrayList<>();
        // Views exist right after construction because content is set here rather than in
        // onCreate.
        setContentView(R.layout.dialog_select_cash_register);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClicked);
        initRecyclerView();
        setCanceledOnTouchOutside(true);
        AppMethodBeat.o(2750);
    }

    private void initRecyclerView() {
        AppMethodBeat.i(2751);
        recyclerView = findViewById(R.id.rl_recycler_cashier);
        (adapter = new BaseQuickAdapter<CashierPointBean, BaseViewHolder>(R.layout.item_select_cash_register) {
            @Override
            protected void convert(BaseViewHolder helper, CashierPointBean item) {
                AppMethodBeat.i(2752);
                helper.setText(R.id.tv_cash_register_name, item.getCashierName());
                helper.addOnClickListener(R.id.tv_cash_register_name);
                // Restores the highlight from the list, since a recycled view would otherwise keep
                // another row's selected state.
                helper.getConvertView().findViewById(R.id.tv_cash_register_name)
                        .setSelected(selectedCashierNos.contains(item.getCashierNo()));
                AppMethodBeat.o(2752);
            }
        }).setOnItemChildClickListener(this::onItemChildClick);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new MarginItemDivider(15, 14, 3));
        recyclerView.setAdapter(adapter);
        AppMethodBeat.o(2751);
    }

    private void onConfirmClicked(View view) {
        AppMethodBeat.i(2756);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (confirmListener != null) {
            // The listener gets the dialog's own list, not a copy, so later toggles change what it
            // holds.
            confirmListener.onConfirm(selectedCashierNos);
        }
        dismiss();
        AppMethodBeat.o(2756);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AppMethodBeat.i(2755);
        CashierPointBean cashierPointBean = (CashierPointBean) adapter.getItem(position);

        // The view's selected flag decides whether to add or remove. Because convert keeps that
        // flag in step with the list, a number is not added twice.
        if (!view.isSelected()) {
            view.setSelected(true);
            selectedCashierNos.add(cashierPointBean.getCashierNo());
        } else {
            view.setSelected(false);
            selectedCashierNos.remove(cashierPointBean.getCashierNo());
        }
        AppMethodBeat.o(2755);
    }

    private void onCloseClicked(View view) {
        AppMethodBeat.i(2757);
        YkAutoTrackHelper.trackViewOnClick(view);
        // Closing keeps the current selections and does not call the confirm listener.
        dismiss();
        AppMethodBeat.o(2757);
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCashierList(List<CashierPointBean> cashierList) {
        AppMethodBeat.i(2753);
        adapter.setNewData(cashierList);
        AppMethodBeat.o(2753);
    }
}
