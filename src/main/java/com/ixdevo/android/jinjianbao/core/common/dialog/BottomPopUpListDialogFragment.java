/*
 * Shows a list of strings, passed in the arguments under "items", in a dialog pinned to the bottom
 * of the screen at full display width over a transparent background. onCreateView inflates the
 * layout and binds listView, onViewCreated fills it, and onDestroyView releases the binding, so
 * listView is usable only between those two calls. A tap on a row is sent to the target fragment
 * through onActivityResult with RESULT_OK and the row index, and the dialog then closes. The
 * AppMethodBeat i/o pairs with matching numbers bracket each method for tracing, and the
 * ApmFragmentTrackHelper calls report lifecycle and visibility changes.
 */
package com.ixdevo.android.jinjianbao.core.common.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.ApmFragmentTrackHelper;
import com.ixdevo.shouyintongagent.R;

/**
 * 底部从下往上弹出的列表
 *
 */

public class BottomPopUpListDialogFragment extends DialogFragment {
    /**
     * Set in onCreateView and used in onDestroyView; unbinding clears listView, so nothing may
     * touch the list after the view is destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.list_view)
    ListView listView;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        AppMethodBeat.i(4807);
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        Point windowSize = new Point();
        // The window width is set to the display's full width in pixels, e.g. a 1080-pixel-wide
        // display gives a 1080-pixel-wide dialog, with no horizontal margin.
        getActivity().getWindowManager().getDefaultDisplay().getSize(windowSize);
        wlp.width = windowSize.x;
        wlp.horizontalMargin = 0;
        // A transparent window background leaves only the inflated layout visible, not the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setAttributes(wlp);
        window.setGravity(Gravity.BOTTOM);
        AppMethodBeat.o(4807);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppMethodBeat.i(4808);
        View view = inflater.inflate(R.layout.dialog_fragment_bottom_pop_up, container, false);
        unbinder = ButterKnife.bind(this, view);
        AppMethodBeat.o(4808);
        return view;
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(4811);
        super.onDestroyView();
        // Unbinding twice throws IllegalStateException from the binding, so this must run once per
        // onCreateView.
        unbinder.unbind();
        AppMethodBeat.o(4811);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ApmFragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @OnItemClick
    void onItemClick(int position) {
        AppMethodBeat.i(4810);
        //回调给结果
        if (getTargetFragment() != null) {
            Intent intent = new Intent();
            // The position is the zero-based index into the "items" array, so the caller maps it
            // back to its own array, e.g. tapping the third row sends 2.
            intent.putExtra("selected_position", position);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            dismiss();
        }
        AppMethodBeat.o(4810);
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppMethodBeat.i(4809);
        ApmFragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        // The caller must supply arguments holding a string array under "items"; without arguments
        // getArguments() is null and this line throws.
        String[] items = getArguments().getStringArray("items");
        // ArrayAdapter keeps the array order, so a row's position equals its index in items.
        listView.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.bottom_pop_up_list_item, items));
        AppMethodBeat.o(4809);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ApmFragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
