/*
 * Shows a two-option bottom sheet whose labels report TYPE_DAY (tvAll) or TYPE_WEEK (tvLimited),
 * plus a tvCancel label that reports TYPE_NONE. newInstance stores the current selection in the
 * arguments and the listener in a field. onCreate restores selectedType, and onCreateView colors
 * one label and wires the three handlers. Each handler logs the click and hands the type and the
 * fragment to the listener without dismissing. The lifecycle overrides only forward events to the
 * APM tracker.
 */
package com.ixdevo.shouyintongagent.trade.dashboard.datadetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.ApmFragmentTrackHelper;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.databinding.FragmentFilterBottomSheetBinding;

/**
 * 底部Dialog
 * 用于交易详情类型点选器
 */

public class FilterBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * No TYPE_MONTH exists here. The listener receives only these three values.
     */
    public static int TYPE_NONE = -1;
    public static int TYPE_DAY = 0;
    public static int TYPE_WEEK = 1;

    /**
     * Defaults to 0, which equals TYPE_DAY, when no arguments are present.
     */
    private int selectedType;
    /**
     * Null after recreation. onCreate closes such a sheet, and the handlers skip the call.
     */
    private TypeSelectListener listener;

    /**
     * The selection goes into the arguments under "selected"; the listener is kept only in a
     * field, so a recreated sheet closes itself.
     */
    public static FilterBottomSheetFragment newInstance(int selectedType, TypeSelectListener listener) {
        Bundle bundle = new Bundle();
        bundle.putInt("selected", selectedType);
        FilterBottomSheetFragment fragment = new FilterBottomSheetFragment();
        fragment.setArguments(bundle);
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(1881);
        FragmentFilterBottomSheetBinding dataBinding;
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_bottom_sheet, container, false);
        // Any value other than TYPE_DAY, including TYPE_NONE, highlights tvLimited, the label that reports
        // TYPE_WEEK. So exactly one label is always colored.
        TextView view = selectedType == TYPE_DAY ? dataBinding.tvAll : dataBinding.tvLimited;
        view.setTextColor(getResources().getColor(R.color.colorPrimary));

        // Here tvAll reports day, tvLimited week and tvCancel none.
        dataBinding.tvAll.setOnClickListener( v -> {
            onDayClicked(v);
        });

        dataBinding.tvLimited.setOnClickListener( v -> {
            onWeekClicked(v);
        });

        dataBinding.tvCancel.setOnClickListener( v -> {
            onNoneClicked(v);
        });
        View root = dataBinding.getRoot();
        AppMethodBeat.o(1881);
        return root;
    }

    private void onNoneClicked(View v) {
        AppMethodBeat.i(1883);
        YkAutoTrackHelper.trackViewOnClick(v);

        // The cancel label only reports TYPE_NONE. Closing the sheet is left to the listener.
        if (listener != null){
            listener.onTypeSelected(this, TYPE_NONE);
        }
        AppMethodBeat.o(1883);
    }

    private void onWeekClicked( View v) {
        AppMethodBeat.i(1884);
        YkAutoTrackHelper.trackViewOnClick(v);

        if (listener != null){
            listener.onTypeSelected(this, TYPE_WEEK);
        }
        AppMethodBeat.o(1884);
    }

    private void onDayClicked( View v) {
        AppMethodBeat.i(1885);
        YkAutoTrackHelper.trackViewOnClick(v);

        if(listener != null){
            listener.onTypeSelected(this, TYPE_DAY);
        }
        AppMethodBeat.o(1885);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(1878);
        super.onCreate(savedInstanceState);
        // Declared after the handlers, but the framework calls it before onCreateView, so
        // selectedType is set before any label is colored.
        if (listener == null && savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
        Bundle bundle = getArguments();
        if (bundle != null){
            // For example, newInstance(-1, l) stores -1 here, and onCreateView then colors
            // tvLimited.
            selectedType = bundle.getInt("selected", TYPE_DAY);
        }
        AppMethodBeat.o(1878);
    }

    public interface TypeSelectListener{
        /**
         * The fragment is passed so one listener can serve several sheets and dismiss the one that
         * called it.
         */
        void onTypeSelected(BottomSheetDialogFragment fragment, int type);
    }

    /**
     * This override and the ones after it run the framework behavior first, then report to the APM
     * tracker.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
		ApmFragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        ApmFragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ApmFragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ApmFragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ApmFragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
