/*
 * Runs the splash screen against the stub server with a session written straight into the
 * "UserInfo" preferences, then waits for the splash to finish and checks which screen it started.
 * Setup marks the privacy dialog as already agreed, so the splash goes on without showing it. The
 * valid-session test reads the server's request log from a mark taken before launch, so requests
 * from earlier tests do not count.
 */
package com.ixdevo.shouyintongagent.ui.splash;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.ixdevo.android.jinjianbao.core.AgentMainActivity;
import com.ixdevo.shouyintongagent.login.LoginActivity;
import com.ixdevo.shouyintongagent.session.UserInfoCache;

import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Backend;
import stubserver.StubServer;

/**
 * Auto-login from the splash: a stored session is checked with the server, the agent's role and
 * the start-up switches are stored and the main screen opens; a session the server reports
 * expired is dropped and the login screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAutoLoginTest {
    private Backend server;
    /** the app keeps its session through blankj's SPUtils, as these tests do */
    private SPUtils userInfo;

    @Before
    public void agreedOnce() throws Exception {
        // The backend is the one the stub server holds, so a session it opens is accepted when the
        // app sends it back.
        server = StubServer.get().backend;
        Application app = RuntimeEnvironment.getApplication();
        // The file name and key must match what the privacy helper reads; commit writes
        // synchronously, so the flag is set before the splash starts.
        app.getSharedPreferences("com.ixdevo.module.privacydialog.PrivacyAndPermissionHelper", Context.MODE_PRIVATE)
                .edit().putBoolean("IS_FIRST_OPEN_APP", false).commit();
        userInfo = SPUtils.getInstance("UserInfo");
    }

    @After
    public void stopKoin() {
        AppRun.endProcess();
    }

    @Test
    public void aStoredSessionSignsInAndStoresTheAgentsStatus() {
        Backend.Agent agent = server.agent("13800000001");
        String session = server.openSession(agent);
        // The third argument true makes SPUtils commit at once, so the splash reads these keys on
        // start.
        userInfo.put("user_login_account_2", agent.account, true);
        userInfo.put("session_id_2", session, true);
        userInfo.put("agent_id", agent.agentId, true);
        // Marks how many requests were already received, so receivedSince returns only the
        // splash's own.
        int before = server.received.size();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes itself once it has started the next screen.
        waitFor("the splash to move on", splash::isFinishing);

        String calls = String.join("\n", AppRun.receivedSince(before));
        // Each start-up request must appear in the joined log; contains is a substring match, so
        // their order is not checked.
        for (String path : new String[] {"/manager/agent/getAgentInfo", "/manager/v2/loginInfo", "/manager/merchant/showConfiguration",
                "/manager/merchant/isLogout", "/manager/merchant/countMerchantByAgent", "/manager/operation/countLoanMerchant"}) {
            assertTrue(path + " was not asked", calls.contains(path));
        }
        assertEquals(agent.role, UserInfoCache.getInstance().getAgentRole());
        assertEquals(agent.level, UserInfoCache.getInstance().getLevel());
        // The start-up switches land in the default SPUtils store, not in "UserInfo".
        assertTrue(SPUtils.getInstance().getBoolean("ocr_enable"));
        assertTrue(SPUtils.getInstance().getBoolean("commercial_credit_enable"));
        assertEquals(1, SPUtils.getInstance().getInt("commercial_credit_num"));
        // A valid session is kept as it was.
        assertEquals(session, userInfo.getString("session_id_2"));
        assertEquals(AgentMainActivity.class.getName(), nextScreen());
    }

    private static String nextScreen() {
        // The next screen is started from the application context, so its Intent is read from the
        // application's shadow.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aSessionTheServerCallsExpiredIsDropped() {
        userInfo.put("user_login_account_2", "13800000001", true);
        // The server holds no such session and answers it as expired.
        userInfo.put("session_id_2", "no-such-session", true);
        userInfo.put("agent_id", "A10001", true);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("the splash to move on", splash::isFinishing);

        assertFalse(userInfo.contains("session_id_2"));
        assertFalse(UserInfoCache.getInstance().isLoggedIn());
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }
}
