/*
 * Ties a fixed list position to a check-change listener so one callback can tell which row's
 * button changed. Each change is passed to YkAutoTrackHelper.trackViewOnClick and then forwarded
 * with the position, the button and the new state.
 */
package com.ixdevo.shouyintongagent.listener;

import android.widget.CompoundButton;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

/**
 * 带位置的选中状态变化监听，转发给回调
 */
public final class PositionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public interface CheckedCallback {
        void onItemChecked(int position, CompoundButton checkBox, boolean isChecked);
    }

    /**
     * Captured at construction and never updated, so a recycled row needs a new listener or it
     * reports the old position.
     */
    final int position;
    final CheckedCallback callback;

    public PositionCheckedListener(CheckedCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // AppMethodBeat.i and o bracket the body, so tracking and the callback both run between
        // them.
        AppMethodBeat.i(2);
        YkAutoTrackHelper.trackViewOnClick(buttonView);

        callback.onItemChecked(position, buttonView, isChecked);
        AppMethodBeat.o(2);
    }
}
