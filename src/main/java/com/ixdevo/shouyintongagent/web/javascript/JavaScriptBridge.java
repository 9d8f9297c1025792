package com.ixdevo.shouyintongagent.web.javascript;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public interface JavaScriptBridge {
    @JavascriptInterface
    void goBack();

    @JavascriptInterface
    void jumpAppPage(String str, String str2);

    @JavascriptInterface
    void jumpToDataDetail();

    @JavascriptInterface
    void jumpToMerchantInfo(String str);

    @JavascriptInterface
    void jumpToProcurement();

    @JavascriptInterface
    void jumpToPromoteDetail(String str, int i, int i2, int i3, String str2, String str3);

    @JavascriptInterface
    void jumpToPromoteRank();

    @JavascriptInterface
    void jumpToTradeRecords(String str);

    @JavascriptInterface
    void logout();

    @JavascriptInterface
    void modifyCost(String str, String str2);

    @JavascriptInterface
    void reload();

    @JavascriptInterface
    void reloadWxActivityList();

    @JavascriptInterface
    void savePic(String str);

    @JavascriptInterface
    void savePicByUrl(String str);

    @JavascriptInterface
    void setTopRightButton(String str);

    void setUrl(String str);

    void setWebview(WebView webView);

    @JavascriptInterface
    void showTitleBar(boolean z);

    @JavascriptInterface
    void signContract(String str);
}
