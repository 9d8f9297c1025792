/*
 * Ties a fixed list position to a click listener so one callback can serve every row. Each click
 * goes to YkAutoTrackHelper.trackViewOnClick first and is then forwarded with the position.
 */
package com.ixdevo.shouyintongagent.listener;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

/**
 * 设置点击事件的回调
 */
public final class PositionClickListener implements View.OnClickListener {
    public interface ClickCallback {
        void onItemClick(int position, View v);
    }

    /**
     * Fixed when the listener is built, so a reused view needs a fresh listener to report its
     * current position.
     */
    final int position;
    final ClickCallback callback;

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AppMethodBeat.i(1);
        YkAutoTrackHelper.trackViewOnClick(v);

        callback.onItemClick(position, v);
        AppMethodBeat.o(1);
    }
}
