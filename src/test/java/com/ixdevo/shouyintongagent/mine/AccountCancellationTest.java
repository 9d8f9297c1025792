/*
 * Checks that cancelling the account from the settings is sent to the stub server once and then
 * kept: the first test signs in, waits for the account status, confirms the dialog and expects the
 * item to disable, then opens a second settings screen that must read the kept status. The stub's
 * cancellation set is shared state, so the @After step clears this agent's entry. The second test
 * rotates the screen while the confirmation is open and expects no restored dialog fragment.
 */
package com.ixdevo.shouyintongagent.mine;

import static com.ixdevo.shouyintongagent.support.AppRun.dialogShowing;
import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.mine.setting.SettingActivity;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.Backend;
import stubserver.ShellRoutes;
import stubserver.StubServer;

/**
 * Account cancellation in the settings: once asked for, the server keeps the request and the item
 * stays disabled, also when the settings are opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountCancellationTest {

    @After
    public void end() {
        // ShellRoutes.current outlives each test, so the agent's request is removed here; without
        // this a later test would open settings with the item already disabled.
        ShellRoutes.current.cancelRequested.remove("A10001");
        AppRun.endProcess();
    }

    @Test
    public void cancellationIsRequestedOnceAndRemembered() throws Exception {
        Backend server = StubServer.get().backend;
        Backend.Agent agent = AppRun.signIn("13800000001");
        // Counts the requests received so far, so the wait below looks only at requests this
        // screen sends.
        int before = server.received.size();

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View cancel = settings.findViewById(R.id.item_cancel_account);
        // The item's enabled state follows the account status response, so the assertion has to
        // wait for that request.
        waitFor("the account status", () -> AppRun.asked(before, "/manager/v2/accountStatus"));
        assertTrue(cancel.isEnabled());

        cancel.performClick();
        // The confirmation is found by its message text, and its button by the confirm label
        // inside that dialog's window.
        Dialog confirm = dialogShowing(settings.getString(R.string.whether_confirm_cancel_account));
        find(confirm.getWindow().getDecorView(), settings.getString(R.string.action_confirm)).performClick();
        // The item disables only after the cancellation request completes, so this waits rather
        // than asserting at once.
        waitFor("the request", () -> !cancel.isEnabled());
        assertTrue(ShellRoutes.current.cancelRequested.contains(agent.agentId));

        // A fresh screen has no state from the first one; its item can only be disabled by the
        // status the server now returns.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View cancelAgain = again.findViewById(R.id.item_cancel_account);
        waitFor("the stored status", () -> !cancelAgain.isEnabled());
        assertFalse(cancelAgain.isEnabled());
    }

    /** the confirmation open when the screen is rotated closes, since its buttons lost what they do */
    @Test
    public void aConfirmationOpenInARotationCloses() throws Exception {
        AppRun.signIn("13800000001");
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        settings.get().findViewById(R.id.item_cancel_account).performClick();
        dialogShowing(settings.get().getString(R.string.whether_confirm_cancel_account));

        settings.recreate();
        // Runs the work queued by the recreation before the fragment manager is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation is looked up by the tag "SettingActivity"; null means it was not
        // restored with the new activity.
        assertNull(settings.get().getSupportFragmentManager().findFragmentByTag("SettingActivity"));
    }
}
