/*
 * Shows one URL, passed in the "EXTRA_URL" extra, in a WebView with a JavaScript bridge named
 * "yeahkalepos". initPresenterAndRefresh reads the URL and configures the WebView, and initData
 * then loads it. The WebViewClient filters link taps: https pages on the start host stay inside,
 * other http(s) links go to an external app, and a goback URL walks history or closes the screen.
 * File inputs are served through a permission request and a photo picker, and the result goes back
 * through the stored ValueCallback fields. Back presses walk WebView history first, and onDestroy
 * tears the WebView down.
 */
package com.ixdevo.shouyintongagent.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ZoomButtonsController;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.util.LogHelper;
import com.ixdevo.goodbusiness.merchant.service.ServerConfig;
import com.ixdevo.lib.permission.PermissionRequester;
import com.ixdevo.lib.permission.PermissionScene;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.util.photo.PhotoPickListener;
import com.ixdevo.shouyintongagent.util.photo.PhotoPicker;
import com.ixdevo.shouyintongagent.web.javascript.DataDashboardCallbackImpl;
import com.ixdevo.shouyintongagent.web.javascript.JavaScriptImpl;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

public class WebActivity extends BaseCompatActivity<BasePresenter> {

    /**
     * Null until initWebView runs, and null again after releaseWebView.
     */
    WebView webView;
    /**
     * The start URL; its host decides which links shouldOverrideUrlLoading keeps inside this
     * WebView.
     */
    private String url;

    /**
     * 上传图片回调（单个Uri）
     */
    private ValueCallback<Uri> filePathCallback;
    /**
     * 上传图片回调（Uri数组）
     */
    private ValueCallback<Uri[]> filePathsCallback;

    /**
     * Puts the URL under "EXTRA_URL", the key that initPresenterAndRefresh reads back, and logs it
     * before starting.
     */
    public static void start(Context context, String url) {
        AppMethodBeat.i(2323);
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("EXTRA_URL", url);
        LogUtils.w(url);
        context.startActivity(intent);
        AppMethodBeat.o(2323);
    }

    /**
     * Builds a fresh map on each call that holds only the User-Agent from ServerConfig.
     * shouldOverrideUrlLoading sends it with each in-app navigation, while the first load in
     * initData goes without it.
     */
    public static Map<String, String> getExtraHeaders() {
        AppMethodBeat.i(2330);
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", ServerConfig.userAgent);
        AppMethodBeat.o(2330);
        return headers;
    }

