/*
 * Stand-in for UMeng's MobclickAgent (com.umeng.umsdk:asms/analytics, not served): an analytics
 * service that is not rebuilt here. It keeps the page collection mode and sends nothing.
 */
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL
    }

    private static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
