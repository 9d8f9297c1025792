package com.ixdevo.apm;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.ixdevo.android.apm.logger.api.LogUploader;
import com.ixdevo.android.jinjianbao.MyApplication;
import com.ixdevo.apm.useraction.UserActionSetup;
import com.ixdevo.apm.utils.MmkvStore;
import com.ixdevo.libuploaderror.net.ErrorUploadManager;
import com.ixdevo.module.privacydialog.PrivacyAndPermissionHelper;
import com.ixdevo.shouyintongagent.support.AppRun;
import com.ixdevo.shouyintongagent.ui.splash.SplashActivity;
import com.tencent.mmkv.MMKV;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.ReportRoutes;
import stubserver.StubServer;

/**
 * The reports in a run after the user agreed to the terms: the APM starts with the app and asks its
 * server for its switches; with crash capture on, the last run's crash is uploaded (and deleted once
 * kept), and so is a crash of this run; the app coming back to the foreground and a log file of user
 * actions are reported; a failed request's error goes to the error collector.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApmReportsTest.AgreedEarlier.class)
public class ApmReportsTest {

    /** the app as an earlier run, in which the user agreed to the terms, left it */
    public static class AgreedEarlier extends MyApplication {
        @Override
        public void onCreate() {
            MMKV.initialize(this);
            MmkvStore.INSTANCE.putBoolean("key_agree_privacy", true);
            getSharedPreferences(PrivacyAndPermissionHelper.class.getName(), MODE_PRIVATE).edit().putBoolean("IS_FIRST_OPEN_APP", false).commit();
            super.onCreate();
        }
    }

    @After
    public void end() {
        AppRun.endProcess();
    }

    private static List<JsonObject> sent(String path) {
        return ReportRoutes.current.apmUploads.stream().filter(u -> u.get("path").getAsString().endsWith(path)).collect(Collectors.toList());
    }

    @Test
    public void theReportsReachTheirServers() throws Exception {
        StubServer.get();
        // the last run's crash, as xCrash left it
        File tombstones = new File(RuntimeEnvironment.getApplication().getFilesDir(), "tombstones");
        tombstones.mkdirs();
        Files.write(new File(tombstones, "tombstone_1.java.xcrash").toPath(), ("Crash time: '2026-12-16 10:00:00'\njava stacktrace:\n"
                + "java.lang.IllegalStateException: boom\n\tat com.ixdevo.Demo.run(Demo.java:1)\n\n").getBytes(StandardCharsets.UTF_8));
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("the crash kept", () -> !tombstones.exists());
        assertTrue(sent("quality/crash/uploadCrash").get(0).get("body").getAsString().contains("IllegalStateException: boom"));

        // an error no one takes on the main thread, a crash of this run: it is written into the emptied folder and uploaded
        RxJavaPlugins.onError(new IllegalStateException("again"));
        waitFor("this run's crash", () -> sent("quality/crash/uploadCrash").size() > 1);
        assertTrue(sent("quality/crash/uploadCrash").get(1).get("body").getAsString().contains("IllegalStateException: again"));

        // the app came to the foreground as it started; it goes to the background and comes back
        waitFor("the start's foreground report", () -> sent("userAnalytics/upload").size() == 1);
        splash.pause().stop();
        splash.restart().resume();
        waitFor("the return's foreground report", () -> sent("userAnalytics/upload").size() == 2);
        assertEquals(ApmDispatcher.INSTANCE.getDeviceId(), sent("userAnalytics/upload").get(1).getAsJsonObject("headers").get("deviceid").getAsString());

        // a log file of user actions
        File log = File.createTempFile("actions", ".log");
        Files.write(log.toPath(), "click btn_login".getBytes(StandardCharsets.UTF_8));
        List<String> outcome = new ArrayList<>();
        new UserActionSetup.LogUploadHandler().upload(log.getPath(), "2026-12-16", new LogUploader.UploadResultCallback() {
            @Override
            public void onSuccess() {
                outcome.add("kept");
            }

            @Override
            public void onFailure(String error) {
                outcome.add(error);
            }
        });
        waitFor("the log's upload", () -> !outcome.isEmpty());
        assertEquals("[kept]", outcome.toString());
        assertEquals("click btn_login", sent("log/upload").get(0).get("body").getAsString());

        // a failed request's error
        ErrorUploadManager.errorUpload("purchase_create_user", 1, "登录名已存在");
        waitFor("the error report", () -> ReportRoutes.current.errorReports.stream().anyMatch(q -> "登录名已存在".equals(q.get("errorMsg"))));
    }
}
