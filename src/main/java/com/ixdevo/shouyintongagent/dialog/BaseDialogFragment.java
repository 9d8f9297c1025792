/*
 * Dialog fragment base that removes the title bar and stretches the dialog window to the full
 * display width. It reports hide, pause, resume, view-creation and visibility-hint events to the
 * APM fragment tracker after the framework handles each one.
 */
package com.ixdevo.shouyintongagent.dialog;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.ApmFragmentTrackHelper;
import com.ixdevo.shouyintongagent.utils.ExceptionLogger;

public class BaseDialogFragment extends DialogFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        AppMethodBeat.i(46820);
        super.onActivityCreated(savedInstanceState);
        try {
            // Runs after the dialog exists. If the activity, dialog or window is missing, the
            // exception is logged and the dialog keeps its default width.
            WindowManager wm = getActivity().getWindowManager();
            Display display = wm.getDefaultDisplay();
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

            Point point = new Point();
            display.getSize(point);
            // Only the width changes: getSize fills in the display size in pixels, so on a
            // 1080-pixel-wide display the window becomes 1080 pixels wide.
            params.width = point.x;
            getDialog().getWindow().setAttributes(params);
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
        AppMethodBeat.o(46820);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(46818);
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme. Subclasses that call super first can still
        // replace this style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        AppMethodBeat.o(46818);
    }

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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ApmFragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ApmFragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
