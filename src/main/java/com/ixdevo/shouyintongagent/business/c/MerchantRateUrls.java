/*
 * A single shared instance that picks a rate-screen route depending on whether the cached user is
 * a union-pay agent.
 */
package com.ixdevo.shouyintongagent.business.c;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.session.UserInfoCache;

public final class MerchantRateUrls {
    public static final MerchantRateUrls instance = new MerchantRateUrls();

    private MerchantRateUrls() {
    }

    public final String getRateUrl() {
        // Matrix trace entry and exit marks. Both calls must use the same id, and the exit mark
        // must run before the method returns.
        AppMethodBeat.i(47863);

        String url = null;
        if (UserInfoCache.getInstance().isUnionPayAgent()) {
            //银联代理
            url = "syt_agent://app/activity/unionPayMerchantRateActivity";
        } else {
            //普通代理
            url = "syt_agent://app/activity/normalMerchantRateActivity";
        }

        AppMethodBeat.o(47863);

        return url;
    }
}
