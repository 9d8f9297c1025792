/*
 * Hosts a LimitScanCodeFragment built from the MerchantQuotaBean that the starting intent holds as
 * a serializable extra under scanLimitDataKey. Window focus changes are forwarded to
 * AppMethodBeat.at.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.limit;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.core.signed.information.limit.LimitScanCodeFragment;
import com.ixdevo.shouyintongagent.base.BaseFragmentActivity;
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailBase;

public class ScanLimitActivity extends BaseFragmentActivity {
    /**
     * Callers must store a MerchantQuotaBean under this key, because createFragment casts the
     * extra and any other type fails with a ClassCastException.
     */
    public static String scanLimitDataKey = "scan_limit_data";

    @Override
    protected Fragment createFragment() {
        Intent intent = getIntent();

        LimitScanCodeFragment limitScanCodeFragment = LimitScanCodeFragment.newInstance(
                (MerchantDetailBase.MerchantQuotaBean) intent.getSerializableExtra(scanLimitDataKey));
        return limitScanCodeFragment;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
