/*
 * Tests PermissionRequester's flow for a PermissionScene. First the app's explanation dialog
 * appears. On confirm, a UtilsTransActivity is started and asks the system. The system's answer
 * goes to a callback that appends to results. The helpers request and agreeAndAnswer walk these
 * steps with the main looper idled between them. The assertions then read results, ShadowDialog
 * and the application's started intents.
 */
package com.ixdevo.lib.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * A request for a scene first explains the permissions in the app's own dialog, then asks the
 * system; the caller hears once whether they were granted.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest {
    private Application app;
    private AppCompatActivity activity;
    /**
     * One Boolean is appended for each callback call; tests check its size to show the caller is
     * told exactly once per request.
     */
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void openScreen() {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void endProcess() {
        AppRun.endProcess();
    }

    /**
     * Idling the looper after the call lets the dialog show, or an immediate answer arrive, before
     * the test inspects anything.
     */
    private void request(PermissionScene scene) {
        PermissionRequester.INSTANCE.request(activity, scene, granted -> {
            results.add(granted);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
    }

    /** the explanation dialog, then the system's request screen, answered with the given result */
    private void agreeAndAnswer(int answer) {
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertNotNull(rationale);
        // The dialog is found by the scene's tip text in its decor view; that text is always
        // UPLOAD_INVOICE's, so this helper fits only that scene.
        assertNotNull(AppRun.find(rationale.getWindow().getDecorView(), PermissionScene.UPLOAD_INVOICE.getTips()));
        rationale.findViewById(com.ixdevo.module.privacydialog.R.id.tvConfirm).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming must close the explanation before the system request starts.
        assertFalse(rationale.isShowing());

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UtilsTransActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is built into a real activity so that its permission request can be
        // read from the shadow.
        UtilsTransActivity system = Robolectric.buildActivity(UtilsTransActivity.class, next).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(system).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, asked.requestedPermissions);
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // Granting on the shadow before the result arrives makes later permission checks see
            // the grant; a denial leaves the permissions ungranted.
            shadowOf(app).grantPermissions(asked.requestedPermissions);
        }
        int[] answers = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(answers, answer);
        // Every requested permission gets the same answer, e.g. two permissions and DENIED give
        // {DENIED, DENIED}.
        system.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aSceneIsExplainedThenAskedOfTheSystemAndTheGrantIsReported() {
        request(PermissionScene.UPLOAD_INVOICE);
        agreeAndAnswer(PackageManager.PERMISSION_GRANTED);
        assertEquals(Collections.singletonList(true), results);

        // explained once and granted: the next request answers at once
        ShadowDialog.reset();
        request(PermissionScene.UPLOAD_INVOICE);
        assertEquals(2, results.size());
        assertTrue(results.get(1));
        // With the grant already held, neither a dialog nor a new activity is used; the callback
        // answers true inside request.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aRefusalReportsFalseOnceAndOffersTheSettings() {
        request(PermissionScene.UPLOAD_INVOICE);
        agreeAndAnswer(PackageManager.PERMISSION_DENIED);
        assertEquals(Collections.singletonList(false), results);

        // refused for good: the app points to the system settings
        Dialog settings = AppRun.dialogShowing(PermissionScene.UPLOAD_INVOICE.getDenyForeverTips());
        AppRun.find(settings.getWindow().getDecorView(), "去打开").performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
    }

    @Test
    public void refusingTheExplanationAsksNothing() {
        request(PermissionScene.WEB_CAMERA);
        Dialog rationale = ShadowDialog.getLatestDialog();
        rationale.findViewById(com.ixdevo.module.privacydialog.R.id.tvDeny).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList(false), results);
        // Refusing the explanation reports false and starts no activity, so the system is never
        // asked.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
