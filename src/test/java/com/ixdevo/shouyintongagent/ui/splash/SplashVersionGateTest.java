/*
 * Starts the splash with the stub server's minVersion and maxVersion set relative to the app's
 * versionCode and checks which dialog appears. A minimum above the app forces the update and leads
 * to an APK download; a maximum above it only offers the update, which can be put off; both left
 * at 0 let the splash go on with no dialog. Teardown sets both bounds back to 0 because the
 * backend is shared between tests.
 */
package com.ixdevo.shouyintongagent.ui.splash;

import static com.ixdevo.shouyintongagent.support.AppRun.dialogShowing;
import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.ixdevo.shouyintongagent.R;

import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import stubserver.Backend;
import stubserver.StubServer;

/**
 * The version gate on the splash: the CGI answers the minimum and maximum versions and the tip;
 * below the minimum the update is forced, below the maximum it is offered.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashVersionGateTest {
    /** the manifest's versionCode */
    private static final int APP_VERSION = 10134;
    private Backend server;

    @Before
    public void agreedOnce() throws Exception {
        server = StubServer.get().backend;
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("com.ixdevo.module.privacydialog.PrivacyAndPermissionHelper", Context.MODE_PRIVATE)
                .edit().putBoolean("IS_FIRST_OPEN_APP", false).commit();
    }

    @After
    public void restore() {
        // Zero for both is the state the up-to-date test relies on.
        server.minVersion = 0;
        server.maxVersion = 0;
        AppRun.endProcess();
    }

    @Test
    public void belowTheMinimumTheUpdateIsForcedAndDownloadsTheApk() {
        // APP_VERSION + 1 puts the app one under both bounds: 10134 against 10135.
        server.minVersion = APP_VERSION + 1;
        server.maxVersion = APP_VERSION + 1;
        Robolectric.buildActivity(SplashActivity.class).setup();

        // Finds the showing update dialog by its download button's label.
        Dialog update = dialogShowing("立即下载");
        assertNotNull(find(update.getWindow().getDecorView(), "退出程序"));
        // The server's tip text must appear in the dialog.
        assertNotNull(find(update.getWindow().getDecorView(), server.updateTip));
        find(update.getWindow().getDecorView(), "立即下载").performClick();

        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(downloads);
        // The download is queued through the system DownloadManager, whose shadow records each
        // request; the latest must point at the server's APK URL.
        waitFor("the APK download", () -> shadow.getRequestCount() > 0);
        assertEquals(Uri.parse(server.apkUrl), shadowOf(shadow.getRequest(shadow.getRequestCount() - 1)).getUri());
    }

    @Test
    public void belowTheMaximumTheUpdateIsOfferedAndCanWait() {
        // Only the maximum is raised; minVersion stays 0, so the update is offered but not forced.
        server.maxVersion = APP_VERSION + 1;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Dialog update = dialogShowing("下次再说");
        assertNotNull(find(update.getWindow().getDecorView(), "立即更新"));
        find(update.getWindow().getDecorView(), "下次再说").performClick();

        // not signed in: the splash goes on to the login screen and closes
        waitFor("the splash to move on", splash::isFinishing);
    }

    @Test
    public void anUpToDateAppAsksNothing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("the splash to move on", splash::isFinishing);
        Dialog last = ShadowDialog.getLatestDialog();
        // Passes when no dialog was made or the latest one is no longer showing; a dialog still
        // showing fails, with itself as the actual value.
        assertEquals(null, last == null || !last.isShowing() ? null : last);
    }
}
