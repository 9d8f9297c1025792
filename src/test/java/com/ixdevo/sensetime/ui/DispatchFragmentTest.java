package com.ixdevo.sensetime.ui;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static com.ixdevo.shouyintongagent.support.FacePictures.face;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Base64;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.ixdevo.module.privacydialog.PermissionDialogHelper;
import com.ixdevo.sensetime.action.IdCard;
import com.ixdevo.sensetime.action.InteractiveLiveness;
import com.ixdevo.sensetime.api.SenseTimeManager;
import com.ixdevo.sensetime.callback.BaseResultCallback;
import com.ixdevo.sensetime.processor.ActionResultHandler;
import com.ixdevo.sensetime.tool.YkSdkConfig;
import com.ixdevo.shouyintongagent.facerecognition.MerchantInputFaceInfoActivity;
import com.ixdevo.shouyintongagent.support.AppRun;
import com.megvii.meglive_sdk.core.LivenessSdk;
import com.megvii.meglive_sdk.detect.fmp.FmpLivenessActivity;
import com.megvii.meglive_sdk.util.ErrorCode;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import stubdevice.FrontCamera;
import stubserver.Backend;
import stubserver.FaceRoutes;
import stubserver.StubServer;

/**
 * The liveness dispatcher: the server picks the vendor, the vendor's check runs, the result is
 * reported to the caller and to the server, and the dialog closes. No vendor licence is granted
 * here: those checks end in their licence failures, and what lies behind them is tested from the
 * vendor's answer.
 */
