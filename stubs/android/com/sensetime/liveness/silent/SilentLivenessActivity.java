/*
 * Stand-in for SenseTime's silent liveness screen (com.sensetime.liveness, vendor sample AAR, not
 * served). No camera here: the outcome is {@link #nextResultCode}; a pass writes the face image to
 * FILE_IMAGE and keeps it in SilentLivenessImageHolder.
 */
package com.sensetime.liveness.silent;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SilentLivenessActivity extends Activity {
    public static final String FILE_IMAGE = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/sensetime/silent_liveness/silent_liveness_image.jpg";

    /** The outcome of the next check. */
    public static int nextResultCode = RESULT_OK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (nextResultCode == RESULT_OK) {
                    Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.LTGRAY);
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes);
                    File file = new File(FILE_IMAGE);
                    file.getParentFile().mkdirs();
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(bytes.toByteArray());
                    } catch (IOException ignored) {
                    }
                    SilentLivenessImageHolder.set(bytes.toByteArray(), new Rect(20, 30, 100, 130));
                }
                setResult(nextResultCode);
                finish();
            }
        });
    }
}
