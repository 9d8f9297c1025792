/*
 * Stand-in for SenseTime's motion liveness screen (com.sensetime.liveness, vendor sample AAR, not
 * served). No camera here: the person's outcome is {@link #nextResultCode} (RESULT_OK passes; the
 * SDK's error codes fail). A pass saves the action frames as JPEGs in a fresh folder and returns
 * result_image_path and result_image_dir; back cancels.
 */
package com.sensetime.liveness.motion;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MotionLivenessActivity extends Activity {
    /** The outcome of the next check. */
    public static int nextResultCode = RESULT_OK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (nextResultCode != RESULT_OK) {
                    setResult(nextResultCode);
                    finish();
                    return;
                }
                File dir = new File(getCacheDir(), "st_liveness_" + System.currentTimeMillis());
                dir.mkdirs();
                String first = null;
                for (int i = 0; i < 4; i++) {
                    String path = saveFrame(new File(dir, "frame_" + i + ".jpg"));
                    if (first == null) {
                        first = path;
                    }
                }
                Intent data = new Intent();
                data.putExtra("result_image_path", first);
                data.putExtra("result_image_dir", dir.getAbsolutePath());
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    static String saveFrame(File file) {
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
