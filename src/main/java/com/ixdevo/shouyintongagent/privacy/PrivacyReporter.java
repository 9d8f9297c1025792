package com.ixdevo.shouyintongagent.privacy;

import com.blankj.utilcode.util.AppUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.shouyintongagent.rx.DefaultSubscriber;
import com.ixdevo.shouyintongagent.util.UserAgentUtil;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

public class PrivacyReporter {

    /**
     * Fire-and-forget report of the user name. The same 10134 is passed as the first argument and, as a
     * string, to the user-agent builder.
     */
    public static void reportPrivacy(String userName) {
        AppMethodBeat.i(915);
        CombinePayRepository.getInstance().getApiService().reportPrivacy(10134,
                AppUtils.getAppVersionCode(), UserAgentUtil.buildUserAgent(String.valueOf(10134)), userName)
                .compose(RxSchedulers.ioMain())
                .subscribe(new DefaultSubscriber<>());
        AppMethodBeat.o(915);
    }

}
