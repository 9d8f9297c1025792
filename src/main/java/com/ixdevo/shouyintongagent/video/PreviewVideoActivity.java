/*
 * Plays the video at the path passed to start, full screen in a VideoView with the system
 * MediaController for pause and seek.
 */
package com.ixdevo.shouyintongagent.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays one video full screen.
 */
public class PreviewVideoActivity extends AppCompatActivity {

    private static final String EXTRA_PATH = "video_path";

    /**
     * The path travels under EXTRA_PATH and is read back once in onCreate.
     */
    public static void start(Context context, String path) {
        context.startActivity(new Intent(context, PreviewVideoActivity.class).putExtra(EXTRA_PATH, path));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        FrameLayout root = new FrameLayout(this);
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra(EXTRA_PATH));
        // Calling start before the video is prepared is allowed; VideoView begins playback once
        // preparation finishes.
        videoView.start();
    }
}
