/*
 * Drives the developer screen from the login screen's entry, switches from the online radio button
 * to the test one, then taps restart. Restart ends in an exit call, so a temporary SecurityManager
 * turns that call into a SecurityException and keeps the test JVM alive. The test then checks the
 * stored environment value and that the splash screen was started again.
 */
package com.ixdevo.shouyintongagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.widget.RadioButton;

import com.blankj.utilcode.util.SPUtils;
import com.ixdevo.shouyintongagent.login.LoginActivity;
import com.ixdevo.shouyintongagent.ui.splash.SplashActivity;

import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.security.Permission;

import static org.robolectric.Shadows.shadowOf;

/**
 * The developer screen: the chosen environment is stored under "environment", where the next
 * start reads it, and the app restarts.
 */
@RunWith(RobolectricTestRunner.class)
public class DeveloperActivityTest {


    @After
    public void stopKoin() {
        // Runs after every test, passed or failed, so the next test does not inherit process state
        // from this one.
        AppRun.endProcess();
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theChosenEnvironmentIsStoredAndTheAppRestarts() {
        // the login screen's entry opens it
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppRun.tap(login.getWindow().getDecorView(), "开发者选项");
        // Robolectric records the started Intent instead of launching it, so the test builds the
        // screen itself from that same Intent and keeps any extras it carries.
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(DeveloperActivity.class.getName(), open.getComponent().getClassName());
        DeveloperActivity screen = Robolectric.buildActivity(DeveloperActivity.class, open).setup().get();
        RadioButton online = screen.findViewById(R.id.rb_online);
        RadioButton test = screen.findViewById(R.id.rb_test);
        // the production build runs on environment 1
        assertTrue(online.isChecked());

        test.performClick();
        assertTrue(test.isChecked());
        assertFalse(online.isChecked());

        // The current manager is kept so the finally block can put it back; otherwise later exit
        // calls in this JVM would keep throwing.
        SecurityManager before = System.getSecurityManager();
        // Throwing from checkExit unwinds the exit call back into this test as an exception, so
        // the JVM does not stop.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // An empty checkPermission lets every other check pass, including the one made when
            // the old manager is set back in finally.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            screen.findViewById(R.id.restartBtn).performClick();
            // This line is reached only if the click returned without any exit call.
            fail("the app should restart");
        } catch (SecurityException exit) {
            // the process ends after the launcher was started again
        } finally {
            System.setSecurityManager(before);
        }

        // The selection was written before the exit: rb_test stores 3, where the default online
        // choice is 1.
        assertEquals(3, SPUtils.getInstance().getInt(DeveloperActivity.KEY_ENVIRONMENT));
        // The relaunch is started from the application context, so it is read from the
        // application's shadow and not from the screen's.
        Intent relaunch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(relaunch);
        assertEquals(SplashActivity.class.getName(), relaunch.getComponent().getClassName());
    }
}
