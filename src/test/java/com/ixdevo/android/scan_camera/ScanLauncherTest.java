/*
 * Launches the card scanner through ScanLauncher from a plain host activity, checks the intent it
 * started and builds StScanActivity from that intent under Robolectric. The shared adapter records
 * the path and type of each scan request and each result message, and answers every request as
 * handled at once. Tests wait for background work with AppRun.waitFor and advance the main looper
 * clock to get past the timeout.
 */
package com.ixdevo.android.scan_camera;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdevo.android.scan_camera.ui.StScanActivity;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The card scanner: its engines refuse their licence, so the capture fails at once and the user takes
 * the photo after the adapter's timeout; the photo, cut to the card frame, goes to the adapter, and the
 * screen closes once the adapter reports it handled.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanLauncherTest {
    private Application app;
    private AppCompatActivity host;
    /**
     * Filled by the adapter in call order; JUnit creates a new test instance per test, so the
     * lists start empty.
     */
    private final List<String> requests = new ArrayList<>();
    private final List<Integer> requestTypes = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();

    private final ScanLauncher.ScanAdapter adapter = new ScanLauncher.ScanAdapter() {
        @Override
        public void onScanRequest(String result, int type, ScanLauncher.ResultCallback callback) {
            requests.add(result);
            requestTypes.add(type);
            // Reporting the request as handled at once is what the screen waits for before it
            // finishes.
            callback.onFinished(true);
        }

        @Override
        public void onScanResult(String result) {
            messages.add(result);
        }
    };

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void endProcess() {
        AppRun.endProcess();
    }

    /**
     * Checks that startScan launched StScanActivity and returns an unstarted controller, so each
     * test chooses how far to drive the lifecycle.
     */
    private ActivityController<StScanActivity> startScan(int type) {
        ScanLauncher.Companion.obtain().startScan(host, type, adapter);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(StScanActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(StScanActivity.class, intent);
    }

    @Test
    public void afterTheTimeoutTheTakenPhotoGoesToTheAdapterAndTheScreenCloses() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StScanActivity scan = startScan(ScanLauncher.Companion.bankCard()).setup().get();
        View shutter = scan.findViewById(R.id.mManualTakePhoto);
        TextView notice = scan.findViewById(R.id.mNoticeText);
        // Before the timeout the shutter is hidden and the notice asks for a bank card.
        assertEquals(View.INVISIBLE, shutter.getVisibility());
        assertEquals(scan.getString(R.string.smart_camera_notice_bank_card), notice.getText().toString());
        // the scan engine refuses its licence (none is granted here): the capture failed
        waitFor("the engine's refusal", () -> !messages.isEmpty());
        assertEquals("照片获取失败，请重新拍摄", messages.get(0));

        // nothing recognised within the adapter's 5 s: the user takes the photo
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, shutter.getVisibility());
        assertEquals(scan.getString(R.string.smart_camera_notice_ocr_bank_card_failed), notice.getText().toString());

        shutter.performClick();
        View usePhoto = scan.findViewById(R.id.mUsePhotoButton);
        // Taking the photo finishes in the background; the use and retake buttons appear once it
        // is kept.
        waitFor("the photo to be kept", () -> usePhoto.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, scan.findViewById(R.id.mRetakeButton).getVisibility());

        usePhoto.performClick();
        waitFor("the adapter to get the photo", () -> !requests.isEmpty());
        assertEquals(Integer.valueOf(ScanLauncher.Companion.bankCard()), requestTypes.get(0));
        // requests holds a file path; if the file were missing, decodeFile would return null and
        // the size check below would throw a NullPointerException.
        Bitmap sent = BitmapFactory.decodeFile(requests.get(0));
        assertTrue(new File(requests.get(0)).exists());
        // cut to the card frame: wider than high, and smaller than the photo (the camera's 1280x960, upright 960 wide)
        assertTrue(sent.getWidth() > sent.getHeight());
        assertTrue(sent.getWidth() < 960);
        // Once the adapter reports the request handled, the screen is finishing, and no result
        // message came after the first failure.
        assertTrue(scan.isFinishing());
        assertEquals(1, messages.size());
    }

    @Test
    public void anIdCardScanFailsWhenItsEngineRefusesItsLicence() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // setup alone is enough, because the ID-card engine fails in the same way and reports
        // through onScanResult.
        startScan(ScanLauncher.Companion.idCardFrontFirst()).setup();
        waitFor("the engine's refusal", () -> !messages.isEmpty());
        assertEquals("照片获取失败，请重新拍摄", messages.get(0));
    }

    @Test
    public void withoutTheCameraPermissionTheScreenCloses() {
        // a screen that finishes in onCreate goes no further than onDestroy
        StScanActivity scan = startScan(ScanLauncher.Companion.idCardFrontFirst()).create().get();
        // No permissions are granted here, so create() alone must finish the screen and show the
        // permissions toast.
        assertTrue(scan.isFinishing());
        assertEquals("请开启摄像头和磁盘权限！", ShadowToast.getTextOfLatestToast());
    }
}
