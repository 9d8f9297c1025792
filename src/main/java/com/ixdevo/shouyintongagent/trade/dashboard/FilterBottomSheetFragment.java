/*
 * Bottom sheet for choosing which list a trade dashboard shows: the whole list (or the single list
 * for non-platform agents), this level, or scan orders, plus a reset button. The caller passes the
 * current choice and a callback through newInstance. onCreate reads the choice back from the
 * arguments, and onCreateView highlights that row. Each tap reports a type constant and the row's
 * visible text to the callback, which also receives the sheet, since a tap does not dismiss it.
 * Each lifecycle override calls super first and then forwards the event to the APM tracking
 * helper.
 */
package com.ixdevo.shouyintongagent.trade.dashboard;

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
import com.ixdevo.shouyintongagent.databinding.FragmentFilterBottomSheetNewBinding;
import com.ixdevo.shouyintongagent.session.UserInfoCache;

public class FilterBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Called on every tap; type is one of the TYPE_ constants, and label is the tapped row's
     * current text, or an empty string for reset.
     */
    public interface OnButtonClickListener {
        void onButtonClicked(BottomSheetDialogFragment fragment, int type, String label);
    }

    private OnButtonClickListener listener;

    /**
     * Sent by the reset button. If passed in as the preselected value, it falls into the last
     * branch of onCreateView and highlights the scan-order row.
     */
    public static int TYPE_NONE = -1;
    public static int TYPE_ALL = 0;
    public static int TYPE_THIS_LEVEL = 1;
    public static int TYPE_SCAN_ORDER = 2;

    /**
     * Set from the arguments in onCreate; without arguments it keeps the int default 0, which
     * equals TYPE_ALL.
     */
    private int selectedType;

    /**
     * Only selectedType goes into the arguments. The listener is kept in a plain field, so a
     * recreated sheet closes itself.
     */
    public static FilterBottomSheetFragment newInstance(int selectedType, OnButtonClickListener listener) {
        Bundle args = new Bundle();
        args.putInt("selected", selectedType);
        FilterBottomSheetFragment fragment = new FilterBottomSheetFragment();
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A recreated sheet has no listener, so it closes instead of ignoring every tap.
        if (listener == null && savedInstanceState != null) {
            dismissAllowingStateLoss();
        }

        if (getArguments() != null) {
            // A missing key falls back to TYPE_ALL.
            selectedType = getArguments().getInt("selected", TYPE_ALL);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        FragmentFilterBottomSheetNewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_bottom_sheet_new, container, false);

        // Only platform agents get the separate "this level" row. Everyone else gets a
        // single list label and the row is hidden.
        if(UserInfoCache.getInstance().isPlatformAgent()){
            binding.tvAll.setText(R.string.trade_data_report_list_all);

            binding.tvLimited.setText(R.string.trade_data_report_list_this_level);
            binding.tvLimited.setVisibility(View.VISIBLE);
        } else {
            binding.tvAll.setText(R.string.trade_data_report_list);

            binding.tvLimited.setVisibility(View.GONE);
        }

        binding.tvLimited2.setText(R.string.scan_order_data_report_list);

        // Any value other than TYPE_ALL or TYPE_THIS_LEVEL, for example TYPE_NONE (-1), lands on
        // the scan-order row.
        TextView selectedTextView;
        if(selectedType == TYPE_ALL) {
            selectedTextView = binding.tvAll;
        } else if(selectedType == TYPE_THIS_LEVEL) {
            selectedTextView = binding.tvLimited;
        } else {
            selectedTextView = binding.tvLimited2;
        }
        // Colour is the only marker of the current choice; the other rows keep the colour from the
        // layout.
        selectedTextView.setTextColor(getResources().getColor(R.color.colorPrimary));

        // Each lambda captures the local binding, so a handler reads the row text at tap time, and
        // that text depends on the platform-agent branch above.
        binding.tvAll.setOnClickListener(view -> onAllClick(binding, view));
        binding.tvLimited.setOnClickListener(view -> onThisLevelClick(binding, view));
        binding.tvLimited2.setOnClickListener(view -> onScanOrderClick(binding, view));
        binding.tvCancel.setOnClickListener(view -> onResetClick(view));

        return binding.getRoot();
    }

    private void onAllClick(FragmentFilterBottomSheetNewBinding binding, View view) {
        YkAutoTrackHelper.trackViewOnClick(view);

        // Taps made after the listener is gone are still tracked but are not reported.
        if(listener != null) {
            // The label is the displayed string, so for TYPE_ALL it differs between platform
            // agents and other users.
            CharSequence text = binding.tvAll.getText();
            listener.onButtonClicked(this, TYPE_ALL, text.toString());
        }
    }

    private void onThisLevelClick(FragmentFilterBottomSheetNewBinding binding, View view) {
        YkAutoTrackHelper.trackViewOnClick(view);

        if(listener != null) {
            CharSequence text = binding.tvLimited.getText();
            listener.onButtonClicked(this, TYPE_THIS_LEVEL, text.toString());
        }
    }

    private void onScanOrderClick(FragmentFilterBottomSheetNewBinding binding, View view) {
        YkAutoTrackHelper.trackViewOnClick(view);

        if(listener != null) {
            CharSequence text = binding.tvLimited2.getText();
            listener.onButtonClicked(this, TYPE_SCAN_ORDER, text.toString());
        }
    }

    private void onResetClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);

        if(listener != null) {
            // Reset sends TYPE_NONE with an empty label instead of any row text.
            listener.onButtonClicked(this, TYPE_NONE, "");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ApmFragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ApmFragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ApmFragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
