/*
 * Sets up a WebView for pages that talk to the app through a JavaScriptBridge object and report
 * page state to a JsView listener. Callers construct the view, call initSettings to install
 * settings and the page and chrome clients, set the listener, and then load content with
 * loadWebByUrl or loadWebByHtml. Both load methods register the bridge under a JavaScript name
 * before loading. Page start, finish, progress, title and errors flow back to the listener, while
 * non-http navigations and downloads go to other apps through ACTION_VIEW intents. File-chooser
 * callbacks stay in fields until they are answered, for example by clearFileCallbacks with null.
 */
package com.ixdevo.shouyintongagent.web.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.goodbusiness.merchant.service.ServerConfig;
import com.ixdevo.shouyintongagent.web.javascript.JavaScriptBridge;
import com.ixdevo.shouyintongagent.web.javascript.JsView;

import java.nio.charset.StandardCharsets;

public class YkBaseWebView extends WebView {
    /**
     * The constructor's context, used to reach the package manager, start activities and find the
     * app's private database directory.
     */
    private Context context;

    /**
     * Receives progress, title and page lifecycle events and decides file-chooser requests. It may
     * be null, so every use outside handleFileChooser checks it first.
     */
    private JsView jsListener;


    /**
     * Chosen once in each constructor from ServerConfig.environment. It is installed on the view
     * only by initSettings.
     */
    private final WebPageClient pageClient;
    /**
     * Chrome client that initSettings hands to the view. It forwards the title and progress to
     * jsListener, denies geolocation and suppresses alert dialogs.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {

        // For Android 5.0+
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            AppMethodBeat.i(2362);
            // If handleFileChooser declines or fails, the default WebChromeClient behavior decides
            // the result.
            boolean success = handleFileChooser(webView, filePathCallback, fileChooserParams) || super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            AppMethodBeat.o(2362);
            return success;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            AppMethodBeat.i(2364);
            // Denies location access to every origin, and retain is false, so the choice is not
            // remembered and the page is asked again next time.
            callback.invoke(origin, false, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            AppMethodBeat.o(2364);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            AppMethodBeat.i(2367);
            if (jsListener != null) {
                jsListener.setTitle(title);
            }
            AppMethodBeat.o(2367);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            AppMethodBeat.i(2376);
            // Cancelling the result and returning true tells the WebView the alert was handled, so
            // no dialog appears and the page's alert call returns at once.
            result.cancel();
            AppMethodBeat.o(2376);
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            AppMethodBeat.i(2373);
            super.onProgressChanged(view, newProgress);
            // newProgress runs from 0 to 100.
            if (jsListener != null) {
                jsListener.setProgress(newProgress);
            }
            AppMethodBeat.o(2373);
        }

    };
    /**
     * Pending multi-file callback stored by handleFileChooser until it is answered, for example
     * with null by clearFileCallbacks.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> singleFileCallback;

    public YkBaseWebView(Context context) {
        super(context);
        AppMethodBeat.i(2363);
        // Environment 1 selects SslWebViewClient, which must be a WebPageClient subtype to fit
        // this field; any other value uses the plain WebPageClient.
        if (ServerConfig.environment == 1) {
            pageClient = new SslWebViewClient(this);
        } else {
            pageClient = new WebPageClient(this);
        }

        this.context = context;
        AppMethodBeat.o(2363);
    }

    public YkBaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(2365);
        // Same client choice as the one-argument constructor.
        if (ServerConfig.environment == 1) {
            pageClient = new SslWebViewClient(this);
        } else {
            pageClient = new WebPageClient(this);
        }
        this.context = context;
        AppMethodBeat.o(2365);
    }

    public YkBaseWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(2368);
        if (ServerConfig.environment == 1) {
            pageClient = new SslWebViewClient(this);
        } else {
            pageClient = new WebPageClient(this);
        }
        this.context = context;
        AppMethodBeat.o(2368);
    }

    /**
     * Logs the throwable, prints its stack trace and reports it to Bugly as a caught exception. A
     * null throwable is ignored.
     */
    public static void logException(Throwable throwable) {
        AppMethodBeat.i(2400);
        if (throwable != null) {
            LogUtils.e("LeExceptions Exception +>>> ", throwable.toString());
            throwable.printStackTrace();

            CrashReport.postCatchedException(throwable);
        }
        AppMethodBeat.o(2400);
    }

    /**
     * Only the url is used: the download is passed to whatever app handles it through
     * sendToThirdParty instead of being fetched here.
     */
    private void downloadFile(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        AppMethodBeat.i(2401);
        sendToThirdParty(context, url);
        AppMethodBeat.o(2401);
    }

