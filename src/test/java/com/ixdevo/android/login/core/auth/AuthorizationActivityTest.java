/*
 * Starts AuthorizationActivity against the stub backend with a session that the backend opened for
 * an agent and with an app type, waits for the loading dialog to close, then presses confirm. The
 * test looks up the auth_code from the result intent in the backend's issued codes and expects
 * A10001|merchant.
 */
package com.ixdevo.android.login.core.auth;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.ixdevo.android.login.R;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Backend;
import stubserver.StubServer;

/** The authorisation screen asks the user centre for a code for the session and hands it back to its caller. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizationActivityTest {

    @After
    public void end() {
        AppRun.endProcess();
    }

    @Test
    public void theSessionsCodeGoesBackToTheCaller() throws Exception {
        Backend server = StubServer.get().backend;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorizationActivity.class)
                .putExtra("session", server.openSession(server.agent("13800000001"))).putExtra("auth_app_type", "merchant");
        AuthorizationActivity screen = Robolectric.buildActivity(AuthorizationActivity.class, intent).setup().get();
        // The code request runs while the progress dialog shows, so an existing dialog that is no
        // longer showing means the code has arrived.
        waitFor("the code", () -> {
            Dialog progress = ShadowDialog.getLatestDialog();
            return progress != null && !progress.isShowing();
        });
        screen.findViewById(R.id.iv_btn_confirm).performClick();
        assertEquals("A10001|merchant", server.authCodes.get(shadowOf(screen).getResultIntent().getStringExtra("auth_code")));
    }
}
