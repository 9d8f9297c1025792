package cn.ixdevo.liveness;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.google.gson.JsonObject;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.ixdevo.liveness.helper.FaceEnvironment;
import cn.ixdevo.liveness.jni.FaceModel;
import cn.ixdevo.liveness.jni.FaceSDKManager;
import stubserver.Backend;
import stubserver.FaceRoutes;
import stubserver.StubServer;

/**
 * The in-house liveness check (channel LESHUA): the screen follows the face through the actions,
 * the server scores the captured faces; timeouts and close end the check with their codes. The
 * native detector is a stand-in, so this runs in a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {FaceLivenessActivityTest.NativeDetector.class, FaceLivenessActivityTest.NativeFace.class,
        FaceLivenessActivityTest.FrameEncoder.class})
public class FaceLivenessActivityTest {

    /** what the front camera sees */
    enum Seen { NOTHING, FACE, BLINK, MOUTH }

    static Seen seen = Seen.NOTHING;

    /** stands in for the native face detector (libixdevoFace): it finds what {@link #seen} says */
    @Implements(FaceSDKManager.class)
    public static class NativeDetector {
        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected static FaceModel getFaceModel(byte[] bytes, int width, int height) {
            return new FaceModel(seen.ordinal());
        }
    }

    @Implements(FaceModel.class)
    public static class NativeFace {
        static int standardFaces;

        @Implementation
        protected int get_FaceStatus() {
            return seen == Seen.NOTHING ? 0 : 1;
        }

        @Implementation
        protected boolean isStandardFace() {
            return seen == Seen.FACE;
        }

        @Implementation
        protected boolean isBlinking() {
            return seen == Seen.BLINK;
        }

        @Implementation
        protected boolean isMouthOpen() {
            return seen == Seen.MOUTH;
        }

        @Implementation
        protected static void addStandardFace(FaceModel model) {
            standardFaces++;
        }

        @Implementation
        protected static void resetStandardFace() {
            standardFaces = 0;
        }

        @Implementation
        protected static boolean isStandardFaceOK() {
            return standardFaces >= 3;
        }
    }

    /** the device's JPEG encoder of camera frames (there is none here): a grey picture of the frame's size */
    @Implements(YuvImage.class)
    public static class FrameEncoder {
        @Implementation
        protected boolean compressToJpeg(Rect rect, int quality, OutputStream stream) {
            Bitmap frame = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
            return frame.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
    }

    /** the server stand-in of this test's sandbox, on its own ports (443 may be another sandbox's) */
    private static StubServer server;
    private final List<Object[]> exits = new ArrayList<>();
    /** the front camera's frames go here */
    private android.hardware.Camera.PreviewCallback camera;

    @Before
    public void serve() throws Exception {
        if (server == null) {
            server = StubServer.start(8443, 8080, true);
        }
        FaceEnvironment.baseUrlMap.put("release", "https://open-baseweb.merchant-pay.example:8443/");
    }

    @After
    public void end() {
        FaceEnvironment.e = 15000;
        AppRun.endProcess();
    }

    /** as the processor opens it: the actions pass, the server scores the faces 1.0, the caller gets the face */
    @Test
    public void passedActionsSucceedOnTheServersScore() {
        Backend.Agent agent = server.backend.agent("13800000001");
        HashMap<String, String> httpInfo = new HashMap<>();
        httpInfo.put("merchantId", agent.agentId);
        httpInfo.put("username", agent.account);
        httpInfo.put("sessionId", server.backend.openSession(agent));
        FaceLivenessActivity screen = open(httpInfo);

        show(Seen.NOTHING);
        assertEquals("请将脸移入圈内", screen.tipsView.getText().toString());
        show(Seen.FACE, Seen.FACE, Seen.FACE);
        assertEquals("请眨眨眼", screen.tipsView.getText().toString());
        show(Seen.BLINK);
        assertEquals("请张张嘴", screen.tipsView.getText().toString());
        show(Seen.MOUTH, Seen.MOUTH);

        waitFor("the result", () -> !exits.isEmpty());
        assertEquals(FaceEnvironment.FaceLivenessExitCode.LivenessSucceeded, exits.get(0)[0]);
        assertNotNull(exits.get(0)[1]);
        assertTrue(screen.isFinishing());
        List<JsonObject> checks = FaceRoutes.current.checks;
        assertEquals(1.0f, checks.get(checks.size() - 1).get("score").getAsFloat(), 0f);
    }

    /** no face until the detect timeout ends the check; the close button ends it too */
    @Test
    public void timeoutAndCloseEndTheCheck() throws Exception {
        FaceEnvironment.e = 50;
        FaceLivenessActivity screen = open(new HashMap<>());
        show(Seen.NOTHING);
        Thread.sleep(100);
        show(Seen.NOTHING);
        assertEquals(FaceEnvironment.FaceLivenessExitCode.LivenessTimeout, exits.get(0)[0]);
        assertTrue(screen.isFinishing());

        screen = open(new HashMap<>());
        screen.findViewById(R.id.liveness_close).performClick();
        assertEquals(FaceEnvironment.FaceLivenessExitCode.LivenessFailed, exits.get(1)[0]);
        assertTrue(screen.isFinishing());
    }

    /** the screen as FaceLivenessProcessor opens it: its callback and the request's fields registered first */
    private FaceLivenessActivity open(HashMap<String, String> httpInfo) {
        FaceSDKManager.addFaceLivenessCallback((code, bitmap) -> exits.add(new Object[]{code, bitmap}), httpInfo, "release");
        FaceLivenessActivity screen = Robolectric.buildActivity(FaceLivenessActivity.class).setup().get();
        camera = FaceSDKManager.getPreviewCallback();
        return screen;
    }

    /** the camera's next frames, each showing what the person does */
    private void show(Seen... frames) {
        for (Seen s : frames) {
            seen = s;
            camera.onPreviewFrame(new byte[480 * 640 * 3 / 2], null);
        }
    }
}
