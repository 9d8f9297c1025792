/*
 * Gives subclassing screens a shared MVP setup: onCreate builds the layout, status bar, optional
 * swipe-back, toolbar, view bindings, progress dialog, presenter, pull-to-refresh and page-state
 * controller in that order, then hands off to initData. The class implements BaseView, so a
 * presenter drives the screen through toasts, the progress dialog, the SwipeRefreshLayout and the
 * PageStateController, and calls made off the main thread are posted to the UI thread.
 * Pull-to-refresh and the page-state retry both end in onRefresh, which asks the presenter to
 * fetch again. A ScreenShotWatcher runs between onResume and onPause, and onDestroy clears
 * subscriptions, shuts the presenter down and unbinds views.
 */
package com.ixdevo.base;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.Counters;
import com.ixdevo.android.screenshotwatcher.ScreenShotWatcher;
import com.ixdevo.android.screenshotwatcher.ScreenshotListener;
import com.ixdevo.android.sdk.R;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.state.PageStateController;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.base.util.LogHelper;
import com.ixdevo.base.util.ThreadUtil;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.util.FontScaleUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseCompatActivity<P extends BasePresenter> extends AppCompatActivity
        implements SwipeRefreshLayout.OnRefreshListener, BaseView<P> {

    public static final String TAG = "BaseCompatActivity";

    /**
     * Assigned only by setPresenter; onRefresh and onDestroy skip presenter work while it is null.
     */
    protected P presenter;

    /**
     * Created in initPresenterAndRefresh; addDisposable and removeDisposable need that step to
     * have run, and onDestroy clears it.
     */
    protected CompositeDisposable compositeDisposable;

    /**
     * Built once in initProgressDialog and reused by showLoading and dismissLoading, which
     * dereference it directly, so onCreate must have reached initProgressDialog before either is
     * called.
     */
    protected ProgressDialog progressDialog;

    /**
     * Null when the layout has no swipe_refresh_layout view; hideProgress checks for that.
     */
    protected SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Null when getLoadingView returns null; each page-state method checks for that before use.
     */
    protected PageStateController loadingHelper;

    /**
     * Looked up by getToolbarId in initToolbar and may be null, in which case setTitle only sets
     * the window title.
     */
    protected CustomTitleView titleView;

    private boolean loadingActive;

    private Unbinder butterKnifeUnbinder;

    /**
     * Shared toast used by obtainToast when reuseToast is true, so repeated messages change the
     * text of one Toast object rather than building a new one each time.
     */
    private Toast errorToast;

    /**
     * Created at the end of onCreate, started in onResume and stopped in onPause.
     */
    private ScreenShotWatcher screenshotWatcher;

    /**
     * Builds a centred toast from layout_toast_error with the text placed in tv_error_msg; the
     * duration comes from Counters.count and the toast is returned without being shown.
     */
    public static Toast makeErrorToast(Context context, CharSequence s) {
        Toast toast = new Toast(context);
        toast.setDuration(Counters.count);
        toast.setGravity(Gravity.CENTER, 0, 0);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_toast_error, null);
        toast.setView(root);
        TextView tv = root.findViewById(R.id.tv_error_msg);
        tv.setText(s);
        return toast;
    }

    /**
     * A null token is ignored; otherwise the keyboard for that window is hidden unless the user
     * opened it explicitly, as HIDE_NOT_ALWAYS requires.
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * True only when the focused view is an EditText and the touch lies outside its bounds; any
     * other view, including null, gives false so the keyboard stays.
     */
    private boolean isOutsideEditText(View view, MotionEvent event) {
        if (view != null && view instanceof EditText) {
            int[] leftTop = {0, 0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside: an
            // EditText at left 0 with width 100 treats x = 100 as outside.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void showScreenshotTip(String msg) {
        // The dialog appears only when WRITE_EXTERNAL_STORAGE is granted.
        // Otherwise the screenshot event is dropped.
        if (PermissionUtils.isGranted(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            showScreenshotDialog(msg);
        }
    }

    /**
     * Inflates dialog_screen_shots, puts the message in tv_content and closes on tv_confirm,
     * recording the click for tracking first.
     */
    private void showScreenshotDialog(String msg) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_screen_shots, null,
                false);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        ((TextView) view.findViewById(R.id.tv_content)).setText(msg);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YkAutoTrackHelper.trackViewOnClick(v);
                dialog.dismiss();
            }
        });
        dialog.show();
        // Width is five sixths of the screen with integer division done first: a 1000 px screen
        // gives 1000 / 6 = 166, times 5 = 830 px, not 833.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth() / 6 * 5, WindowManager.LayoutParams
                .WRAP_CONTENT);
    }

    /**
     * Colours the refresh spinner with colorPrimary when the layout has the view; returns null
     * otherwise.
     */
    public SwipeRefreshLayout findSwipeRefreshLayout() {
        SwipeRefreshLayout srl = findViewById(R.id.swipe_refresh_layout);
        if (srl != null) {
            srl.setColorSchemeResources(R.color.colorPrimary);
        }
        return srl;
    }

    @Override
    public void hideProgress() {
        // Stops only the pull-to-refresh spinner; the progress dialog is closed separately by
        // dismissLoading.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Uses the decor view's token, so the keyboard is hidden whatever view has focus; any
     * exception is printed and swallowed.
     */
    protected void hideKeyboardFromWindow() {
        try {
            InputMethodManager mInputMethodManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (mInputMethodManager != null) {
                mInputMethodManager
                        .hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With reuseToast true it returns errorToast, creating it on first use or rewriting its
     * tv_error_msg text, and resets its duration; with false it builds a fresh toast on each call.
     */
    protected Toast obtainToast(CharSequence charSequence, boolean reuseToast) {
        Toast toast;
        if (reuseToast) {
            if (errorToast == null) {
                errorToast = makeErrorToast(this, charSequence);
                toast = errorToast;
            } else {
                toast = errorToast;
                TextView tv = (TextView) errorToast.getView().findViewById(R.id.tv_error_msg);
                tv.setText(charSequence);
            }
            toast.setDuration(Counters.count);
        } else {
            toast = makeErrorToast(this, charSequence);
        }
        return toast;
    }

    @Override
    public void showToast(CharSequence charSequence) {
        // Passes false, so each call builds a new error-style toast rather than reusing the shared
        // one.
        showMessage(charSequence, false);
    }

    @Override
    public void showToastRes(int resId) {
        showToast(getString(resId));
    }

    /**
     * Shows a plain platform toast with a caller-chosen duration, unlike showToast's error-style
     * layout.
     */
    public final void showToastById(int resId, int duration) {
        showToastOnUi(getString(resId), duration);
    }

    public final void showToastOnUi(final CharSequence text, final int duration) {
        // Shown directly on the main thread; from other threads the same call is posted with
        // runOnUiThread.
        if (ThreadUtil.isMainThread()) {
            Toast.makeText(this, text, duration).show();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseCompatActivity.this, text, duration).show();
                }
            });
        }
    }

    @Override
    public final void showText(CharSequence charSequence) {
        showToastOnUi(charSequence, Toast.LENGTH_SHORT);
    }

    public void openActivity(Class activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    @Override
    public void showLoading(String message, boolean canCancel) {
        // Requires initProgressDialog() to have run, which onCreate does. Calls from other threads
        // are posted whole to the UI thread.
        loadingActive = true;

        if (!ThreadUtil.isMainThread()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoading(message, canCancel);
                }
            });
            return;
        }

        // Message and cancelability are applied even when the dialog is already open, so a second
        // call just updates the visible dialog.
        progressDialog.setMessage(message);
        progressDialog.setCancelable(canCancel);

        if (!progressDialog.isShowing()) {
            if (ThreadUtil.isMainThread()) {
                progressDialog.show();
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.show();
                    }
                });
            }
        }
    }

    @Override
    public void showMessage(final CharSequence text, final boolean release) {
        // release picks the shared error toast (true) or a new one (false) through obtainToast;
        // off the main thread the whole build-and-show is posted.
        if (ThreadUtil.isMainThread()) {
            obtainToast(text, release).show();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    obtainToast(text, release).show();
                }
            });
        }
    }

    @Override
    public void showErrorText(String msg) {
        // Shows the message on the page-state controller's error view; screens without a loading
        // view ignore it.
        if (loadingHelper != null) {
            loadingHelper.showError(msg);
        }
    }

    @Override
    public void showMessageDialog(String msg) {
        // Reuses the progress dialog as a non-cancelable message box, which dismissLoading closes.
        showLoading(msg, false);
    }

    public final void showTextRes(int resId) {
        showToastById(resId, Toast.LENGTH_SHORT);
    }

    @Override
    public void dismissLoading() {
        // isShowing is checked on the calling thread before any posting; if the dialog is not
        // showing yet at that moment, nothing is dismissed.
        if (progressDialog.isShowing()) {
            if (ThreadUtil.isMainThread()) {
                progressDialog.dismiss();
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                });
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, a focused EditText loses the keyboard when the touch lands outside
        // it; the event is still dispatched normally afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isOutsideEditText(view, ev)) {
                hideSoftInput(view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public Resources getResources() {
        // Overriding getResources routes every inflation and resource lookup on this activity
        // through FontScaleUtils.resetFontScale first.
        return FontScaleUtils.resetFontScale(super.getResources());
    }

    /**
     * A view from getContentView takes precedence; getLayoutId is used only when it returns null.
     */
    protected void setContentLayout() {
        if (getContentView() != null) {
            super.setContentView(getContentView());
        } else {
            super.setContentView(getLayoutId());
        }
    }

    /**
     * With a tool_bar view the status-bar padding goes onto that bar; without one the content fits
     * system windows instead, and both cases end with a transparent status bar and dark icons.
     */
    protected void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        View view = findViewById(R.id.tool_bar);
        if (view != null) {
            immersionBar.titleBar(view);
        } else {
            immersionBar.fitsSystemWindows(true);
        }
        if (isImmersiveEnabled()) {
            immersionBar.keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        immersionBar.statusBarDarkFont(true)
                .keyboardEnable(true)
                .statusBarColor(android.R.color.transparent)
                .init();
    }

    /**
     * Indeterminate and not cancelable by default; showLoading changes cancelability per call.
     */
    protected void initProgressDialog() {
        progressDialog = new ProgressDialog(this, R.style.ProgressDialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
    }

    protected void initToolbar() {
        titleView = findViewById(getToolbarId());
        // A title the layout gives counts as set already (the bar keeps it as ""); a bar without
        // one has null until setSupportActionBar puts the window's title on it.
        boolean untitled = titleView != null && titleView.getTitle() == null;
        setSupportActionBar(titleView);
        if (untitled) {
            // The bar's title counts as set: the window's title (the app's name until the screen
            // sets one) would otherwise replace a title set on the bar when onPostCreate applies it.
            getSupportActionBar().setTitle(null);
        }
        // The back arrow needs a found bar; pressing it arrives in onOptionsItemSelected as
        // android.R.id.home, which finishes the activity.
        if (titleView != null && isHomeAsUpEnabled()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            titleView.setNavigationIcon(R.mipmap.ic_back);
        }
    }

    /**
     * The screen's title goes onto its title bar, which no longer takes the window's title.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (titleView != null) {
            titleView.setTitle(title);
        }
    }

    /**
     * initToolbar looks the title bar up by this id; the default is tool_bar, the same id
     * initImmersionBar searches for.
     */
    protected int getToolbarId() {
        return R.id.tool_bar;
    }

    /**
     * Default null means nothing is attached; a subclass that returns a presenter has attachView
     * called on it during onCreate.
     */
    public P createPresenter() {
        return null;
    }

    protected void initPresenterAndRefresh() {
        // The disposable container and a blank shared error toast are created before attachView
        // runs, so both exist for anything the presenter does while attaching.
        compositeDisposable = new CompositeDisposable();
        errorToast = makeErrorToast(this, "");
        P createdPresenter = createPresenter();
        if (createdPresenter != null) {
            createdPresenter.attachView(this, this);
        }

        swipeRefreshLayout = findSwipeRefreshLayout();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this);
        }
    }

    /**
     * The controller's retry runs onRefresh, the same path as pull-to-refresh; screens whose
     * getLoadingView returns null get no controller.
     */
    protected void initLoadingHelper() {
        if (getLoadingView() != null) {
            loadingHelper = new PageStateController(getLoadingView()) {
                @Override
                protected void onRetry() {
                    onRefresh();
                }
            };
        }
    }

    /**
     * 是否允许滑动退出
     *
     * @return 是否
     */
    protected boolean isSwipeBackEnabled() {
        // Off by default; returning true makes onCreate, onPostCreate and onDestroy drive
        // SwipeBackHelper.
        return false;
    }

    protected boolean isImmersiveEnabled() {
        // When true, initImmersionBar also requests adjust-resize keyboard mode.
        return false;
    }

    /**
     * 是否显示Toolbar返回按钮
     * @return 是否
     */
    protected boolean isHomeAsUpEnabled() {
        // By default the back arrow is shown whenever a title bar is found.
        return true;
    }

    /**
     * Return a ready view to skip getLayoutId in setContentLayout.
     */
    protected View getContentView() {
        return null;
    }

    protected View getLoadingView() {
        // Default page-state container; return null to run without a PageStateController.
        return findViewById(R.id.view_loading);
    }

    /**
     * Called after the views, presenter and loading helper are set up, but before the screenshot
     * watcher is created.
     */
    protected abstract void initData(Bundle savedInstanceState);

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps below depend on this order: the toolbar lookup and ButterKnife need the
        // content view, and initData needs everything set up before it.
        super.onCreate(savedInstanceState);

        setContentLayout();
        initImmersionBar();
        if (isSwipeBackEnabled()) {
            SwipeBackHelper.onCreate(this);
        }

        initToolbar();
        butterKnifeUnbinder = ButterKnife.bind(this);
        initProgressDialog();
        initPresenterAndRefresh();
        initLoadingHelper();

        initData(savedInstanceState);

        // Both callbacks show a privacy reminder through showScreenshotTip; the watcher only
        // starts in onResume.
        screenshotWatcher = new ScreenShotWatcher(this, new ScreenshotListener() {
            @Override
            public void onScreenshotAdded(String path) {
                showScreenshotTip("您正在截屏，请注意保护个人隐私");
            }

            @Override
            public void onScreenshotRemoved(String path) {
                showScreenshotTip("您正在录屏，请注意保护个人隐私");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isSwipeBackEnabled()) {
            try {
                SwipeBackHelper.onDestroy(this);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        // Clearing disposes every tracked subscription, so none deliver results to the destroyed
        // screen.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }

        // Presenter shutdown and detach run before the views are unbound.
        if (presenter != null) {
            presenter.onDestroy();
            presenter.detachView();
        }

        if (butterKnifeUnbinder != null) {
            butterKnifeUnbinder.unbind();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu selection is reported for tracking first; home finishes the activity but still
        // returns the superclass result.
        YkAutoTrackHelper.trackMenuItem(this, item);
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onResume: the class's simple name goes to LogHelper.logError and
        // LogHelper.onExit runs, where onResume calls logInfo and init.
        LogHelper.logError(this.getClass().getSimpleName());
        LogHelper.onExit(this);
        screenshotWatcher.stop();

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isSwipeBackEnabled()) {
            try {
                // Swipe-back failures are printed and swallowed so the screen still finishes
                // creating.
                SwipeBackHelper.onPostCreate(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Reached from both the swipe gesture and the page-state retry; with no presenter nothing
        // is fetched and the spinner waits for hideProgress.
        if (presenter != null) {
            presenter.fetchData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogHelper.logInfo(this.getClass().getSimpleName());
        LogHelper.init(this);
        screenshotWatcher.start();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    public void removeDisposable(Disposable disposable) {
        compositeDisposable.remove(disposable);
    }

    @Override
    public void showLoadingView() {
        if (loadingHelper != null) {
            loadingHelper.showLoading();
        }
    }

    @Override
    public void showEmptyView() {
        if (loadingHelper != null) {
            // The empty view is shown as the controller's network-error state.
            loadingHelper.showNetError();
        }
    }

    @Override
    public void showContent() {
        if (loadingHelper != null) {
            loadingHelper.restore();
        }
    }
}
