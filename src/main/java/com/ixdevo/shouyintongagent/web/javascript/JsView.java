/*
 * Declares the UI operations the bridge drives on the screen hosting a WebView: navigation,
 * progress, title and top-right button, title-bar visibility, short text messages and WebView
 * attachment.
 */
package com.ixdevo.shouyintongagent.web.javascript;

import android.webkit.WebView;

import com.ixdevo.base.mvp.BaseView;

public interface JsView extends BaseView {
    boolean confirmAction(String captureAction, String dir, int requestCode);

    void goBack();

    void setProgress(int progress);

    void setTitle(String title);

    void setTitleBarVisible(boolean visible);

    void setTopRightButton(String text);

    void showProgress();

    void hidePageProgress();

    @Override
    void showText(CharSequence charSequence);

    void attachWebView(WebView webView);
}
