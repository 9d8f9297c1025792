/*
 * Hosts a web page in a fragment with a configurable native top bar, and acts as the JsView that
 * the page's JavaScript bridge calls back into. The factory methods store arguments in a Bundle,
 * readArguments copies them into fields, and bindTopBar and setupJavaScript use those fields when
 * initViews runs. For internal hosts, a remote URL may be rewritten to carry user and session
 * query parameters. When the page asks for a file, a bottom sheet offers camera, gallery or video,
 * and onActivityResult routes each result back into the web view's pending file callbacks or
 * clears them. Long-pressing an image offers to save it to the album, and back, close and finish
 * pass through an optional WebCallback that can take over navigation.
 */
package com.ixdevo.shouyintongagent.web;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseFragment;
import com.ixdevo.goodbusiness.AppConstants;
import com.ixdevo.lib.permission.PermissionRequester;
import com.ixdevo.lib.permission.PermissionScene;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.business.a.EnvConfig;
import com.ixdevo.shouyintongagent.component.dialog.BottomListDialog;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.utils.ImageUtil;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;
import com.ixdevo.shouyintongagent.web.callback.WebCallback;
import com.ixdevo.shouyintongagent.web.javascript.DataDashboardCallbackImpl;
import com.ixdevo.shouyintongagent.web.javascript.DevicePurchaseCallbackImpl;
import com.ixdevo.shouyintongagent.web.javascript.JavaScriptBridge;
import com.ixdevo.shouyintongagent.web.javascript.JavaScriptImpl;
import com.ixdevo.shouyintongagent.web.javascript.JsView;
import com.ixdevo.shouyintongagent.web.webview.YkBaseWebView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * The optional WebCallback, when set, can veto finishing, intercept back navigation, rewrite the
 * start URL and receive right-button taps; each use checks it for null first. Most methods wrap
 * their body in AppMethodBeat.i/o calls with matching ids, and every early return issues its own o
 * call so entries and exits stay paired.
 */
public class BaseWebFragment extends BaseFragment implements View.OnClickListener, JsView {
    /**
     * Null unless set through setNavigationCallback; it must be set before readArguments runs for
     * convertText to see the start URL.
     */
    private WebCallback navigationCallback;
    private ProgressBar progressBar;
    /**
     * Set in initWebView and nulled in onDestroy; most later callers check it for null before use.
     */
    protected YkBaseWebView webView;
    /**
     * Built lazily in setupJavaScript and reused if setup runs again.
     */
    private JavaScriptBridge javaScriptImpl;

    private RelativeLayout topBarRoot;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    private TextView rightActionView;

    /**
     * Start address, filled only when loadType is 0, after convertText or appendCommonParams has
     * processed it.
     */
    private String url;
    /**
     * Inline HTML, filled only when loadType is 1.
     */
    private String localData;

    /**
     * 0 loads url through loadWebByUrl; any other value loads localData as HTML.
     */
    private int loadType = 0;
    /**
     * Bit mask for the top bar: 1 back, 2 close, 4 title, 8 right action; 15 shows all four and 0
     * hides the whole bar. readArguments overwrites it, so a missing key yields 0.
     */
    private int barStyle = 15;
    private String titleText = "";
    private String rightText = "";
    /**
     * Replaced in readArguments by the cache-mode argument, which is 0 when the Bundle lacks that
     * key.
     */
    private int cacheMode = WebSettings.LOAD_DEFAULT;

    /**
     * When false, appendCommonParams returns the URL untouched.
     */
    private boolean addCommonParams = true;

    /**
     * Returns this so the call can be chained onto createFragment, as createFragmentWithCallback
     * does.
     */
    public BaseWebFragment setNavigationCallback(WebCallback callback) {
        this.navigationCallback = callback;

        return this;
    }


    /**
     * Bundle keys shared by the factories and readArguments; a value must be read back under the
     * same key it was written with.
     */
    public static class ArgKeys {
        public static String loadTypeKey = "args_key_load_type";
        public static String barStyleKey = "args_key_bar_style";
        public static String loadDataKey = "args_key_load_data";
        public static String titleTextKey = "args_key_title_txt";
        public static String rightTextKey = "args_key_right_txt";
        public static String cacheModeKey = "args_key_cache_mode";
        public static String addCommonParamsKey = "args_key_add_common_params";
    }

    /**
     * Only attaches the Bundle; all parsing happens later in readArguments.
     */
    protected static BaseWebFragment createFragment(Bundle args) {
        AppMethodBeat.i(2383);
        BaseWebFragment fragment;

        fragment = new BaseWebFragment();

        fragment.setArguments(args);

        AppMethodBeat.o(2383);

        return fragment;
    }

