package com.ixdevo.shouyintongagent.utils;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.bean.response.UserLoginInfo;

public final class UserLoginPrefs {
    public static final UserLoginPrefs INSTANCE = new UserLoginPrefs();

    private UserLoginPrefs() {
    }

    /**
     * Writes to the "UserInfo" file also used by showLogoutDialog. The login name is stored even
     * when userInfo is null, while ids and flags are written only with userInfo.
     */
    public static final void saveLoginInfo(String userLoginName, UserLoginInfo userInfo) {
        AppMethodBeat.i(56784);
        SPUtils instance = SPUtils.getInstance("UserInfo", 0);
        instance.put("user_login_name_2", userLoginName);
        if (userInfo != null) {
            String str = "agent_id";
            String agentId = userInfo.getAgentId();
            instance.put(str, agentId);
            String str2 = "session_id_2";
            String sessionId = userInfo.getSessionId();
            instance.put(str2, sessionId);
            // Logout sets is_login false and update_later true, so these two keys flip between
            // login and logout.
            instance.put("is_login", true);
            instance.put("update_later", false);
            instance.put("RangerStatusControllerDialog", true);
            instance.put("is_user_login", true);
            String obj2 = "user_applicant";
            String applicant = userInfo.getApplicant();
            instance.put(obj2, applicant);
            String str3 = "whitelist";
            instance.put(str3, userInfo.isInWhitelist());
            instance.put("unionPayAgent", userInfo.isUnionPayAgent());
            instance.put("isScanS0Agent", userInfo.isScanS0Agent());
        }
        AppMethodBeat.o(56784);
    }
}
