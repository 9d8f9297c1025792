/*
 * Drives the picture getter dialog inside a Robolectric host activity by clicking its buttons and
 * feeding it the activity results it waits for. Each test builds a fresh AppCompatActivity, shows
 * the dialog through the support fragment manager and idles the main looper before reading
 * getDialog(). The camera and gallery tests then keep a fixed order: click a choice, take the next
 * activity started for a result, answer it with receiveResult, then read the crop request that
 * follows.
 */
package com.ixdevo.android.libpicgetter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdevo.android.libpicgetter.callback.PicGetterCallback;
import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.ixdevo.shouyintongagent.support.AppRun;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The picture getter dialog: two choices (camera, gallery) and cancel; taking a photo first asks
 * for the camera and storage permissions.
 */
@RunWith(RobolectricTestRunner.class)
public class PicGetterDialogTest {

    /**
     * JUnit runs this after every test, passed or failed, so the AppRun process teardown always
     * follows each test.
     */
    @After
    public void endProcess() {
        AppRun.endProcess();
    }

    @Test
    public void showsTheChoicesAndTakingAPhotoAsksForThePermissionsFirst() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PicGetterDialog dialog = new PicGetterDialog();
        dialog.show(activity.getSupportFragmentManager(), "pic");
        // DialogFragment.show only commits a fragment transaction; idling the main looper runs it,
        // and without that getDialog() would still be null.
        ShadowLooper.idleMainLooper();

        Dialog shown = dialog.getDialog();
        assertEquals("拍照", ((Button) shown.findViewById(R.id.button1)).getText().toString());
        assertEquals("从相册选择", ((Button) shown.findViewById(R.id.button2)).getText().toString());

        // No permissions are granted in this test, so the click should stop at a permission
        // request; the dialog stays open because no camera screen was started.
        shown.findViewById(R.id.button1).performClick();
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        assertTrue(shown.isShowing());

        shown.findViewById(R.id.buttonCancel).performClick();
        // The looper is idled so any posted dismissal has run before isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(shown.isShowing());
    }

    /** 拍照 hands the camera app a file of the app's picture provider; what the camera writes there is cropped */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aPhotoTakenIsWrittenThroughThePictureProvider() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShadowActivity host = Shadows.shadowOf(activity);
        // Granting all three permissions up front lets the first choice go straight to the capture
        // intent instead of asking for permissions.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // Robolectric's package manager resolves no activity by default, so this gives
        // ACTION_IMAGE_CAPTURE a handler the dialog can start.
        Shadows.shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        PicGetterDialog dialog = new PicGetterDialog();
        dialog.show(activity.getSupportFragmentManager(), "pic");
        ShadowLooper.idleMainLooper();

        AppRun.tap(dialog.getDialog().getWindow().getDecorView(), "拍照");
        Intent capture = host.getNextStartedActivityForResult().intent;
        // The test expects the photo's destination as a content Uri of the picture provider's
        // authority, not as a plain file Uri.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.ixdevo.shouyintongagent.picprovider", output.getAuthority());
        // the provider serves the file it named; the camera app's photo lands in it
        String name;
        // Querying DISPLAY_NAME through the provider recovers the file name it assigned, which is
        // needed to write the photo where the provider points.
        try (Cursor served = activity.getContentResolver().query(output, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            served.moveToFirst();
            name = served.getString(0);
        }
        // This does the camera app's part: it writes a 40x30 JPEG into the external Pictures
        // folder under that name.
        try (OutputStream out = new FileOutputStream(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // RESULT_OK with no data intent is the answer when the photo was written to EXTRA_OUTPUT;
        // the dialog should then start UCrop on that file.
        host.receiveResult(capture, Activity.RESULT_OK, null);
        Uri photo = host.getNextStartedActivityForResult().intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        // A decoded width of 40 shows the crop starts from the very bytes written above, so the
        // crop input must be a Uri with a readable file path.
        assertEquals(40, BitmapFactory.decodeFile(photo.getPath()).getWidth());
    }

    /** a picture picked from the gallery and cropped reaches the caller, and the dialog closes */
    @Test
    public void aPictureFromTheGalleryReachesTheCaller() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShadowActivity host = Shadows.shadowOf(activity);
        // Only the storage permissions are granted, because the gallery path is not expected to
        // need the camera.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Every callback appends here in order, so a single Bitmap entry means onPicked fired once
        // and neither onCancel nor onError did.
        List<Object> got = new ArrayList<>();
        PicGetterDialog dialog = new PicGetterDialog();
        dialog.setCallback(new PicGetterCallback() {
            public void onPicked(Bitmap bitmap) { got.add(bitmap); }
            public void onCancel() { got.add("cancel"); }
            public void onError(int type, String msg) { got.add(msg); }
        });
        dialog.show(activity.getSupportFragmentManager(), "pic");
        ShadowLooper.idleMainLooper();

        dialog.getDialog().findViewById(R.id.button2).performClick();
        // Answers the gallery pick with a MediaStore content Uri; the dialog should then start a
        // crop whose output Uri the test reads back.
        host.receiveResult(host.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = host.getNextStartedActivityForResult().intent;
        Uri cropped = UCrop.getOutput(crop);
        // No crop screen runs, so the test writes the cropped JPEG itself at the output path the
        // dialog chose.
        try (FileOutputStream out = new FileOutputStream(cropped.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // UCrop reports its result under EXTRA_OUTPUT_URI; after the looper runs, the 40x30 file
        // should reach onPicked, and a null getDialog() shows the fragment dismissed itself.
        host.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        ShadowLooper.idleMainLooper();

        assertEquals(1, got.size());
        assertEquals(40, ((Bitmap) got.get(0)).getWidth());
        assertNull(dialog.getDialog());
    }
}
