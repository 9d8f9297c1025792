/*
 * Stand-in for Aliyun Sophix's SophixManager (the hot-fix SDK, not served; part of its package is
 * in src/main/java). A hot-fix service is not rebuilt here: asking for a new patch finds none.
 */
package com.taobao.sophix;

public class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public void queryAndLoadNewPatch() {
        // no patch server here: nothing to load
    }
}
