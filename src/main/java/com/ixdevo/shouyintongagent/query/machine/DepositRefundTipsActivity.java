/*
 * Shows a fixed tips layout with no data to load, and reports window focus changes to the Matrix
 * AppMethodBeat tracer.
 */
package com.ixdevo.shouyintongagent.query.machine;

import android.os.Bundle;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;

public class DepositRefundTipsActivity extends BaseCompatActivity<BasePresenter> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_deposit_refund_tips;
    }

    /**
     * Nothing to load, because all content comes from the layout.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
