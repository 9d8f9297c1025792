/*
 * Checks sign-out end to end. A session is opened directly on the stub and written to the UserInfo
 * preferences, then LogoutHelper.INSTANCE.logoutAndRefresh is called with a bare activity. The
 * test waits until the stub no longer holds the session. The app must then report logged out, keep
 * the account, finish the screen and start the intent with the userlogin action.
 */
package com.ixdevo.shouyintongagent.login;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Backend;
import stubserver.StubServer;

/**
 * Sign-out: the user centre ends the session, the app drops it, closes its screens and opens the
 * login screen through the "<package>.userlogin" action.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutHelperTest {

    @After
    public void endProcess() {
        AppRun.endProcess();
    }

    @Test
    public void signingOutEndsTheSessionAndOpensTheLoginScreen() throws Exception {
        Backend server = StubServer.get().backend;
        Backend.Agent agent = server.agent("13800000001");
        // openSession registers a session for the agent on the stub and returns its id, so no
        // login screen is needed.
        String session = server.openSession(agent);
        SPUtils userInfo = SPUtils.getInstance("UserInfo");
        // The true flag makes SPUtils commit synchronously, so both values are stored before
        // logout reads them.
        userInfo.put("user_login_account_2", agent.account, true);
        userInfo.put("session_id_2", session, true);
        // A plain Activity is enough here: the helper only needs a screen to finish and to start
        // the next one from.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        LogoutHelper.INSTANCE.logoutAndRefresh(screen);

        waitFor("the user centre to end the session", () -> !server.sessions.containsKey(session));
        assertFalse(UserInfoCache.getInstance().isLoggedIn());
        // The account stays cached while the logged-in flag is cleared.
        assertEquals(agent.account, UserInfoCache.getInstance().getAccount());
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.ixdevo.shouyintongagent.userlogin", next.getAction());
    }
}