    /**
     * Empty or null strings are stored as "", so readArguments never reads null for these three
     * keys. No cache-mode or common-params entry is written, so those fall back to 0 and true.
     */
    public static BaseWebFragment newInstance(
            int loadType, int barStyle,
            String title, String rightTitle,
            String url
    ) {
        AppMethodBeat.i(2385);
        Bundle args = new Bundle();
        args.putInt(ArgKeys.loadTypeKey, loadType);
        args.putInt(ArgKeys.barStyleKey, barStyle);
        args.putString(ArgKeys.loadDataKey, TextUtils.isEmpty(url) ?  "" : url);
        args.putString(ArgKeys.titleTextKey, TextUtils.isEmpty(title) ? "" : title);
        args.putString(ArgKeys.rightTextKey, TextUtils.isEmpty(rightTitle) ? "" : rightTitle);

        BaseWebFragment fragment = createFragment(args);

        AppMethodBeat.o(2385);

        return fragment;
    }

    /**
     * The callback is attached right after construction, before any lifecycle call, so
     * readArguments can already use its convertText.
     */
    public static BaseWebFragment createFragmentWithCallback(Bundle args, WebCallback callback) {
        AppMethodBeat.i(2389);

        BaseWebFragment fragment = createFragment(args).setNavigationCallback(callback);

        AppMethodBeat.o(2389);

        return fragment;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        AppMethodBeat.i(2406);

        View v = inflater.inflate(R.layout.fragment_base_web, container, false);

        AppMethodBeat.o(2406);

        return v;
    }

    /**
     * Reads the arguments here; bindTopBar and setupJavaScript depend on the resulting fields, so
     * this must run before initViews.
     */
    @Override
    protected void initSwipeRefresh(View view) {
        AppMethodBeat.i(2405);

        super.initSwipeRefresh(view);

        readArguments();

        AppMethodBeat.o(2405);
    }

    @Override
    protected void initViews() {
        AppMethodBeat.i(2409);

        bindTopBar(contentView);
        initWebView(contentView);
        // bindLongClickListener dereferences webView, so it must follow initWebView, which also
        // starts the page load.
        bindLongClickListener();

        AppMethodBeat.o(2409);
    }


    private void bindTopBar(View rootView) {
        AppMethodBeat.i(2410);

        topBarRoot = rootView.findViewById(R.id.LinaTopBarRoot);
        backButton = rootView.findViewById(R.id.IvLeftTxtBack);
        closeButton = rootView.findViewById(R.id.TvLeftTxtClos);
        titleView = rootView.findViewById(R.id.TvCenterTitle);
        rightActionView = rootView.findViewById(R.id.TvRightAction);
        progressBar = rootView.findViewById(R.id.progressBar);

        // Example: barStyle 5 (1|4) shows the bar with back and title visible, while close and the
        // right action stay INVISIBLE and keep their layout space.
        topBarRoot.setVisibility(barStyle == 0 ? View.GONE : View.VISIBLE);

        backButton.setVisibility((barStyle & 1) == 1 ? View.VISIBLE : View.INVISIBLE);
        closeButton.setVisibility((barStyle & 2) == 2 ? View.VISIBLE : View.INVISIBLE);
        titleView.setVisibility((barStyle & 4) == 4 ? View.VISIBLE : View.INVISIBLE);
        rightActionView.setVisibility((barStyle & 8) == 8 ? View.VISIBLE : View.INVISIBLE);

        titleView.setText(titleText);
        rightActionView.setText(rightText);

        // Long-pressing the title copies the current page URL, except when EnvConfig.environment
        // is 1, where no listener is set.
        titleView.setOnLongClickListener((EnvConfig.environment == 1) ? null : this::copyUrlToClipboard);

        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // Without fixed right text the view gets no listener here; setRightAction may add one
        // later.
        if (!TextUtils.isEmpty(rightText)) {
            rightActionView.setOnClickListener(this);
        }

        AppMethodBeat.o(2410);
    }

    /**
     * Returns false so the long press is not consumed; does nothing if the clipboard service or
     * webView is missing.
     */
    private boolean copyUrlToClipboard(View v) {
        AppMethodBeat.i(2477);
        ClipboardManager clipboardManager = (ClipboardManager)getHostActivity().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null && webView != null) {
            ClipData clipData = ClipData.newPlainText("text", webView.getUrl());
            clipboardManager.setPrimaryClip(clipData);
            showText("复制成功");
        }

