/*
 * Shows a bottom sheet for picking a day, week or month period, or none, and reports the choice
 * through a callback. The caller passes the current selection and a listener to newInstance.
 * onCreate reads the selection from the arguments into selectedType. onCreateView then colors the
 * matching label and wires each label to a handler, which logs the click and passes its type code
 * and the fragment to the listener. No handler closes the sheet, so the caller decides when to
 * dismiss it. The remaining overrides only report lifecycle changes to the APM tracker.
 */
package com.ixdevo.shouyintongagent.trade.dashboard.datadetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.ApmFragmentTrackHelper;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.databinding.FragmentDateTypeBottomSheetBinding;

// 底部期类型筛选

public class DateTypeBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Codes sent to the listener. TYPE_NONE comes only from the tvAll label and has no highlighted
     * label.
     */
    public static int TYPE_NONE = -1;
    public static int TYPE_DAY = 0;
    public static int TYPE_WEEK = 1;
    public static int TYPE_MONTH = 2;

    /**
     * Written only in onCreate from the arguments. With no arguments it stays 0, which equals
     * TYPE_DAY, so the day label is highlighted.
     */
    private int selectedType;
    /**
     * Null after the framework recreates the sheet, so each click handler checks it before
     * calling.
     */
    private ButtonClickListener listener;

    /**
     * The selection goes into the arguments under "selected", but the listener is kept only in a
     * field. An instance the framework recreates without this factory has no listener, so it
     * closes itself.
     */
    public static DateTypeBottomSheetFragment newInstance(int selectedType, ButtonClickListener listener){
        // Paired with AppMethodBeat.o using the same id just before the return. Every bracketed
        // method here uses one id for both calls.
        AppMethodBeat.i(1946);
        DateTypeBottomSheetFragment fragment = new DateTypeBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("selected", selectedType);
        fragment.setArguments(bundle);
        fragment.listener = listener;
        AppMethodBeat.o(1946);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(1948);
        super.onCreate(savedInstanceState);
        // Only a restored instance without a listener is closed. A fresh instance created with a
        // null listener stays open, and its clicks do nothing. The method goes on, so selectedType
        // is still read.
        if (listener == null && savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
        Bundle bundle = getArguments();
        if (bundle != null){
            // A missing key falls back to TYPE_DAY. For example, newInstance(2, l) gives
            // selectedType = 2, and the month label is colored.
            selectedType = bundle.getInt("selected", TYPE_DAY);
        }
        AppMethodBeat.o(1948);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(1952);
        FragmentDateTypeBottomSheetBinding dataBinding;
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_date_type_bottom_sheet, container, false);
        // At most one check matches. TYPE_NONE or any other value leaves all three labels in their
        // default color.
        if (selectedType == TYPE_DAY){
            dataBinding.tvDay.setTextColor(getResources().getColor(R.color.color_FF141938));
        }
        if (selectedType == TYPE_WEEK){
            dataBinding.tvWeek.setTextColor(getResources().getColor(R.color.color_FF141938));
        }
        if (selectedType == TYPE_MONTH){
            dataBinding.tvMonth.setTextColor(getResources().getColor(R.color.color_FF141938));
        }
        // Wiring: tvDay reports day, tvWeek week, tvMonth month and tvAll none. Changing it means
        // updating the highlight checks above to match.
        dataBinding.tvDay.setOnClickListener(v -> {
            onDayClicked(v);
        });

        dataBinding.tvWeek.setOnClickListener(v -> {
            onWeekClicked(v);
        });

        dataBinding.tvMonth.setOnClickListener(v -> {
            onMonthClicked(v);
        });
        dataBinding.tvAll.setOnClickListener( v -> {
            onNoneClicked(v);
        });
        View root = dataBinding.getRoot();
        AppMethodBeat.o(1952);
        return root;
    }

    private void onNoneClicked(View v) {
        AppMethodBeat.i(1954);
        // Tracking runs before the listener check, so the click is logged even when no listener is
        // set.
        YkAutoTrackHelper.trackViewOnClick(v);

        if (listener != null){
            // Passing this lets the caller dismiss the sheet, since the handler never closes it.
            listener.onButtonClicked(this, TYPE_NONE);
        }
        AppMethodBeat.o(1954);
    }

    private void onMonthClicked(View v) {
        AppMethodBeat.i(1955);
        YkAutoTrackHelper.trackViewOnClick(v);

        if (listener != null){
            listener.onButtonClicked(this, TYPE_MONTH);
        }
        AppMethodBeat.o(1955);
    }

    private void onWeekClicked( View v) {
        AppMethodBeat.i(1958);
        YkAutoTrackHelper.trackViewOnClick(v);
        if (listener != null){
            listener.onButtonClicked(this, TYPE_WEEK);
        }
        AppMethodBeat.o(1958);
    }

    private void onDayClicked( View v) {
        AppMethodBeat.i(1961);
        YkAutoTrackHelper.trackViewOnClick(v);
        if(listener != null){
            listener.onButtonClicked(this, TYPE_DAY);
        }
        AppMethodBeat.o(1961);
    }

    /**
     * This override and the ones after it call the framework first, then forward the event to the
     * APM tracker.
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

    /**
     * Receives the sheet and one of TYPE_DAY, TYPE_WEEK, TYPE_MONTH or TYPE_NONE.
     */
    public interface ButtonClickListener {
        void onButtonClicked(BottomSheetDialogFragment fragment, int type);
    }
}
