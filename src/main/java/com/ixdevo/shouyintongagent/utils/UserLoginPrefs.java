/*
 * Writes the outcome of a login to the "UserInfo" preferences file through SPUtils, the same file
 * the logout dialog in GeneralUtils resets. The class has one shared INSTANCE, but its only method
 * is static.
 */
package com.ixdevo.shouyintongagent.utils;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.bean.response.UserLoginInfo;

public final class UserLoginPrefs {
    public static final UserLoginPrefs INSTANCE = new UserLoginPrefs();

    private UserLoginPrefs() {
    }

    public static final void saveLoginInfo(String userLoginName, UserLoginInfo userInfo) {
        AppMethodBeat.i(56784);
        SPUtils prefs = SPUtils.getInstance("UserInfo", Context.MODE_PRIVATE);
        // The login name is stored even when userInfo is null; in that case every other key keeps
        // its previous value.
        prefs.put("user_login_name_2", userLoginName);
        if (userInfo != null) {
            prefs.put("agent_id", userInfo.getAgentId());
            prefs.put("session_id_2", userInfo.getSessionId());
            // is_login true and update_later false are the opposite of the values the logout path
            // in GeneralUtils writes.
            prefs.put("is_login", true);
            prefs.put("update_later", false);
            prefs.put("RangerStatusControllerDialog", true);
            prefs.put("is_user_login", true);
            prefs.put("user_applicant", userInfo.getApplicant());
            prefs.put("whitelist", userInfo.isInWhitelist());
            prefs.put("unionPayAgent", userInfo.isUnionPayAgent());
            prefs.put("isScanS0Agent", userInfo.isScanS0Agent());
        }
        AppMethodBeat.o(56784);
    }
}
