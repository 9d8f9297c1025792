/*
 * Opens the system video camera with an output file it chooses. It returns the recording as an
 * AlbumInfo with path, name, MIME type and duration, or RESULT_CANCELED. The output path is the
 * only state. It is set in onCreate, saved in onSaveInstanceState and restored when the activity
 * is recreated while the camera is in front, so onActivityResult can still find the file.
 */
package com.ixdevo.shouyintongagent.video;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdevo.shouyintongagent.util.FileUriUtil;
import com.ixdevo.shouyintongagent.video.album.AlbumInfo;

import java.io.File;

/**
 * Records a video with the device camera (key_camera_state 258 = video only) and hands it back as
 * an AlbumInfo under "extra_take_photo".
 */
public class TakePhotoActivity extends AppCompatActivity {

    public static final String EXTRA_TAKE_PHOTO = "extra_take_photo";
    private static final int REQUEST_VIDEO_CAPTURE = 1;
    private static final String STATE_OUTPUT = "output";

    private File output;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance only recovers the path. The camera was already started by the
        // earlier instance, so it is not launched again.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(STATE_OUTPUT);
            output = path == null ? null : new File(path);
            return;
        }
        // The external cache is used when present, otherwise the app's internal cache.
        File dir = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "video");
        dir.mkdirs();
        output = new File(dir, "record_" + System.currentTimeMillis() + ".mp4");
        Uri uri = FileUriUtil.getFileUri(this, output);
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // When no app can record, the screen cancels at once instead of waiting for a result that
        // would never come.
        if (intent.resolveActivity(getPackageManager()) == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(intent, REQUEST_VIDEO_CAPTURE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (output != null) {
            outState.putString(STATE_OUTPUT, output.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result counts only if it answers this request, is RESULT_OK and the file actually
        // exists; anything else cancels.
        if (requestCode == REQUEST_VIDEO_CAPTURE && resultCode == RESULT_OK && output != null && output.exists()) {
            AlbumInfo info = new AlbumInfo(output.getAbsolutePath(), true, true);
            info.setName(output.getName());
            info.setMimeType("video/mp4");
            info.setDuration(durationOf(output));
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_TAKE_PHOTO, info));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * Reads the duration metadata in milliseconds. Missing metadata, an unreadable file or a
     * non-numeric value all give 0, and a failure inside the finally cleanup does not replace the
     * result.
     */
    private static int durationOf(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }
}
