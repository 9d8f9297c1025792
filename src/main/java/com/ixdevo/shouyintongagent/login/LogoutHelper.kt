/*
 * Ends the user's session and returns to the login screen. Both public entry points go through
 * performLogout. logoutAndRefresh first asks the login component to log out the current session
 * id. After that, in every case, the local session id is cleared, all activities are finished and
 * the login screen is started through the implicit action "<package>.userlogin". The logout
 * callback does nothing on success or on error.
 */
package com.ixdevo.shouyintongagent.login

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.login.bean.LoginOutBean
import com.ixdevo.android.login.core.model.LoginThrowable
import com.ixdevo.android.login.core.model.logout.LogoutCallback
import com.ixdevo.shouyintongagent.session.UserInfoCache
import com.ixdevo.shouyintongagent.util.LoginConfigHelper

object LogoutHelper {

    fun logout(activity: Activity) {
        AppMethodBeat.i(7120)
        performLogout(activity, false)
        AppMethodBeat.o(7120)
    }

    fun logoutAndRefresh(activity: Activity) {
        AppMethodBeat.i(7121)
        performLogout(activity, true)
        AppMethodBeat.o(7121)
    }

    private fun performLogout(activity: Activity, refreshAuthKey: Boolean) {
        AppMethodBeat.i(7122)
        if (refreshAuthKey) {
            // This has to run before clearSessionId, because it reads the session id that the next
            // step clears. The local steps do not depend on its outcome.
            refreshLogin(activity)
        }
        UserInfoCache.getInstance().clearSessionId()
        // Finishing every activity first leaves the login screen as the only one open after the
        // start below.
        ActivityUtils.finishAllActivities()
        activity.startActivity(
            Intent(activity.packageName + ".userlogin")
        )
        AppMethodBeat.o(7122)
    }

    private fun refreshLogin(activity: Activity) {
        AppMethodBeat.i(7124)
        LoginConfigHelper.createLogin(activity).logout(UserInfoCache.getInstance().sessionId, DefaultLogoutCallback())
        AppMethodBeat.o(7124)
    }

    class DefaultLogoutCallback : LogoutCallback() {
        override fun onSuccess(loginOutBean: LoginOutBean) {
            AppMethodBeat.i(7112)
            AppMethodBeat.o(7112)
        }

        override fun onError(throwable: LoginThrowable) {
            AppMethodBeat.i(7115)
            AppMethodBeat.o(7115)
        }
    }
}
