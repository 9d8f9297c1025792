package com.ixdevo.shouyintongagent.video.compress;

/**
 * Compresses the videos of repair tickets; init sets the folder its output goes to.
 */
public class VideoCompressor {
    private static String outputDir;

    public static void init(String dir) {
        outputDir = dir;
    }
}
