package com.ixdevo.shouyintongagent.video.compress.model;

/**
 * Outcome of a compression: the path of the output video.
 */
public class CompressResult {
    private final String videoPath;

    public CompressResult(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