        AppMethodBeat.o(2477);

        return false;
    }

    protected void initWebView(View rootView) {
        AppMethodBeat.i(2413);

        webView = rootView.findViewById(R.id.WebView);
        webView.initSettings();
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(cacheMode);
        // Registers this fragment as the JsView for page events before setupJavaScript loads any
        // content.
        webView.setJsListener(this);

        setupJavaScript();

        AppMethodBeat.o(2413);
    }

    protected void bindLongClickListener() {
        AppMethodBeat.i(2415);

        // Only image hits are handled: for these hit types getExtra holds the image source, and
        // returning true consumes the press. Other targets fall through to default handling.
        webView.setOnLongClickListener((View v) -> {
            AppMethodBeat.i(2475);
            WebView.HitTestResult hitTestResult = webView.getHitTestResult();
            //支持图片长按事件
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                showSaveImageDialog(hitTestResult.getExtra());
                AppMethodBeat.o(2475);
                return true;
            }

            AppMethodBeat.o(2475);
            return false;
        });

        AppMethodBeat.o(2415);
    }

    /**
     * The url may be a network address or inline base64 image data; fetchBitmap tells the two
     * apart.
     */
    private void showSaveImageDialog(String url) {
        AppMethodBeat.i(2417);

        Context hostContext = hostActivity;
        AlertDialog.Builder builder = new AlertDialog.Builder(hostContext);
        builder.setTitle("提示");
        builder.setMessage("保存图片到本地");
        // Saving waits for the WEB_SAVE_PICTURE permission; the grant result arrives in
        // onSaveImagePermission.
        builder.setPositiveButton("确认", (DialogInterface dialog, int which) -> {
            AppMethodBeat.i(2473);
            YkAutoTrackHelper.trackDialog(dialog, which);
            PermissionRequester.INSTANCE.request(
                requireContext(),
                PermissionScene.WEB_SAVE_PICTURE,
                permission -> onSaveImagePermission(url, permission)
            );
            AppMethodBeat.o(2473);
        });
        builder.setNegativeButton("取消", (DialogInterface dialog, int which) -> {
            trackDialogClick(dialog, which);
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Button colours are set after show() because AlertDialog creates its buttons only then,
        // and getButton returns null before that.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.primary_blue));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.primary_blue));
        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(getResources().getColor(R.color.primary_blue));

        AppMethodBeat.o(2417);
    }

    /**
     * Returns null typed as Unit to satisfy the Kotlin callback type; a denial drops the save
     * without any message.
     */
    private Unit onSaveImagePermission(String url, Boolean isGranted) {
        AppMethodBeat.i(2474);
        if (isGranted) {
            saveImage(url);
        }
        AppMethodBeat.o(2474);
        return null;
    }

    private void saveImage(String url) {
        AppMethodBeat.i(2418);

        // fetchBitmap emits the decoded bitmap or an error; the project's scheduler transformer is
        // applied before subscribing, and onSaveError handles any failure.
        Observable.<Bitmap>create(emitter -> fetchBitmap(url, emitter))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(
                this::saveBitmap,
                this::onSaveError
            );

        AppMethodBeat.o(2418);
    }

    /**
     * Any string that URLUtil does not accept as a URL is treated as base64 image data.
     */
    private static void fetchBitmap(String url, ObservableEmitter emitter) throws Exception {
        AppMethodBeat.i(2472);

        if (!URLUtil.isValidUrl(url)) {
            // For a data URI such as data:image/png;base64,AAAA, only the part after the first
            // comma (AAAA) is decoded; a bare base64 string is decoded whole.
            String base64 = url.contains(",") ? url.split(",")[1] : url;
            byte[] decode = Base64.decode(base64, Base64.NO_WRAP);
            emitter.onNext(BitmapFactory.decodeByteArray(decode, 0, decode.length));
        } else {
            URLConnection connection = new URL(url).openConnection();
            // A positive content length sizes the buffer to hold the whole body; an unknown length
            // (-1) falls back to the default buffer size.
            int contentLength = ((HttpURLConnection) connection).getContentLength();
            connection.connect();
            try (InputStream inputStream = connection.getInputStream();
                 BufferedInputStream bufferedInputStream = contentLength > 0
                     ? new BufferedInputStream(inputStream, contentLength)
                     : new BufferedInputStream(inputStream)) {
                Bitmap bitmap = BitmapFactory.decodeStream(bufferedInputStream);

                // decodeStream returns null for bytes that are not an image; this is reported as
                // an error rather than saved as an empty image.
                if (bitmap == null) {
                    emitter.onError(new RuntimeException("保存失败"));
                } else {
                    emitter.onNext(bitmap);
                    emitter.onComplete();
                }
            } catch (IOException e) {
                emitter.onError(e);
            }
        }

        AppMethodBeat.o(2472);
    }

    private void saveBitmap(Bitmap bitmap) throws Exception {
        AppMethodBeat.i(2468);
        // ImageUtil.saveBitmapToAlbum reports success as a boolean, which chooses the toast text.
        showToast(ImageUtil.saveBitmapToAlbum(hostActivity, bitmap) ? "保存成功" : "保存失败");
        AppMethodBeat.o(2468);
    }

    private void onSaveError(Throwable throwable) throws Exception {
        AppMethodBeat.i(2466);
        showText("保存失败");
        AppMethodBeat.o(2466);
    }

    protected void setupJavaScript() {
        AppMethodBeat.i(2419);

        // The bridge is created once, with dashboard and device-purchase callbacks bound to the
        // host activity, and the page load below attaches it.
        if (javaScriptImpl == null) {
            JavaScriptImpl impl = new JavaScriptImpl(this, this);
            impl.setDataDashboardCallback(new DataDashboardCallbackImpl(hostActivity));
            impl.setDevicePurchaseCallback(new DevicePurchaseCallbackImpl(hostActivity));
            javaScriptImpl = impl;
        }

        if (loadType == 0) {
            webView.loadWebByUrl(url, javaScriptImpl);
        } else {
            webView.loadWebByHtml(localData, javaScriptImpl);
        }

        AppMethodBeat.o(2419);
    }


    @Override
    public void attachWebView(WebView wv) {
    }

    @Override
    public void showProgress() {
        AppMethodBeat.i(2422);

        // Progress calls act only while the fragment is visible. Showing requires the bar to be
        // hidden, and setProgress and hide require it to be shown, so repeated calls do nothing.
        if (isVisible() && progressBar != null && !progressBar.isShown()) {
            progressBar.setVisibility(View.VISIBLE);
        }

        AppMethodBeat.o(2422);
    }

    @Override
    public void setProgress(int progress) {
        AppMethodBeat.i(2424);

        if (isVisible() && progressBar != null && progressBar.isShown()) {
            progressBar.setProgress(progress);
        }

        AppMethodBeat.o(2424);
    }

    @Override
    public void hidePageProgress() {
        AppMethodBeat.i(2425);

        if (isVisible() && progressBar != null && progressBar.isShown()) {
            progressBar.setVisibility(View.GONE);
        }

        AppMethodBeat.o(2425);
    }

    @Override
    public void setTitle(String title) {
        AppMethodBeat.i(2429);

        updateTitle(title);

        AppMethodBeat.o(2429);
    }

    private void updateTitle(String title) {
        AppMethodBeat.i(2438);

        // A fixed title from the arguments wins: the page title is applied only when titleText is
        // empty or null. The text is then set through runOnUi.
        if (!TextUtils.isEmpty(titleText) || titleView == null) {
            AppMethodBeat.o(2438);

            return;
        }

        runOnUi(() -> setTitleText(title));

        AppMethodBeat.o(2438);
    }

    @Override
    public void goBack() {
        AppMethodBeat.i(2427);

        // A page request to go back closes the host activity rather than stepping through web
        // history.
        finishActivity();

        AppMethodBeat.o(2427);
    }

    @Override
    public void setTopRightButton(final String codeString) {
        AppMethodBeat.i(2431);

        postRightAction(codeString);

        AppMethodBeat.o(2431);
    }

    private void postRightAction(final String actionLink) {
        AppMethodBeat.i(2439);

        runOnUi(() -> setRightAction(actionLink));

        AppMethodBeat.o(2439);
    }

    private void setRightAction(String action) {
        AppMethodBeat.i(2462);

        // Non-empty text shows the right action and replaces its listener with onTopRightClick, so
        // taps then go to the page instead of navigationCallback.submit. Empty text hides the
        // view.
        if (!TextUtils.isEmpty(action)) {
            rightActionView.setVisibility(View.VISIBLE);
            rightActionView.setText(action);
            rightActionView.setOnClickListener(this::onTopRightClick);

        } else {
            rightActionView.setVisibility(View.INVISIBLE);
        }

        AppMethodBeat.o(2462);
    }

    private void onTopRightClick(View view) {
        AppMethodBeat.i(2463);

        YkAutoTrackHelper.trackViewOnClick(view);

        if (webView != null) {
            String functionName = "onTopRightButtonClick";
            // Gson turns a bare Object into {}, so the page receives onTopRightButtonClick('{}').
            String json = GsonUtils.toJson(new Object());
            String js = "javascript:" + functionName + "('" + json + "')";

            LogUtils.w(js);
            webView.loadUrl(js);
        }

        AppMethodBeat.o(2463);
    }

    private void setTitleText(String title) {
        AppMethodBeat.i(2464);

        titleView.setText(title);

        AppMethodBeat.o(2464);
    }

    @Override
    public void setTitleBarVisible(boolean flag) {
        AppMethodBeat.i(2443);

        // Skipped when the bar or host is gone; GONE removes the bar's space, unlike the INVISIBLE
        // used for single buttons.
        if (topBarRoot != null && getHostActivity() != null) {
            getHostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(2381);

                    topBarRoot.setVisibility(flag ? View.VISIBLE : View.GONE);
                    AppMethodBeat.o(2381);
                }
            });
        }

        AppMethodBeat.o(2443);
    }

    private void showPickerDialog(Context context, String captureAction, String dir, int fileRequestCode) {
        AppMethodBeat.i(2457);

        // Each entry shows its KEY label; VALUE stays empty and is not read by onItemSelected,
        // which switches on the label text.
        ArrayList<Map<String, String>> dataList = new ArrayList<Map<String, String>>() {{
            AppMethodBeat.i(2334);
            add(new HashMap<String, String>() {{
                AppMethodBeat.i(2436);
                put("KEY", "拍照");
                put("VALUE", "");
                AppMethodBeat.o(2436);
            }});
            add(new HashMap<String, String>() {{
                AppMethodBeat.i(2408);
                put("KEY", "从相册选择");
                put("VALUE", "");
                AppMethodBeat.o(2408);
            }});
            add(new HashMap<String, String>() {{
                AppMethodBeat.i(2441);
                put("KEY", "视频");
                put("VALUE", "");
                AppMethodBeat.o(2441);
            }});
            AppMethodBeat.o(2334);
        }};

        BottomListDialog<Map<String, String>> dialog = new BottomListDialog<>(context, false, null, "取消", dataList);
        dialog.setCallback(new BottomListDialog.ItemSelectListener<Map<String, String>>() {
            @Override
            public boolean onItemSelected(View v, int position, Map<String, String> data) {
                AppMethodBeat.i(2394);

                // A missing item clears the pending file callbacks so the page is not left
                // waiting.
                if (data == null || data.get("KEY") == null) {
                    resetWebCallbacks();
                    AppMethodBeat.o(2394);

                    return true;
                }

                String operName = data.get("KEY");
                switch (operName) {
                    case "拍照": // 拍照
                        requestCameraPermission(captureAction, dir, fileRequestCode);
                        break;
                    case "从相册选择": // 从相册选择
                        launchImagePicker();
                        break;
                    case "视频": // 视频
                        launchVideoPicker();
                        break;
                    // Any other label falls back to the camera.
                    default:
                        requestCameraPermission(captureAction, dir, fileRequestCode);
                        break;
                }

                AppMethodBeat.o(2394);

                return true;
            }

            @Override
            public boolean onCancelClick(String text) {
                AppMethodBeat.i(2396);

                // Cancelling also clears the pending file callbacks.
                resetWebCallbacks();

                AppMethodBeat.o(2396);

                return true;
            }
        });

        dialog.show();

        AppMethodBeat.o(2457);
    }

    /**
     * The file the camera writes to; it is kept until the result arrives, when handleFileResult
     * passes it to the page.
     */
    private Uri cameraImageUri;//拍照存放地址

    // 拍照的请求码
    private static final int requestCamera = 6003;

    @Override
    public boolean confirmAction(String captureAction, String dir, int requestCode) {
        AppMethodBeat.i(2442);

        // Always returns true after opening the picker; the actual choice reaches the page later
        // through onActivityResult.
        showPickerDialog(getHostActivity(), captureAction, dir, requestCode);

        AppMethodBeat.o(2442);

        return true;
    }

    private static void trackDialogClick(DialogInterface dialog, int which) {
        YkAutoTrackHelper.trackDialog(dialog, which);
    }

    /**
     * Request codes that onActivityResult switches on; FACE_CHECK_REQ results go to
     * handleFaceCheckResult.
     */
    private static final int PICK_IMAGE_REQ = 6001;
    private static final int PICK_VIDEO_REQ = 6002;
    protected static final int FACE_CHECK_REQ = 6004;

    private void launchImagePicker() {
        AppMethodBeat.i(2445);

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        // Opens a chooser for any openable image; the result goes to handleFileChooserResult.
        startActivityForResult(Intent.createChooser(i, "请选择"), PICK_IMAGE_REQ);

        AppMethodBeat.o(2445);
    }

    private void launchVideoPicker() {
        AppMethodBeat.i(2446);

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("video/*");
        // Same as launchImagePicker but for video; its result goes to handleFileResult.
        startActivityForResult(Intent.createChooser(i, "请选择"), PICK_VIDEO_REQ);

        AppMethodBeat.o(2446);
    }

    /**
     * Delivers the picked item to the file callback the web view holds, preferring the array form
     * getValueCallback5 over getValueCallback4, then clears that callback so each request is
     * answered once. A cancelled or empty pick still answers with null.
     */
    public void handleFileChooserResult(int resultCode, Intent data) {
        AppMethodBeat.i(2455);

        if (webView == null || (webView.getValueCallback4() == null && webView.getValueCallback5() == null)) {
            resetWebCallbacks();

            AppMethodBeat.o(2455);

            return;
        }

        if (webView.getValueCallback5() != null) {
            Uri[] results = null;
            String pathString;
            // Example: the data string for one picked image becomes a one-element Uri array, while
            // missing data leaves results null.
            if (resultCode == Activity.RESULT_OK && data != null && (pathString = data.getDataString()) != null) {
                results = new Uri[]{Uri.parse(pathString)};
            }
            webView.getValueCallback5().onReceiveValue(results);
            webView.setValueCallback5(null);
        } else if (webView.getValueCallback4() != null) {
            Uri result = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.getData();
            }
            webView.getValueCallback4().onReceiveValue(result);
            webView.setValueCallback4(null);
        }

        AppMethodBeat.o(2455);
    }

    private void requestCameraPermission(String action, String dir, int fileRequestCode) {
        AppMethodBeat.i(2444);

        // requireActivity throws if the fragment is detached; the grant result continues in
        // onCameraPermission.
        PermissionRequester.INSTANCE.request(
            requireActivity(),
            PermissionScene.WEB_CAMERA,
            permission -> onCameraPermission(action, dir, fileRequestCode, permission)
        );

        AppMethodBeat.o(2444);
    }

    private Unit onCameraPermission(String action, String dir, int fileRequestCode, Boolean isGranted) {
        AppMethodBeat.i(2460);
        if (isGranted) {
            launchCamera(action, dir, fileRequestCode);
        } else {
            // On denial the pending file callbacks are cleared so the page gets no stale request.
            resetWebCallbacks();
        }
        AppMethodBeat.o(2460);
        return null;
    }

    private void launchCamera(String action, String dir, int fileRequestCode) {
        AppMethodBeat.i(2447);

        File hostFilesDir = ContextCompat.getExternalCacheDirs(hostActivity)[0];
        // dir is appended to a millisecond timestamp, so a value that starts with a separator
        // creates a subfolder: dir /a.jpg gives <millis>/a.jpg under the primary external cache
        // dir, and mkdirs creates <millis> first.
        File imageFile = new File(hostFilesDir, System.currentTimeMillis() + dir);
        if (!imageFile.exists()) {
            imageFile.getParentFile().mkdirs();
        }
        Intent intent = new Intent(action);
        // Above API 23 the camera gets a FileProvider content URI with read permission, because
        // sharing file URIs with other apps throws from API 24 on. The authority must match the
        // app's declared provider.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            cameraImageUri = FileProvider.getUriForFile(getHostActivity(), "com.ixdevo.shouyintongagent.fileprovider", imageFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            cameraImageUri = Uri.fromFile(imageFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
        }

        // If no app handles the action, nothing starts and cameraImageUri still holds the new
        // target.
        if (intent.resolveActivity(getHostActivity().getPackageManager()) != null) {
            startActivityForResult(intent, fileRequestCode);
        }

        AppMethodBeat.o(2447);
    }


    /**
     * Builds a single result: video picks read the returned data, and camera shots use
     * cameraImageUri because the camera writes to EXTRA_OUTPUT. The result is wrapped for
     * getValueCallback5 or passed alone to getValueCallback4, and that callback is then cleared.
     */
    public void handleFileResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(2453);

        if (webView == null || (webView.getValueCallback4() == null && webView.getValueCallback5() == null)) {
            resetWebCallbacks();

            AppMethodBeat.o(2453);

            return;
        }

        Uri result = null;
        if (requestCode == PICK_VIDEO_REQ && resultCode == Activity.RESULT_OK && data != null) {
            result = data.getData();
        }
        if (requestCode == requestCamera && resultCode == Activity.RESULT_OK) {
            result = cameraImageUri;
        }
        if (webView.getValueCallback5() != null) {
            Uri[] results = null;
            if (result != null) {
                results = new Uri[]{result};
            }
            webView.getValueCallback5().onReceiveValue(results);
            webView.setValueCallback5(null);
        } else if (webView.getValueCallback4() != null) {
            webView.getValueCallback4().onReceiveValue(result);
            webView.setValueCallback4(null);
        }

        AppMethodBeat.o(2453);
    }

    public void handleFaceCheckResult(int resultCode, Intent data) {
        AppMethodBeat.i(2452);

        // verifyPic is placed inside single quotes in a javascript: URL that calls
        // faceCheckCallback; an empty value shows a failure toast instead.
        final String verifyPic = data.getStringExtra("verifyPic");
        if (TextUtils.isEmpty(verifyPic)) {
            ToastUtils.showShort("人脸认证失败");
        } else {
            String js = "javascript:faceCheckCallback('" + verifyPic + "')";
            webView.loadUrl(js);
        }

        AppMethodBeat.o(2452);
    }

    public void resetWebCallbacks() {
        AppMethodBeat.i(2449);

        // Does nothing once onDestroy has nulled webView.
        if (webView != null) {
            webView.clearFileCallbacks();
        }

        AppMethodBeat.o(2449);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(2450);

        super.onActivityResult(requestCode, resultCode, data);

        // Any non-OK result, for every request code, clears the pending file callbacks before
        // dispatch, so the handlers below only see RESULT_OK.
        if (resultCode != Activity.RESULT_OK) {
            resetWebCallbacks();

            AppMethodBeat.o(2450);

            return;
        }

        switch (requestCode) {
            case PICK_IMAGE_REQ:
                handleFileChooserResult(resultCode, data);
                break;
            case PICK_VIDEO_REQ:
            case requestCamera: // requestCamera
                handleFileResult(requestCode, resultCode, data);
                break;
            case FACE_CHECK_REQ:
                handleFaceCheckResult(resultCode, data);
                break;
            default:
                break;
        }

        AppMethodBeat.o(2450);
    }

    @Override
    public void onClick(View v) {
        AppMethodBeat.i(2432);

        YkAutoTrackHelper.trackViewOnClick(v);

        // Back first tries web history through goBackInWebView and finishes only when that returns
        // false; close always finishes; the right action forwards to navigationCallback.submit.
        switch (v.getId()) {
            case R.id.IvLeftTxtBack:
                if (!goBackInWebView()) {
                    finishActivity();
                }
                break;
            case R.id.TvLeftTxtClos:
                finishActivity();
                break;
            case R.id.TvRightAction:
                if (navigationCallback != null) {
                    navigationCallback.submit(null);
                }
                break;
            default:
                break;
        }

        AppMethodBeat.o(2432);
    }

    /**
     * If navigationCallback.confirm(canGoBack) returns true, the callback takes over and the
     * result is just canGoBack, with no navigation here; otherwise the view steps back itself when
     * it can. Example: with history and no callback, goBack runs and true is returned; with no
     * history and confirm false, false is returned and onClick finishes the activity. Exceptions
     * are printed and yield false.
     */
    public boolean goBackInWebView() {
        AppMethodBeat.i(2434);

        boolean result = false;
        try {
            boolean canGoBack = canGoBackInWebView();
            if (navigationCallback != null && navigationCallback.confirm(canGoBack)) {
                result = canGoBack;
            } else if (canGoBack) {
                webView.goBack();
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppMethodBeat.o(2434);

        return result;
    }

    protected boolean canGoBackInWebView() {
        AppMethodBeat.i(2435);

        boolean canGoBack = (webView != null && webView.canGoBack());

        AppMethodBeat.o(2435);

        return canGoBack;
    }

    /**
     * Finishing is skipped when navigationCallback.matches(null) returns true; otherwise the host
     * finishes with RESULT_CANCELED. Exceptions are printed and swallowed.
     */
    public void finishActivity() {
        AppMethodBeat.i(2437);

        try {
            if (navigationCallback == null || !navigationCallback.matches(null)) {
                if (getHostActivity() != null) {
                    getHostActivity().setResult(Activity.RESULT_CANCELED);
                    getHostActivity().finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppMethodBeat.o(2437);
    }


    /**
     * Adds app and user query parameters to internal URLs only, skipping any name the URL already
     * contains as a substring. Returns "" for empty input, and the original URL when common params
     * are off, the host is not internal, or anything throws.
     */
    protected String appendCommonParams(String url) {
        AppMethodBeat.i(2403);

        if (TextUtils.isEmpty(url)) {
            AppMethodBeat.o(2403);

            return "";
        }

        try {
            if (!addCommonParams) {
                AppMethodBeat.o(2403);

                return url;
            }

            // 只给内部域名追加用户参数
            String host = Uri.parse(url).getHost();
            if (host == null || !isInternalHost(host)) {
                Log.i("YkOnlineLog", "不是内部链接");

                AppMethodBeat.o(2403);

                return url;
            }

            StringBuilder stringBuilder = new StringBuilder(url);

            // Picks the separator: a URL that already has a query gets & unless it ends in ? or &,
            // and one without a query gets ?. Example: a URL ending in ?a=1 gains &, app_type
            // follows directly, and each later parameter brings its own leading &.
            if (url.contains("?")) {
                stringBuilder.append(url.endsWith("?") || url.endsWith("&") ? "" : "&");
            } else {
                stringBuilder.append(url.endsWith("?") || url.endsWith("&") ? "" : "?");
            }

            // app_type
            if (!url.contains("app_type=")) {
                stringBuilder.append("app_type=").append(AppConstants.code);
            }
            // app_version
            if (!url.contains("app_version=")) {
                stringBuilder.append("&app_version=").append(224002);
            }
            // version
            if (!url.contains("&version=")) {
                stringBuilder.append("&version=").append(224002);
            }

            UserInfoCache userInfo = UserInfoCache.getInstance();
            // userName
            String username = userInfo.getUserName();
            // User fields are added only when the cache holds a non-empty value.
            if (!TextUtils.isEmpty(username) && !url.contains("userName=")) {
                stringBuilder.append("&userName=").append(username);
            }
            // loginUserName
            if (!TextUtils.isEmpty(username) && !url.contains("loginUserName=")) {
                stringBuilder.append("&loginUserName=").append(username);
            }
            // loginAgentId
            String uid = userInfo.getAgentId();
            if (!TextUtils.isEmpty(uid) && !url.contains("loginAgentId=")) {
                stringBuilder.append("&loginAgentId=").append(uid);
            }
            // jjbSessionId
            String sessionId = userInfo.getSessionId();
            if (!TextUtils.isEmpty(sessionId) && !url.contains("jjbSessionId=")) {
                stringBuilder.append("&jjbSessionId=").append(sessionId);
            }

            AppMethodBeat.o(2403);

            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();

            AppMethodBeat.o(2403);

            return url;
        }
    }


    /**
     * Takes the second-to-last label as the domain and requires at least three labels: labels x,
     * ixdevo, com pass, while a bare two-label host fails even for a listed domain. The match
     * ignores case.
     */
    private static boolean isInternalHost(String host) {
        String[] labels = host.split("\\.");
        if (labels.length < 3) {
            return false;
        }
        String domain = labels[labels.length - 2];
        return domain.equalsIgnoreCase("ixdevo")
            || domain.equalsIgnoreCase("leshuazf")
            || domain.equalsIgnoreCase("lepass");
    }

    protected void readArguments() {
        AppMethodBeat.i(2398);

        Bundle args = getArguments();
        // Without a Bundle all field defaults stay. Otherwise getInt and getString return 0 and
        // null for absent keys, overriding the field initializers.
        if (args == null) {
            AppMethodBeat.o(2398);

            return;
        }

        addCommonParams = args.getBoolean(ArgKeys.addCommonParamsKey, true);
        loadType = args.getInt(ArgKeys.loadTypeKey);
        if (loadType == 0) {
            url = args.getString(ArgKeys.loadDataKey);
            // A non-null convertText result replaces the URL as it is, bypassing
            // appendCommonParams; a null result falls back to appending.
            String converted = navigationCallback != null ? navigationCallback.convertText(url) : null;
            url = converted != null ? converted : appendCommonParams(url);
        } else if (loadType == 1) {
            localData = args.getString(ArgKeys.loadDataKey);
        }

        barStyle = args.getInt(ArgKeys.barStyleKey);
        titleText = args.getString(ArgKeys.titleTextKey);
        rightText = args.getString(ArgKeys.rightTextKey);
        cacheMode = args.getInt(ArgKeys.cacheModeKey);

        AppMethodBeat.o(2398);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(2433);

        super.onDestroy();

        // Stops and destroys the view, then nulls it, so the methods that check webView for null
        // do nothing afterwards.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }

        AppMethodBeat.o(2433);
    }

}
