package com.ixdevo.apm;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.ixdevo.android.apm.logger.api.LogUploader;
import com.ixdevo.apm.model.BaseResp;
import com.ixdevo.apm.service.ApmApiClient;
import com.ixdevo.apm.useraction.UserActionManager2;
import com.ixdevo.libuploaderror.net.ErrorUploadManager;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.support.AppRun;
import com.ixdevo.shouyintongagent.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import stubserver.ReportRoutes;
import stubserver.StubServer;

/**
 * The reports once the user agrees to the terms: the APM asks its server for its switches; with
 * crash capture on, the last run's crash is uploaded (and deleted once kept); the app coming to
 * the foreground and a log file of user actions are reported; a failed request's error goes to the
 * error collector.
 */
@RunWith(RobolectricTestRunner.class)
public class ApmReportsTest {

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
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        waitFor("the crash kept", () -> !tombstones.exists());
        assertTrue(sent("quality/crash/uploadCrash").get(0).get("body").getAsString().contains("IllegalStateException: boom"));

        // the app comes to the foreground: AppForegroundTracker's call (its process check fails here, Robolectric's pid being 0)
        BaseResp<?> analytics = (BaseResp<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, call) -> ApmApiClient.INSTANCE.getService().uploadUserAnaly(call));
        assertEquals(200, analytics.getCode());
        assertEquals(ApmDispatcher.INSTANCE.getDeviceId(), sent("userAnalytics/upload").get(0).getAsJsonObject("headers").get("deviceid").getAsString());

        // a log file of user actions
        File log = File.createTempFile("actions", ".log");
        Files.write(log.toPath(), "click btn_login".getBytes(StandardCharsets.UTF_8));
        List<String> outcome = new ArrayList<>();
        new UserActionManager2.LogUploadHandler().upload(log.getPath(), "2026-12-16", new LogUploader.UploadResultCallback() {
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
