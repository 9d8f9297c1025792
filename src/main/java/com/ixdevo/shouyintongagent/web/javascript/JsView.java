package com.ixdevo.shouyintongagent.web.javascript;

import android.webkit.WebView;

import com.ixdevo.base.mvp.BaseView;

public interface JsView extends BaseView {
    boolean confirmAction(String str, String str2, int i);

    void goBack();

    void setProgress2(int i);

    void setTitle(String str);

    void setTitleBarVisible(boolean z);

    void setTopRightButton(String str);

    void showProgress();

    void hideProgress2();

    @Override
    void showText(CharSequence charSequence);

    void attachWebView(WebView webView);
}
