package com.ixdevo.shouyintongagent.util;

import android.content.Context;

import java.io.File;

/**
 * The app's cache folders.
 */
public class CacheDirUtil {

    /**
     * Where compressed videos go: "compress_video" in the external cache, or in the internal one
     * when there is no external storage. The folder is made if missing.
     */
    public static File getCompressVideoDir(Context context) {
        File cache = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(cache, "compress_video");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
