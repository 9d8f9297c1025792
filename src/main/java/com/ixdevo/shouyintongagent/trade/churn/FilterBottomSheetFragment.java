/*
 * Bottom sheet with three text buttons. The button matching the selected level is drawn dark and
 * the others grey. Each tap reports a fixed code (LEVEL_ALL, LEVEL_SELF or RESET_LEVEL) to the
 * listener together with the sheet, and the listener is left to dismiss it. The selected level is
 * read from the arguments that newInstance writes.
 */
package com.ixdevo.shouyintongagent.trade.churn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.databinding.FragmentFilterBottomSheetBinding;

/**
 * The listener is held only in a field, not in the arguments. After the fragment is recreated it
 * is null, and the sheet closes itself.
 */
public class FilterBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Codes sent to the listener; the cancel button sends RESET_LEVEL.
     */
    public static int RESET_LEVEL = -1;
    public static int LEVEL_ALL = 0;
    public static int LEVEL_SELF = 1;

    private OnFilterClickListener listener;
    private int selectedLevel;

    public interface OnFilterClickListener {
        void onButtonClicked(BottomSheetDialogFragment dialog, int level);
    }

    public static FilterBottomSheetFragment newInstance(int selectedLevel, OnFilterClickListener listener) {
        Bundle bundle = new Bundle();
        // The selection goes into the arguments, which the fragment manager restores after
        // recreation, unlike the listener set below.
        bundle.putInt("selected", selectedLevel);

        FilterBottomSheetFragment fragment = new FilterBottomSheetFragment();
        fragment.setArguments(bundle);
        fragment.listener = listener;

        return fragment;
    }

    private void onResetClicked(View view) {
        if (listener != null) listener.onButtonClicked(this, RESET_LEVEL);
    }

    private void onSelfClicked(View view) {
        if (listener != null) listener.onButtonClicked(this, LEVEL_SELF);
    }

    private void onAllClicked(View view) {
        if (listener != null) listener.onButtonClicked(this, LEVEL_ALL);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A recreated sheet has no listener, so it closes instead of ignoring every tap.
        if (listener == null && savedInstanceState != null) {
            dismissAllowingStateLoss();
        }

        Bundle arguments = getArguments();

        if (arguments != null) {
            // A missing key falls back to LEVEL_ALL.
            selectedLevel = arguments.getInt("selected", LEVEL_ALL);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentFilterBottomSheetBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_bottom_sheet, container, false);

        binding.tvAll.setTextColor(getResources().getColor(R.color.color_FF8396A5));
        binding.tvLimited.setTextColor(getResources().getColor(R.color.color_FF8396A5));
        binding.tvCancel.setTextColor(getResources().getColor(R.color.color_FF8396A5));

        // Any value other than LEVEL_ALL highlights tvLimited, so -1 or an unknown code also marks
        // it as selected.
        TextView selected = selectedLevel == LEVEL_ALL ? binding.tvAll : binding.tvLimited;
        selected.setTextColor(getResources().getColor(R.color.color_FF141938));

        binding.tvAll.setOnClickListener(this::onAllClicked);
        binding.tvLimited.setOnClickListener(this::onSelfClicked);
        binding.tvCancel.setOnClickListener(this::onResetClicked);

        return binding.getRoot();
    }
}
