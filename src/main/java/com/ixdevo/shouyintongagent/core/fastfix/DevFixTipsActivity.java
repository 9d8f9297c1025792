/*
 * Shows a fixed tips screen from activity_dev_fix_tips; initData does nothing, and the only other
 * logic forwards focus changes to AppMethodBeat tracing.
 */
package com.ixdevo.shouyintongagent.core.fastfix;

import android.os.Bundle;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;

public class DevFixTipsActivity extends BaseBindingActivity {
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dev_fix_tips;
    }
}
