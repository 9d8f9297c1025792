/*
 * Base activity that turns swipe-back off, logs the screen name and calls LogHelper as it resumes
 * and pauses, and reports window focus changes to Matrix tracing.
 */
package com.ixdevo.android.jinjian.base;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.util.LogHelper;

public abstract class BaseActivity extends BaseCompatActivity {

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected void onPause() {
        // The pause is logged through logError and resume through logInfo, each tagged with the
        // concrete subclass's simple name.
        super.onPause();
        LogHelper.logError(this.getClass().getSimpleName());
        LogHelper.onExit(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        LogHelper.logInfo(this.getClass().getSimpleName());
        LogHelper.init(this);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
