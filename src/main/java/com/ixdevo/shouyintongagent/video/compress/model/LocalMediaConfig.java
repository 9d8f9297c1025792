/*
 * Immutable compression settings. The constructor is private, so instances come only from
 * Builder.build, which copies the builder's current values. Unset fields keep their defaults:
 * frame rate 30, scale 1.0, capture mode 0, and null path and bitrate mode. Each setter returns
 * the builder for chaining. One builder may build several configs, and later changes affect only
 * later builds.
 */
package com.ixdevo.shouyintongagent.video.compress.model;

/**
 * What to compress and how: source path, capture mode, bitrate mode, frame rate and scale.
 */
public class LocalMediaConfig {
    private final String videoPath;
    private final int captureMode;
    private final AutoVBRMode bitrateMode;
    private final int frameRate;
    private final float scale;

    private LocalMediaConfig(Builder builder) {
        videoPath = builder.videoPath;
        captureMode = builder.captureMode;
        bitrateMode = builder.bitrateMode;
        frameRate = builder.frameRate;
        scale = builder.scale;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getCaptureMode() {
        return captureMode;
    }

    public AutoVBRMode getBitrateMode() {
        return bitrateMode;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public float getScale() {
        return scale;
    }

    public static class Builder {
        private String videoPath;
        private int captureMode;
        private AutoVBRMode bitrateMode;
        private int frameRate = 30;
        private float scale = 1.0f;

        public Builder setVideoPath(String videoPath) {
            this.videoPath = videoPath;
            return this;
        }

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public Builder setBitrateMode(AutoVBRMode bitrateMode) {
            this.bitrateMode = bitrateMode;
            return this;
        }

        public Builder setFrameRate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public Builder setScale(float scale) {
            this.scale = scale;
            return this;
        }

        /**
         * No field is checked here, so a config without a path can be built.
         */
        public LocalMediaConfig build() {
            return new LocalMediaConfig(this);
        }
    }
}
