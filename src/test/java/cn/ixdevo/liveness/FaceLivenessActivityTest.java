package cn.ixdevo.liveness;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static com.ixdevo.shouyintongagent.support.FacePictures.face;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.ixdevo.liveness.helper.FaceEnvironment;
import cn.ixdevo.liveness.jni.FaceSDKManager;
import stubdevice.FrontCamera;
import stubserver.Backend;
import stubserver.FaceRoutes;
import stubserver.StubServer;

/**
 * The in-house liveness check (channel LESHUA): the screen follows the face in the front camera's
 * frames through the actions, the server scores the captured faces; timeouts and close end the check
 * with their codes.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceLivenessActivityTest {

    /** the server stand-in of this test's sandbox, on its own ports (443 may be another sandbox's) */
    private static StubServer server;
    private final List<Object[]> exits = new ArrayList<>();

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

        waitFor("the empty frames", () -> "请将脸移入圈内".equals(screen.tipsView.getText().toString()));
        FrontCamera.show(face(true, false));
        waitFor("the face", () -> "请眨眨眼".equals(screen.tipsView.getText().toString()));
        FrontCamera.show(face(false, false));
        waitFor("the blink", () -> "请张张嘴".equals(screen.tipsView.getText().toString()));
        FrontCamera.show(face(true, true));
        waitFor("the result", () -> !exits.isEmpty());
        assertEquals(FaceEnvironment.FaceLivenessExitCode.LivenessSucceeded, exits.get(0)[0]);
        assertNotNull(exits.get(0)[1]);
        assertTrue(screen.isFinishing());
        List<JsonObject> checks = FaceRoutes.current.checks;
        assertEquals(1.0f, checks.get(checks.size() - 1).get("score").getAsFloat(), 0f);
    }

    /** the camera sees no face until the detect timeout ends the check; the close button ends it too */
    @Test
    public void timeoutAndCloseEndTheCheck() {
        FaceEnvironment.e = 50;
        FaceLivenessActivity screen = open(new HashMap<>());
        waitFor("the timeout", () -> !exits.isEmpty());
        assertEquals(FaceEnvironment.FaceLivenessExitCode.LivenessTimeout, exits.get(0)[0]);
        assertTrue(screen.isFinishing());

        screen = open(new HashMap<>());
        screen.findViewById(R.id.liveness_close).performClick();
        assertEquals(FaceEnvironment.FaceLivenessExitCode.LivenessFailed, exits.get(1)[0]);
        assertTrue(screen.isFinishing());
    }

    /** a timeout whose frames the server asks for: the caller gets the timeout alone, the upload's answer ends nothing more */
    @Test
    public void aTimeoutWithItsFramesUploadedEndsTheCheckOnce() {
        Backend.Agent agent = server.backend.agent("13800000001");
        HashMap<String, String> httpInfo = new HashMap<>();
        httpInfo.put("sessionId", server.backend.openSession(agent));
        FaceRoutes.current.abnormalUpload = true;
        FaceSDKManager.setAbnormalUpload(true);
        try {
            FaceEnvironment.e = 50;
            int checks = FaceRoutes.current.checks.size();
            open(httpInfo);
            waitFor("the timeout", () -> !exits.isEmpty());
            waitFor("the frames uploaded", () -> FaceRoutes.current.checks.size() > checks);
            for (long end = System.currentTimeMillis() + 2000; exits.size() == 1 && System.currentTimeMillis() < end; ) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            }
            assertEquals(1, exits.size());
            assertEquals(FaceEnvironment.FaceLivenessExitCode.LivenessTimeout, exits.get(0)[0]);
        } finally {
            FaceRoutes.current.abnormalUpload = false;
            FaceSDKManager.setAbnormalUpload(false);
        }
    }

    /** the screen as FaceLivenessProcessor opens it: its callback and the request's fields registered first */
    private FaceLivenessActivity open(HashMap<String, String> httpInfo) {
        FaceSDKManager.addFaceLivenessCallback((code, bitmap) -> exits.add(new Object[]{code, bitmap}), httpInfo, "release");
        return Robolectric.buildActivity(FaceLivenessActivity.class).setup().get();
    }
}
