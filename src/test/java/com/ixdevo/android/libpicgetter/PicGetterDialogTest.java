package com.ixdevo.android.libpicgetter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.ixdevo.shouyintongagent.support.AppRun;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The picture getter dialog: two choices (camera, gallery) and cancel; taking a photo first asks
 * for the camera and storage permissions.
 */
@RunWith(RobolectricTestRunner.class)
public class PicGetterDialogTest {

    @After
    public void endProcess() {
        AppRun.endProcess();
    }

    @Test
    public void showsTheChoicesAndTakingAPhotoAsksForThePermissionsFirst() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PicGetterDialog dialog = new PicGetterDialog();
        dialog.show(activity.getSupportFragmentManager(), "pic");
        ShadowLooper.idleMainLooper();

        Dialog shown = dialog.getDialog();
        assertEquals("拍照", ((Button) shown.findViewById(R.id.button1)).getText().toString());
        assertEquals("从相册选择", ((Button) shown.findViewById(R.id.button2)).getText().toString());

        shown.findViewById(R.id.button1).performClick();
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        assertTrue(shown.isShowing());

        shown.findViewById(R.id.buttonCancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(shown.isShowing());
    }
}