    private void initWebView() {
        AppMethodBeat.i(2327);
        webView = findViewById(R.id.web_view);
        int sdkInt = Build.VERSION.SDK_INT;

        WebSettings webSettings = webView.getSettings();
        webSettings.setSavePassword(false);
        webSettings.setJavaScriptEnabled(true);
        // The bridge object gets its data dashboard callback and is exposed to page scripts under
        // "yeahkalepos"; any page loaded in this WebView can reach it.
        JavaScriptImpl javaScriptImpl = new JavaScriptImpl(WebActivity.this, null);
        //设置大数据看板JS回调
        javaScriptImpl.setDataDashboardCallback(new DataDashboardCallbackImpl(WebActivity.this));
        webView.addJavascriptInterface(javaScriptImpl, "yeahkalepos");
        webSettings.setDatabaseEnabled(true);
        // Compatibility mode lets an https page load some insecure subresources; the setting
        // exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Geolocation permissions are stored in the app's private "database" directory.
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(dir);

        // File URLs may not read other file URLs or any other origin, while setAllowFileAccess
        // below still lets the WebView open local files.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }

        webSettings.setJavaScriptEnabled(true); // 设置支持javascript脚本
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays on but the on-screen buttons are hidden. From Honeycomb on this uses
        // setDisplayZoomControls, found by reflection; before that it swaps in a zoom controller
        // whose controls are hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setZoomControlsHidden(webView.getSettings(), new Object[]{false});
        } else {
            setZoomControlGone(webView);
        }
        // Overview mode together with the wide viewport fits wide pages to the screen width when
        // they first load.
        webSettings.setLoadWithOverviewMode(true);
        WebSettings.LayoutAlgorithm t = WebSettings.LayoutAlgorithm.NARROW_COLUMNS;
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDomStorageEnabled(true);
        webSettings.setTextZoom(100);

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebChromeClient(new WebChromeHandler());
        webView.setWebViewClient(new WebViewClient() {
            // Both finished and failed loads close the loading indicator, so it also closes after
            // a load error.
            @Override
            public void onPageFinished(WebView view, String url) {
                AppMethodBeat.i(2414);
                LogUtils.w("onPageFinished");
                dismissLoading();
                AppMethodBeat.o(2414);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                AppMethodBeat.i(2416);
                LogUtils.w("onReceivedError");
                dismissLoading();
                AppMethodBeat.o(2416);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                AppMethodBeat.i(2412);
                Log.i(TAG, " shouldOverrideUrlLoading url=" + url);

                try {
                    if (!"about:blank".equalsIgnoreCase(url)) {
                        if (url.startsWith("http://") || url.startsWith("https://")) {
                            // Only https pages of the start page's host stay here, where the JS bridge is; others open in the browser
                            String host = Uri.parse(url).getHost();
                            if (url.startsWith("https://") && host != null && host.equalsIgnoreCase(Uri.parse(WebActivity.this.url).getHost())) {
                                view.loadUrl(url, WebActivity.getExtraHeaders());
                            } else {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            }
                            AppMethodBeat.o(2412);
                            return true;
                        } else if ("yeahkalepos://goback".equals(url)) {
                            if (webView.canGoBack()) {
                                webView.goBack();
                                AppMethodBeat.o(2412);
                                return true;
                            } else {
                                // With no history the activity finishes, and control falls through
                                // to the final return true.
                                WebActivity.this.finish();
                            }
                        } else {
                            boolean shouldOverrideUrlLoading = super.shouldOverrideUrlLoading(view, url);

                            AppMethodBeat.o(2412);
                            return shouldOverrideUrlLoading;
                        }
                    } else {
                        boolean shouldOverrideUrlLoading = super.shouldOverrideUrlLoading(view, url);

                        AppMethodBeat.o(2412);
                        return shouldOverrideUrlLoading;
                    }
                } catch (Exception e) {
                    LogHelper.logException(WebActivity.this, e);
                }

                AppMethodBeat.o(2412);
                return true;
            }
        });
        AppMethodBeat.o(2327);
    }

    /**
     * Routes page alerts, page titles and file inputs to the activity.
     */
    private class WebChromeHandler extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            AppMethodBeat.i(2354);
            if (!TextUtils.isEmpty(message)) {
                showText((CharSequence) message);
                result.confirm();
            } else {
                result.cancel();
            }
            AppMethodBeat.o(2354);
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            AppMethodBeat.i(2352);
            super.onReceivedTitle(view, title);
            // The page title replaces the activity title each time a new one arrives.
            setTitle(title);
            AppMethodBeat.o(2352);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            AppMethodBeat.i(2358);
            filePathsCallback = filePathCallback;
            requestCameraAlbumPermission();
            AppMethodBeat.o(2358);
            return true;
        }
    }

    /**
     * 请求相机和相册权限
     */
    private void requestCameraAlbumPermission() {
        AppMethodBeat.i(2336);
        PermissionRequester.INSTANCE.request(
                this,
                PermissionScene.WEB_CAMERA_ALBUM,
                /*granted = */(aBoolean) -> {
                    return onPermissionResult(aBoolean);
                }
        );
        AppMethodBeat.o(2336);
    }

    /**
     * 回调结果，弹出图片选择器
     */
    private Unit onPermissionResult(Boolean aBoolean) {
        AppMethodBeat.i(2350);
        if (aBoolean) {
            showPhotoPicker();
        } else {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (filePathsCallback != null) {
                filePathsCallback.onReceiveValue(null);
                filePathsCallback = null;
            }
        }
        AppMethodBeat.o(2350);
        return null;
    }

    /**
     * 弹出图片选择器
     */
    private void showPhotoPicker() {
        // A picked path is turned into a Uri with UriUtils.file2Uri and given to whichever
        // callback is set, as a one-element array for the multi-Uri form; a cancel sends null
        // instead.
        AppMethodBeat.i(2338);
        PhotoPicker.show(getSupportFragmentManager(), new PhotoPickListener() {
            @Override
            public void onPhotoPick(String path) {
                AppMethodBeat.i(2428);
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(UriUtils.file2Uri(new File(path)));
                }
                if (filePathsCallback != null) {
                    filePathsCallback.onReceiveValue(new Uri[]{UriUtils.file2Uri(new File(path))});
                }
                AppMethodBeat.o(2428);
            }

            @Override
            public void onCancel() {
                AppMethodBeat.i(2430);
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                if (filePathsCallback != null) {
                    filePathsCallback.onReceiveValue(null);
                }
                AppMethodBeat.o(2430);
            }
        });
        AppMethodBeat.o(2338);
    }

    /**
     * Hides the view, detaches its child views and destroys it; the null check makes repeated
     * calls do nothing.
     */
    private void releaseWebView() {
        AppMethodBeat.i(2343);
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        AppMethodBeat.o(2343);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(2331);
        // Relies on url and webView having already been set by initPresenterAndRefresh; this first
        // load sends no extra headers.
        webView.loadUrl(url);
        AppMethodBeat.o(2331);
    }

    /**
     * Searches the settings object's public methods for the first one named setDisplayZoomControls
     * and calls it with false. If no such method exists or the call fails, the error is printed
     * and ignored.
     */
    public void setZoomControlsHidden(WebSettings webSettings, Object[] params) {
        AppMethodBeat.i(2346);
        Class<?> classType = webSettings.getClass();
        try {
            Class[] typeArgs = new Class[params.length];
            for (int i = 0, j = typeArgs.length; i < j; i++) {
                typeArgs[i] = params[i].getClass();
            }

            Method[] methods = classType.getMethods();
            for (int i = 0; i < methods.length; i++) {
                Method method = methods[i];
                if (method.getName().equals("setDisplayZoomControls")) {
                    // 隐藏WebView的缩放控件
                    try {
                        method.invoke(webSettings, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(2346);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(2328);
        // Back first steps through WebView history and only leaves the activity when there is none
        // left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
        AppMethodBeat.o(2328);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(2333);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        AppMethodBeat.o(2333);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(2339);
        // The WebView is destroyed before the superclass teardown runs.
        releaseWebView();
        super.onDestroy();
        AppMethodBeat.o(2339);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     *
     * 获取并隐藏webview左下角的放大缩小按钮
     */
    public void setZoomControlGone(View view) {
        AppMethodBeat.i(2349);
        Class classType;
        Field field;
        try {
            classType = WebView.class;
            field = classType.getDeclaredField("mZoomButtonsController");
            field.setAccessible(true);
            ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(view);
            mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
            try {
                field.set(view, mZoomButtonsController);
            } catch (IllegalArgumentException | IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (SecurityException | NoSuchFieldException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(2349);
    }

    @Override
    protected void initPresenterAndRefresh() {
        AppMethodBeat.i(2324);
        super.initPresenterAndRefresh();
        // The string extra is tried first; if it is null or empty, the same key is read from the
        // extras Bundle. initWebView must come after this, because the link filter compares hosts
        // against this URL.
        url = getIntent().getStringExtra("EXTRA_URL");
        if ((url == null) || url.equals("")) {
            url = getIntent().getExtras().getString("EXTRA_URL");
        }
        initWebView();
        // A tap on the toolbar's navigation icon is recorded as a click and then acts like the
        // back key.
        titleView.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(2487);
                YkAutoTrackHelper.trackViewOnClick(v);
                WebActivity.this.onBackPressed();
                AppMethodBeat.o(2487);
            }
        });
        AppMethodBeat.o(2324);
    }
}
