/*
 * Declares the calls a web page can make into the app, covering navigation, reload, picture
 * saving, title-bar and button changes, logout, rate updates and contract signing. The methods
 * marked @JavascriptInterface are the ones exposed to JavaScript once an implementing object is
 * registered on a WebView.
 */
package com.ixdevo.shouyintongagent.web.javascript;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public interface JavaScriptBridge {
    @JavascriptInterface
    void goBack();

    @JavascriptInterface
    void jumpAppPage(String path, String merchantId);

    @JavascriptInterface
    void jumpToDataDetail();

    @JavascriptInterface
    void jumpToMerchantInfo(String merchantId);

    @JavascriptInterface
    void jumpToProcurement();

    @JavascriptInterface
    void jumpToPromoteDetail(String agentId, int agentType, int sortField, int sortOrder, String startTime, String endTime);

    @JavascriptInterface
    void jumpToPromoteRank();

    @JavascriptInterface
    void jumpToTradeRecords(String merchantId);

    @JavascriptInterface
    void logout();

    @JavascriptInterface
    void modifyCost(String wxT1Rate, String aliPayT1Rate);

    @JavascriptInterface
    void reload();

    @JavascriptInterface
    void reloadWxActivityList();

    @JavascriptInterface
    void savePic(String base64);

    @JavascriptInterface
    void savePicByUrl(String url);

    @JavascriptInterface
    void setTopRightButton(String text);

    /**
     * This method and setWebview lack the annotation, so only native code can call them, to hand
     * the bridge its page URL and WebView.
     */
    void setUrl(String url);

    void setWebview(WebView webView);

    @JavascriptInterface
    void showTitleBar(boolean visible);

    @JavascriptInterface
    void signContract(String contractId);
}