@RunWith(RobolectricTestRunner.class)
// Megvii's native libraries load as on a device (Robolectric makes System.loadLibrary a no-op in instrumented classes)
@Config(instrumentedPackages = "com.megvii.action.fmp.liveness.lib.core")
public class DispatchFragmentTest {
    private FaceRoutes face;
    private Backend.Agent agent;
    private String session;
    private final List<InteractiveLiveness.Resp> results = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        Backend server = StubServer.get().backend;
        face = FaceRoutes.current;
        agent = server.agent("13800000001");
        session = server.openSession(agent);
        SPUtils userInfo = SPUtils.getInstance("UserInfo");
        userInfo.put("user_login_account_2", agent.account, true);
        userInfo.put("session_id_2", session, true);
        userInfo.put("agent_id", agent.agentId, true);
    }

    @After
    public void end() {
        if (face != null) {
            face.channel = "TENCENT";
        }
        FaceVerifyActivity.nextPass = true;
        AppRun.endProcess();
    }

    /** the web page's face check opens the face-info screen: it returns the face photo of the check, or Megvii's result package */
    @Test
    public void faceInfoScreenReturnsTheCheckedFace() {
        grantPermissions();
        PermissionDialogHelper.savePermissionFlag(RuntimeEnvironment.getApplication(), "PERMISSION_WEB_CAMERA", true);
        face.channel = "ALIYUN";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MerchantInputFaceInfoActivity.class).putExtra("type", 3003);
        Activity screen = Robolectric.buildActivity(MerchantInputFaceInfoActivity.class, open).setup().get();

        runVendorScreen(screen);
        waitFor("the face photo", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getStringExtra("verifyPic").length() > 100);
        assertNull(screen.getFragmentManager().findFragmentByTag(DispatchFragment.class.getName()));

        // Megvii, behind its licence: the test answers the prepare step with the pass, then the detection passes
        face.channel = "FACEPLUS";
        Set<String> asked = new HashSet<>(face.bizTokens.keySet());
        Activity megvii = Robolectric.buildActivity(MerchantInputFaceInfoActivity.class, open).setup().get();
        LivenessSdk sdk = LivenessSdk.getInstance();
        stepUntil("Megvii's prepare step", () -> sdk.bizToken != null && face.bizTokens.containsKey(sdk.bizToken) && !asked.contains(sdk.bizToken));
        sdk.notifyPreFinish(ErrorCode.LIVENESS_FINISH.code, ErrorCode.LIVENESS_FINISH.message);
        waitFor("Megvii's screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Robolectric.buildActivity(FmpLivenessActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        waitFor("Megvii's result", megvii::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(megvii).getResultCode());
        assertTrue(new String(Base64.decode(shadowOf(megvii).getResultIntent().getStringExtra("verifyPic"), 0)).contains("\"result\":\"pass\""));
        assertReported("FACEPLUS", "1000");
    }

    /** each channel the server picks reports its result and closes the dialog; a vendor's licence check ends its channel */
    @Test
    public void eachChannelReportsItsResultAndClosesTheDialog() throws Exception {
        grantPermissions();
        // Megvii on a phone with no camera: the SDK ends at once, reported under the channel's request
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, false);
        InteractiveLiveness.Resp resp = check("FACEPLUS");
        assertEquals(-1, resp.getCode());
        assertReported("FACEPLUS", "1003");
        grantPermissions();
        // Aliyun: the face passes, the picture is fetched from the server
        resp = check("ALIYUN");
        assertEquals(0, resp.getCode());
        assertEquals(3, resp.getTargetChannel());
        assertNotNull(javax.imageio.ImageIO.read(new java.io.File(resp.getFirstImagePath())));
        assertReported("ALIYUN", "1000");
        // SenseTime: its screen finds no licence file
        resp = check("SENSETIME");
        assertEquals(-1, resp.getCode());
        assertEquals(1, resp.getTargetChannel());
        assertEquals("授权文件不存在", resp.getMsg());
        assertReported("SENSETIME", "0");
        // Megvii: the SDK asks the licence server for the channel's token, which refuses
        resp = check("FACEPLUS");
        assertEquals(-1, resp.getCode());
        assertEquals(4, resp.getTargetChannel());
        assertEquals(1, face.bizTokens.get(resp.getFacePlusToken()).size());
        assertReported("FACEPLUS", "1002");
        // Tencent: the SDK's login refuses the licence
        resp = check("TENCENT");
        assertEquals(-1, resp.getCode());
        assertEquals("授权校验失败", resp.getMsg());
        assertReported("TENCENT", "0");
        // the in-house check: the front camera sees a face, which blinks and opens its mouth
        FrontCamera.show(face(true, false), face(true, false), face(true, false), face(false, false), face(true, true));
        resp = check("LESHUA");
        assertEquals(0, resp.getCode());
        assertEquals(5, resp.getTargetChannel());
        assertNotNull(javax.imageio.ImageIO.read(new java.io.File(resp.getFirstImagePath())));
        assertReported("LESHUA", "1");
    }

    /** behind SenseTime's licence check, from its screen's answer: the motion check's frames are uploaded, the pass reported */
    @Test
    public void senseTimesPassUploadsTheFrames() throws Exception {
        grantPermissions();
        face.channel = "SENSETIME";
        int photos = face.photos.size();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        start(host);
        waitFor("SenseTime's screen", () -> shadowOf(host).peekNextStartedActivity() != null);
        Intent screen = shadowOf(host).getNextStartedActivity();
        File frames = new File(host.getCacheDir(), "st_liveness");
        frames.mkdirs();
        for (int i = 0; i < 4; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(frames, "frame_" + i + ".jpg"))) {
                face(true, i == 2).compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
        }
        shadowOf(host).receiveResult(screen, Activity.RESULT_OK, new Intent()
                .putExtra("result_image_path", new File(frames, "frame_0.jpg").getAbsolutePath())
                .putExtra("result_image_dir", frames.getAbsolutePath()));
        waitFor("SenseTime's result", () -> !results.isEmpty());
        assertEquals(0, results.get(0).getCode());
        assertReported("SENSETIME", "1");
        waitFor("the face photos", () -> face.photos.size() == photos + 3);
        assertEquals(agent.agentId, face.photos.get(photos).get("merchant_id").getAsString());
    }

    /** behind WeBank's login, from its answer: the face screen's pass is reported as 1 with the face, its failure with its code */
    @Test
    public void weBanksFaceScreenReportsItsOutcome() throws Exception {
        grantPermissions();
        InteractiveLiveness.Resp resp = check("TENCENT", DispatchFragmentTest::passWeBanksLogin);
        assertEquals(0, resp.getCode());
        assertEquals(2, resp.getTargetChannel());
        assertNotNull(javax.imageio.ImageIO.read(new java.io.File(resp.getFirstImagePath())));
        assertReported("TENCENT", "1");
        FaceVerifyActivity.nextPass = false;
        resp = check("TENCENT", DispatchFragmentTest::passWeBanksLogin);
        assertEquals(-1, resp.getCode());
        assertEquals("活体检测未通过", resp.getMsg());
        assertReported("TENCENT", "41001");
    }

    /** a camera refused before: the reason shows first, then the system asks; a refusal ends the check, reported once */
    @Test
    public void refusedPermissionEndsTheCheck() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(host.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        start(host);
        waitFor("the reason", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog reason = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("刷脸需要使用相机和存储权限", shadowOf(reason).getMessage());
        reason.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the system's request", () -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(host).getNextStartedActivity().getAction());
        DispatchFragment dialog = (DispatchFragment) host.getFragmentManager().findFragmentByTag(DispatchFragment.class.getName());
        dialog.onRequestPermissionsResult(101, dialog.permissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        waitFor("the result", () -> !results.isEmpty());
        assertEquals(1, results.size());
        assertEquals(-1, results.get(0).getCode());
        assertEquals("没有相机或存储权限", results.get(0).getMsg());
        assertNull(host.getFragmentManager().findFragmentByTag(DispatchFragment.class.getName()));
    }

    /** the SenseTime screens' results: validity dates become yyyy-MM-dd, error codes their messages */
    @Test
    public void sdkResultsMapToTheResponse() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> got = new ArrayList<>();
        BaseResultCallback callback = new BaseResultCallback() {
            @Override
            public void onBankCardResult(IdCard.Resp resp) {
                got.add(resp);
            }

            @Override
            public void onBankCardResult(InteractiveLiveness.Resp resp) {
                got.add(resp);
            }
        };
        ActionResultHandler handler = new ActionResultHandler(null);
        Intent back = new Intent().putExtra("extra_card_side", 2).putExtra("extra_timelimit", "2016.03.08-2036.03.08");
        handler.onCreate(host, callback, back, Activity.RESULT_OK);
        IdCard.Resp card = (IdCard.Resp) got.get(0);
        assertEquals("2016-03-08", card.getValidBegin());
        assertEquals("2036-03-08", card.getValidEnd());
        handler.onResume(host, callback, null, 9);
        assertEquals("检测超时，请重试", ((InteractiveLiveness.Resp) got.get(1)).getMsg());
        DispatchFragment dispatch = new DispatchFragment();
        assertEquals(3, dispatch.channelToType("ALIYUN"));
        assertEquals(2, dispatch.channelToType("OTHER"));
    }

    /** the vendor's screens that the dispatcher opens run; those checks that open none end in the SDK */
    private InteractiveLiveness.Resp check(String channel) {
        return check(channel, () -> { });
    }

    /** as check(channel), the test giving the vendor's answer (answer) once the check has started */
    private InteractiveLiveness.Resp check(String channel, Runnable answer) {
        face.channel = channel;
        results.clear();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        start(host);
        answer.run();
        waitFor(channel + "'s result", () -> {
            if (shadowOf(host).peekNextStartedActivity() != null) {
                runVendorScreen(host);
            }
            return !results.isEmpty();
        });
        AppRun.waitFor("the dialog to close", () -> host.getFragmentManager().findFragmentByTag(DispatchFragment.class.getName()) == null);
        return results.get(0);
    }

    private void start(Activity host) {
        YkSdkConfig config = new YkSdkConfig.Builder().setMerchantId(agent.agentId).setUserName(agent.account)
                .setSessionId(session).setEnvironmentByCode(1).build();
        InteractiveLiveness.InteractiveAction action = new InteractiveLiveness.InteractiveAction(host);
        action.setSupportService(1);
        SenseTimeManager.getInstance(config).start(host, action, new BaseResultCallback() {
            @Override
            public void onBankCardResult(InteractiveLiveness.Resp resp) {
                results.add(resp);
            }
        });
    }

    /** the vendor's screen that the dispatcher opened runs, and its result goes back to the caller */
    @SuppressWarnings("unchecked")
    private static void runVendorScreen(Activity host) {
        ShadowActivity shadow = shadowOf(host);
        waitFor("the vendor's screen", () -> shadow.peekNextStartedActivity() != null);
        Intent next = shadow.getNextStartedActivity();
        ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
        Activity screen;
        try {
            screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        waitFor("the vendor's screen to end", screen::isFinishing);
        if (forResult != null) {
            shadow.receiveResult(next, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        }
    }

    /** WeBank's login, which refuses its licence here, answered with the pass before its refusal comes */
    private static void passWeBanksLogin() {
        WbCloudFaceVeirfyLoginListner[] login = new WbCloudFaceVeirfyLoginListner[1];
        stepUntil("WeBank's login", () -> (login[0] = WbCloudFaceVerifySdk.getInstance().takeLoginListener()) != null);
        login[0].onLoginSuccess();
    }

    /**
     * runs the main looper's tasks one at a time until the check waits for the vendor's answer, so that
     * the test answers it before the vendor's own answer (its licence refusal) comes in
     */
    private static void stepUntil(String what, BooleanSupplier waiting) {
        long end = System.currentTimeMillis() + 15_000;
        while (!waiting.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            ShadowLooper main = shadowOf(Looper.getMainLooper());
            if (!main.isIdle()) {
                main.runOneTask();
            } else {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    private void assertReported(String channel, String code) {
        waitFor(channel + "'s report", () -> {
            for (JsonObject row : face.results) {
                if (row.toString().contains("\"channel\":\"" + channel + "\"") && row.toString().contains("\"channelRespCode\":\"" + code + "\"")) {
                    return true;
                }
            }
            return false;
        });
    }

    private static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
    }
}
