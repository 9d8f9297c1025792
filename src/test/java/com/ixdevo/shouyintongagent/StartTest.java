/*
 * Checks the app's start under Robolectric. The Application is MyApplication and Koin has been
 * started. A first SplashActivity start shows the privacy dialog. Agreeing dismisses it and stores
 * IS_FIRST_OPEN_APP as false in preferences named after PrivacyAndPermissionHelper, so a second
 * start shows no dialog. Refusing finishes the screen and makes an exit call, which a temporary
 * SecurityManager turns into an exception, and it leaves the flag unstored.
 */
package com.ixdevo.shouyintongagent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ixdevo.android.jinjianbao.MyApplication;
import com.ixdevo.module.privacydialog.PrivacyAndPermissionHelper;
import com.ixdevo.shouyintongagent.ui.splash.SplashActivity;

import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.security.Permission;

/**
 * The start: the Application initialises the app, the launcher asks for privacy consent on a
 * first open, agreeing goes on, refusing closes the app.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void stopKoin() {
        // each test starts the Application again
        AppRun.endProcess();
    }

    @Test
    public void applicationIsCreatedAndInitialised() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // getInstance must hand back the very object Robolectric created, not a second
        // Application.
        assertSame(app, MyApplication.getInstance());
        // initPrimary has started Koin
        assertNotNull(GlobalContext.INSTANCE.getOrNull());
    }

    @Test
    public void firstOpenShowsThePrivacyDialogAndAgreeingGoesOn() {
        // setup runs create, start and resume, and the privacy dialog is shown during them.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(privacy);
        assertTrue(privacy.isShowing());
        TextView agree = privacy.findViewById(R.id.tvConfirm);
        agree.performClick();
        // Runs the work the click posted to the main thread before the checks.
        ShadowLooper.idleMainLooper();

        assertFalse(privacy.isShowing());
        // The default is true, so reading false proves the agreement was really written; a missing
        // key would read true.
        assertFalse(privacySettings().getBoolean("IS_FIRST_OPEN_APP", true));
        assertFalse(splash.get().isFinishing());

        // agreed once: the next start asks no more
        ShadowDialog.reset();
        ActivityController<SplashActivity> again = Robolectric.buildActivity(SplashActivity.class).setup();
        // The reset cleared the latest dialog, so null here proves the second start showed none;
        // without it the first dialog would still be returned.
        assertNull(ShadowDialog.getLatestDialog());
        // both screens close: their version checks may answer after this test has ended
        splash.destroy();
        again.destroy();
    }

    @Test
    public void refusingClosesTheApp() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Relies on the dialog shown by setup above; if none were shown, this line would throw
        // NullPointerException.
        TextView refuse = ShadowDialog.getLatestDialog().findViewById(R.id.tvDeny);
        SecurityManager before = System.getSecurityManager();
        // Same exit guard as in the developer test: checkExit throws, and every other permission
        // check passes.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            refuse.performClick();
            fail("refusing should exit the app");
        } catch (SecurityException exit) {
            // Checked inside the catch because the screen calls finish before the exit call that
            // unwound here.
            assertTrue(splash.get().isFinishing());
        } finally {
            System.setSecurityManager(before);
        }
        // Refusing stores nothing, so the flag still reads true and the next start asks again.
        assertTrue(privacySettings().getBoolean("IS_FIRST_OPEN_APP", true));
    }

    private static android.content.SharedPreferences privacySettings() {
        Context app = RuntimeEnvironment.getApplication();
        // The preferences file is named by the helper's fully qualified class name.
        return app.getSharedPreferences(PrivacyAndPermissionHelper.class.getName(), Context.MODE_PRIVATE);
    }
}