    /**
     * Asks jsListener whether to start an image capture. When it agrees, the WebView's callback is
     * stored so the result can be delivered later, and true tells the chrome client the request is
     * being handled. A null jsListener throws, the exception is caught and logged, and the result
     * stays false.
     */
    private boolean handleFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        AppMethodBeat.i(2393);
        boolean flag = false;
        try {
            if (jsListener.confirmAction(MediaStore.ACTION_IMAGE_CAPTURE, ".jpg", 6003)) {
                this.filePathCallback = filePathCallback;
                flag = true;
            }
        } catch (Exception e) {
            logException(e);
        }
        AppMethodBeat.o(2393);
        return flag;
    }

    /**
     * Returning false lets the WebView load the URL itself, and any URL starting with http, so
     * https too, stays in the WebView. Anything else, for example tel: or a custom scheme, goes to
     * sendToThirdParty, whose true result stops the WebView from loading it.
     */
    private boolean handleOverrideUrl(String url) {
        AppMethodBeat.i(2384);
        LogUtils.w("LePosWebTag", "handleOverrideUrl url =>>> " + url);
        if (url.startsWith("http")) {
            AppMethodBeat.o(2384);
            return false;
        }
        boolean val = sendToThirdParty(context, url);
        AppMethodBeat.o(2384);
        return val;
    }

    /**
     * Answers each pending chooser callback with null, which reports that no file was chosen, then
     * drops it so it is not answered twice.
     */
    public void clearFileCallbacks() {
        AppMethodBeat.i(2395);
        if (getValueCallback5() != null) {
            getValueCallback5().onReceiveValue(null);
            setValueCallback5(null);
        }
        if (getValueCallback4() != null) {
            getValueCallback4().onReceiveValue(null);
            setValueCallback4(null);
        }
        AppMethodBeat.o(2395);
    }

    public void loadWebByUrl(String url, JavaScriptBridge javaScriptBridge) {
        AppMethodBeat.i(2370);
        loadWebByUrlWithName(url, javaScriptBridge, "yeahkalepos");
        AppMethodBeat.o(2370);
    }


    /**
     * The bridge receives the URL and this view before it is exposed to page scripts under name.
     * addJavascriptInterface takes effect on the next page load, so registering before loadUrl
     * makes the bridge visible to this page. Only URLs starting with http are loaded; an empty or
     * other URL just registers the bridge.
     */
    public void loadWebByUrlWithName(String url, JavaScriptBridge javaScriptBridge, String name) {
        AppMethodBeat.i(2374);
        try {
            LogUtils.w("LePosWebTag", "LoadWebByUrl URL =>>> " + url + " jsName = " + name);
            javaScriptBridge.setUrl(url);
            javaScriptBridge.setWebview(this);
            addJavascriptInterface(javaScriptBridge, name);
            if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                loadUrl(url);
            }
        } catch (Exception e) {
            logException(e);
        }
        AppMethodBeat.o(2374);
    }

    /**
     * Opens url in whichever activity handles ACTION_VIEW for it; when none does, a warning is
     * logged and nothing starts. It returns true in both cases.
     */
    public boolean sendToThirdParty(Context context, String url) {
        AppMethodBeat.i(2386);
        LogUtils.w("LePosWebTag", "sendToThirdParty url =>>> " + url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // resolveActivity guards startActivity, which would otherwise throw
        // ActivityNotFoundException for a scheme nothing handles.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            LogUtils.w("LePosWebTag", "不支持的协议");
        }
        AppMethodBeat.o(2386);
        return true;
    }


    /**
     * Must run before content loads, because it is the only place the page client, chrome client
     * and download listener are installed on the view.
     */
    public void initSettings() {
        AppMethodBeat.i(2399);
        try {
            // App-private directory used as the geolocation database path.
            String databasePath = context.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
            WebSettings webSettings = getSettings();
            webSettings.setSavePassword(false);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setGeolocationEnabled(true);
            webSettings.setGeolocationDatabasePath(databasePath);
            webSettings.setDomStorageEnabled(true);
            webSettings.setSupportZoom(true);
            // Fixes text scaling at 100 percent, so page text ignores the system font size
            // setting.
            webSettings.setTextZoom(100);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setDefaultTextEncodingName("utf-8");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // Pages loaded from file URLs may not read other file URLs or any other origin.
                webSettings.setAllowFileAccessFromFileURLs(false);
                webSettings.setAllowUniversalAccessFromFileURLs(false);
            }
            // 0 is View.SCROLLBARS_INSIDE_OVERLAY.
            setScrollBarStyle(0);
            setWebViewClient(pageClient);
            setWebChromeClient(chromeClient);
            setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> downloadFile(url, userAgent, contentDisposition, mimeType, contentLength));
        } catch (Exception e) {
            logException(e);
        }
        AppMethodBeat.o(2399);
    }

    public void loadWebByHtml(String htmllVal, JavaScriptBridge javaScriptBridge) {
        AppMethodBeat.i(2375);
        loadWebByHtmlWithName(htmllVal, javaScriptBridge, "yeahkalepos");
        AppMethodBeat.o(2375);
    }

    /**
     * Registers the bridge with an empty URL and loads the HTML as base64 data, so characters such
     * as '#' or '%' in the markup are not read as URL syntax. An empty string loads nothing.
     */
    public void loadWebByHtmlWithName(String htmllVal, JavaScriptBridge javaScriptBridge, String name) {
        AppMethodBeat.i(2378);
        try {
            LogUtils.w("LePosWebTag", "LoadWebByHtml HTML =>>> " + htmllVal + " jsName = " + name);
            javaScriptBridge.setUrl("");
            javaScriptBridge.setWebview(this);
            addJavascriptInterface(javaScriptBridge, name);
            if (!TextUtils.isEmpty(htmllVal)) {
                loadData(Base64.encodeToString(htmllVal.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "text/html; charset=utf-8", "base64");
            }
        } catch (Exception e) {
            logException(e);
        }
        AppMethodBeat.o(2378);
    }

    @Override
    public boolean canGoBack() {
        AppMethodBeat.i(2382);
        boolean canGoBack = super.canGoBack();
        AppMethodBeat.o(2382);
        return canGoBack;
    }

    public ValueCallback<Uri> getValueCallback4() {
        return singleFileCallback;
    }

    public ValueCallback<Uri[]> getValueCallback5() {
        return filePathCallback;
    }

    public void setJsListener(JsView jsListener) {
        this.jsListener = jsListener;
    }

    /**
     * Stores the single-Uri callback that clearFileCallbacks later answers with null.
     */
    public void setValueCallback4(ValueCallback<Uri> callback) {
        singleFileCallback = callback;
    }

    public void setValueCallback5(ValueCallback<Uri[]> callback) {
        filePathCallback = callback;
    }

    /**
     * Page client that maps page lifecycle events to the owning view's jsListener and sends
     * non-http navigations to handleOverrideUrl. Because it is nested in YkBaseWebView, it can
     * read the private jsListener field directly.
     */
    public static class WebPageClient extends WebViewClient {
        private final YkBaseWebView webView;

        public WebPageClient(YkBaseWebView yKWebView) {
            webView = yKWebView;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            AppMethodBeat.i(2372);
            if (this.webView.jsListener != null) {
                this.webView.jsListener.hidePageProgress();
            }
            AppMethodBeat.o(2372);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            AppMethodBeat.i(2371);
            if (this.webView.jsListener != null) {
                this.webView.jsListener.showProgress();
            }
            AppMethodBeat.o(2371);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webRequest, WebResourceError webError) {
            AppMethodBeat.i(2377);
            super.onReceivedError(webView, webRequest, webError);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int errorCode = webError.getErrorCode();
                LogUtils.e("onReceivedError" + errorCode);
                // Only error codes other than -1 show progress and hand the failed WebView to the
                // listener. Below API 23, errors are only passed to super.
                if (errorCode != -1 && this.webView.jsListener != null) {
                    this.webView.jsListener.showProgress();
                    this.webView.jsListener.attachWebView(webView);
                }
            }
            AppMethodBeat.o(2377);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            AppMethodBeat.i(2379);
            // Cancelling stops the load of any resource whose certificate check fails, so the page
            // gets no response for it.
            sslErrorHandler.cancel();
            AppMethodBeat.o(2379);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webRequest) {
            boolean shouldOverrideUrl;
            AppMethodBeat.i(2369);
            // On API 21 and later, the request URL goes through handleOverrideUrl, so the same
            // http rule applies as in the String overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                shouldOverrideUrl = this.webView.handleOverrideUrl(webRequest.getUrl().toString());
            } else {
                shouldOverrideUrl = super.shouldOverrideUrlLoading(webView, webRequest);
            }
            AppMethodBeat.o(2369);
            return shouldOverrideUrl;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            AppMethodBeat.i(2366);
            // The String overload applies the same handleOverrideUrl rule to the raw URL.
            boolean shouldOverrideUrl = this.webView.handleOverrideUrl(url);
            AppMethodBeat.o(2366);
            return shouldOverrideUrl;
        }
    }
}
