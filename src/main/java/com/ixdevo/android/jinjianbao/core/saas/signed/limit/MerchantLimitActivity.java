/*
 * Hosts a MerchantLimitFragment built from the MerchantQuotaBean that the starting intent carries
 * as a serializable extra under limitDataKey. Window focus changes are passed on to
 * AppMethodBeat.at.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.limit;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.core.signed.information.limit.MerchantLimitFragment;
import com.ixdevo.shouyintongagent.base.BaseFragmentActivity;
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailBase;

/*
 * 商户额度页面
 */
public class MerchantLimitActivity extends BaseFragmentActivity {
    public static String limitDataKey = "limit_data";

    @Override
    protected Fragment createFragment() {
        Intent intent = getIntent();

        // When the intent lacks the extra, getSerializableExtra returns null and the fragment is
        // created with null.
        return MerchantLimitFragment.newInstance((MerchantDetailBase.MerchantQuotaBean) intent.getSerializableExtra(limitDataKey));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
