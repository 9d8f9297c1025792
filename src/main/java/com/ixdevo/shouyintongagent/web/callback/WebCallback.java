/*
 * Declares the hooks a web page handler provides: matching and submitting an object, activity
 * init, back confirmation, URL text conversion and release.
 */
package com.ixdevo.shouyintongagent.web.callback;

public interface WebCallback {
    boolean matches(Object obj);

    void submit(Object obj);

    void onActivityInit();

    boolean confirm(boolean canGoBack);

    String convertText(String url);

    void release();
}
