/*
 * Drives the settings screen under Robolectric. Each test seeds or signs in a session, builds
 * SettingActivity and taps a row. It then checks the started Intent, a shown dialog, a Flutter
 * channel reply or a file on disk. open() writes the account and session into the "UserInfo"
 * preferences before the activity is built, so the screen starts signed in, and AppRun.endProcess
 * runs after every test. Work that finishes later, such as the Flutter page start, the channel
 * answer and the log write, is polled with AppRun.waitFor.
 */
package com.ixdevo.shouyintongagent.mine;

import static com.ixdevo.shouyintongagent.support.AppRun.dialogShowing;
import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.ixdevo.android.apm.logger.LoggerUploadActivity;
import com.ixdevo.android.jinjianbao.MyApplication;
import com.ixdevo.apm.ApmDispatcher;
import com.ixdevo.apm.model.ApmInitInfo;
import com.ixdevo.mix.stack.FlutterStackManager;
import com.ixdevo.mix.stack.app.FlutterHostActivity;
import com.ixdevo.mixed.basic.ixdevo_basic_channel.bean.YkBasicMessager;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.mine.setting.SettingActivity;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.web.SimpleWebActivity;

import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.JSONMessageCodec;

/**
 * The settings screen: the version, the agreement pages, logging out, the route dependency's
 * Flutter page and the upload of the user-action log.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * The activity that open() builds fresh for each test; the tests read its views and the
     * intents its shadow recorded.
     */
    private SettingActivity screen;

    @Before
    public void open() {
        // Seeds the account and session before the activity is created, so its setup sees a
        // signed-in user; the logout test later checks that this session is cleared.
        SPUtils prefs = SPUtils.getInstance("UserInfo");
        prefs.put("user_login_account_2", "13800000000");
        prefs.put("session_id_2", "sess-abc");
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and clickable when the test body runs.
        screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Hands teardown to AppRun.endProcess after every test, as each test class here does.
     */
    @After
    public void stopKoin() {
        AppRun.endProcess();
    }

    @Test
    public void showsTheVersionAndOpensTheAgreementPage() {
        TextView version = screen.findViewById(R.id.tv_version);
        // The version text must equal the application's display version exactly, with nothing
        // added around it.
        assertEquals(MyApplication.getInstance().getDisplayVersion(), version.getText().toString());
        // The label has no id checked here; it is read as the child at index 0 of the version
        // text's parent.
        assertEquals("应用版本", ((TextView) ((android.view.ViewGroup) version.getParent()).getChildAt(0)).getText().toString());

        screen.findViewById(R.id.item_privacy_agreement).performClick();
        // getNextStartedActivity consumes the recorded intent, so a second call would return the
        // next one or null.
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(SimpleWebActivity.class.getName(), page.getComponent().getClassName());
        // The URL extra is compared literally, so any change of host or path in the screen breaks
        // this assertion.
        assertEquals("https://h5.example/help/privacy-agreement.html", page.getStringExtra(SimpleWebActivity.EXTRA_URL));
    }

    @Test
    public void loggingOutEndsTheSessionAndReturnsToTheLogin() {
        screen.findViewById(R.id.item_logout).performClick();
        // dialogShowing finds the showing dialog by its text, here the logout question; the
        // confirm button is then found by its label inside that dialog's own view tree.
        Dialog confirm = dialogShowing("是否退出当前账户");
        find(confirm.getWindow().getDecorView(), "退出").performClick();
        // Runs the tasks the click posted to the main looper, so the session is cleared and the
        // navigation is started before the asserts.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertTrue(UserInfoCache.getInstance().getSessionId().isEmpty());
        // The login intent may be started from the application context or from the activity, so
        // the application's shadow is checked first and the activity's second.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (login == null) {
            login = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull(login);
        // The login screen is reached by an implicit action, the package name plus ".userlogin",
        // not by a component class name.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ".userlogin", login.getAction());
    }

    /** 路由依赖 opens the Flutter page once its engine runs; the template the page asks for is downloaded */
    @Test
    public void routeDependencyOpensTheFlutterPageThatGetsTheTemplate() throws Exception {
        // Signs in as a seeded agent through AppRun, on top of the preferences that open() wrote.
        AppRun.signIn("13800000001");
        screen.findViewById(R.id.item_route_depend_on).performClick();
        // The Flutter page starts only once its engine runs, which happens later.
        // peekNextStartedActivity polls without consuming the intent, so the next line can still
        // read it.
        waitFor("the Flutter page", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(FlutterHostActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        Application app = RuntimeEnvironment.getApplication();
        // The template is written to public external storage, so the permission is granted before
        // the page asks for the download.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The cached engine's Dart executor lets the test deliver a message as if the Dart side
        // sent it, and read back what the app sends on the channel.
        DartExecutor dart = FlutterEngineCache.getInstance().get(FlutterStackManager.Companion.getEngineId()).getDartExecutor();
        // The request is a JSON string naming beginDownloadApplyPDF with sequence 5, encoded by
        // JSONMessageCodec. The reply callback stays empty because the answer arrives as a
        // separate message on the same channel.
        dart.handleMessageFromDart("com.ixdevo.common.channel", JSONMessageCodec.INSTANCE.encodeMessage(
                "{\"methodName\":\"beginDownloadApplyPDF\",\"sequence\":5}"), reply -> { });
        // The app asks for consent before downloading, and the download goes on only after its 同意
        // button is clicked.
        Dialog ask = dialogShowing("同意");
        find(ask.getWindow().getDecorView(), "同意").performClick();

        waitFor("the answer to the page", () -> dart.getSentMessages("com.ixdevo.common.channel").size() > 0);
        List<ByteBuffer> sent = dart.getSentMessages("com.ixdevo.common.channel");
        // Takes the last message sent on the channel, decodes it from JSON to a string and maps it
        // with Gson onto YkBasicMessager to read its method name and body.
        YkBasicMessager answer = new Gson().fromJson((String) JSONMessageCodec.INSTANCE.decodeMessage(sent.get(sent.size() - 1)), YkBasicMessager.class);
        assertEquals("finishDownloadApplyPDF", answer.getMethodName());
        assertEquals("{\"isSuccess\":true}", answer.getMsgBody());
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "template.pdf");
        // The file is read as ISO-8859-1, so each byte maps to one char, and a PDF must begin with
        // the "%PDF" header.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    /** once the server turns user actions on, they are logged and 上传数据 offers the day's log */
    @Test
    public void uploadDataOffersTheUserActionLogOnceTheServerTurnsItOn() {
        // Gives the APM dispatcher an init info with userAction set to 1, as the server's answer
        // would, so user-action logging is on before the row is tapped.
        ApmDispatcher.INSTANCE.notifyInitInfo(new Gson().fromJson("{\"userAction\":1}", ApmInitInfo.class));
        screen.findViewById(R.id.item_upload_data).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoggerUploadActivity.class.getName(), next.getComponent().getClassName());

        // The upload screen is built from the very intent that settings started, so it gets the
        // same extras.
        LoggerUploadActivity upload = Robolectric.buildActivity(LoggerUploadActivity.class, next).setup().get();
        // the first tap finds no log yet: it is itself logged, on the writer's thread
        upload.findViewById(com.ixdevo.android.apm.logger.R.id.clChoose).performClick();
        File logs = new File(upload.getFilesDir(), "yk-apm/UserAction");
        // The log is written on another thread. The test polls the yk-apm/UserAction directory
        // under the app's files dir until it holds an entry; list() returns null while the
        // directory does not exist.
        waitFor("the day's log", () -> logs.list() != null && logs.list().length > 0);
        upload.findViewById(com.ixdevo.android.apm.logger.R.id.clChoose).performClick();
        // The second tap, with a log now on disk, must open the chooser dialog that shows 选择日志.
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "选择日志"));
    }
}
