package com.ixdevo.shouyintongagent.video.compress.model;

/**
 * Variable bitrate chosen from the picture, at a quality level (CRF-like: lower is better).
 */
public class AutoVBRMode {
    private final int quality;

    public AutoVBRMode(int quality) {
        this.quality = quality;
    }

    public int getQuality() {
        return quality;
    }
}
