/*
 * Fragment counterpart of the activity base, for pages whose host is a BaseCompatActivity:
 * onAttach caches the host and creates the disposable container, and onCreateView builds or reuses
 * one content view and wires view binding, pull-to-refresh, the page-state controller and the
 * progress dialog before initViews. Toast and text calls are forwarded to the host activity, while
 * loading dialogs and page states are handled here, with calls made off the main thread posted to
 * it. onDestroyView restores the page state, shuts the presenter down and clears subscriptions;
 * onDetach detaches the presenter and drops the cached host.
 */
package com.ixdevo.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.components.ImmersionFragment;
import com.ixdevo.android.sdk.R;
import com.ixdevo.base.state.PageStateController;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.base.util.LogHelper;
import com.ixdevo.base.util.ThreadUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment<P extends BasePresenter> extends ImmersionFragment
        implements SwipeRefreshLayout.OnRefreshListener, BaseView<P> {

    public static final String TAG = "BaseFragment";

    /**
     * Bound each time onCreateView runs with a content view and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Only setPresenter assigns it; refresh, retry and teardown skip presenter work while it is
     * null.
     */
    protected P presenter;

    /**
     * Recreated on each attach and cleared in onDestroyView; addDisposable needs onAttach to have
     * run first.
     */
    protected CompositeDisposable compositeDisposable;

    protected SwipeRefreshLayout swipeRefreshLayout;

    protected PageStateController loadingHelper;

    /**
     * Cached in onAttach and cleared in onDetach; getHostActivity falls back to it when
     * getActivity returns null.
     */
    protected FragmentActivity hostActivity;

    /**
     * 进度对话框
     */
    protected ProgressDialog progressDialog;

    /**
     * Kept when the view is destroyed, so a rebuilt view reuses the same view tree.
     */
    protected View contentView;

    @Override
    public void hideProgress() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    protected abstract void initViews();

    /**
     * 初始化 Presenter
     */
    protected P initPresenter() {
        return null;
    }

    /**
     * Return a view to bypass getLayoutId; it is asked only while contentView is still null.
     */
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void initImmersionBar() {

    }

    protected int getLayoutId() {
        // Zero means no layout; if createContentView also gives null, onCreateView returns null
        // but initViews still runs.
        return 0;
    }

    /**
     * Sets the spinner running itself before fetching, whereas onRefresh comes from the swipe
     * gesture, which already shows it.
     */
    public void refreshData() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        if (presenter != null) {
            presenter.fetchData();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Forwarded toast calls cast getActivity() to BaseCompatActivity, so any other host is
        // rejected here.
        if (!(getActivity() instanceof BaseCompatActivity)) {
            throw new IllegalArgumentException("使用 BaseFragment 的 Activity 必须继承 BaseCompatActivity");
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast needs a FragmentActivity context; the stricter BaseCompatActivity check comes
        // later in onActivityCreated.
        hostActivity = (FragmentActivity)context;

        compositeDisposable = new CompositeDisposable();
        // The returned presenter is not kept here; the presenter field changes only through
        // setPresenter.
        initPresenter();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is built once per fragment instance; later calls reuse it.
        if (contentView == null) {
            contentView = createContentView(inflater, container);
            if (contentView == null && getLayoutId() != 0) {// support layout id if no content
                contentView = inflater.inflate(getLayoutId(), container, false);
            }
        }

        if (contentView != null) {
            // A reused view can still sit in the old container, and adding a view that has a
            // parent throws, so it is detached first.
            ViewGroup parent = (ViewGroup)contentView.getParent();
            if (parent != null){
                parent.removeView(contentView);
            }

            // Binding is redone on each call because onDestroyView unbinds it.
            unbinder = ButterKnife.bind(this, contentView);
            initSwipeRefresh(contentView);
            if (findLoadingView(contentView) != null) {
                // Retry fetches straight from the presenter, or logs an error when none is set.
                loadingHelper = new PageStateController(findLoadingView(contentView)) {
                    @Override
                    protected void onRetry() {
                        if (presenter != null) {
                            presenter.fetchData();
                        } else {
                            Log.e(TAG, getClass().getName() + " Presenter 为 null 不能重新加载数据");
                        }
                    }
                };
            }
        }

        // Runs even when no content view exists, and replaces the previous dialog each time the
        // view is recreated.
        initProgressDialog();
        initViews();

        return contentView;
    }

    protected void initSwipeRefresh(View contentView) {
        swipeRefreshLayout = findSwipeRefreshLayout(contentView);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this);
        }
    }

    protected View findLoadingView(View contentView) {
        // contentView must be non-null; onCreateView calls this only after checking.
        return contentView.findViewById(R.id.view_loading);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The page state is restored before the view goes away, so a reused contentView does not
        // keep the previous overlay.
        if (loadingHelper != null){
            loadingHelper.restore();
        }
        super.onDestroyView();
        // Presenter shutdown follows the view's lifetime, while detachView waits for onDetach.
        if (presenter != null) {
            presenter.onDestroy();
        }
        // clear rather than dispose keeps the container usable if the view is created again
        // without a new attach.
        compositeDisposable.clear();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter.detachView();
        }

        hostActivity = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the logInfo call in onResume; unlike the activity, no screenshot watcher or
        // LogHelper init and exit run here.
        LogHelper.logError(this.getClass().getSimpleName());
    }

    // 下拉刷新回调
    @Override
    public void onRefresh() {
        // Fetches without setting the spinner, unlike refreshData.
        if (presenter != null) {
            presenter.fetchData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogHelper.logInfo(this.getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public SwipeRefreshLayout findSwipeRefreshLayout(View view) {
        SwipeRefreshLayout srl = view.findViewById(R.id.swipe_refresh_layout);
        if (srl != null) {
            srl.setColorSchemeResources(R.color.colorPrimary);
        }
        return srl;
    }

    /**
     * Fallback order: live activity, then the activity cached in onAttach, then the content view's
     * context, then the top activity.
     */
    protected Activity getHostActivity() {
        if (getActivity() != null) {
            return getActivity();
        }
        if (hostActivity != null) {
            return hostActivity;
        }
        if (contentView != null) {
            // The cast assumes the content view was inflated with an activity context.
            return (Activity)contentView.getContext();
        }
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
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

    /**
     * Delegates to the host activity; while detached, getActivity() is null and the call throws a
     * NullPointerException.
     */
    @Override
    public void showToast(CharSequence charSequence) {
        ((BaseCompatActivity)getActivity()).showToast(charSequence);
    }

    @Override
    public void showToastRes(int resId) {
        showToast(getString(resId));
    }

    @Override
    public final void showText(CharSequence charSequence) {
        ((BaseCompatActivity)getActivity()).showText(charSequence);
    }

    /**
     * release keeps the activity's meaning: true reuses the shared error toast, false builds a new
     * one.
     */
    @Override
    public void showMessage(CharSequence charSequence, boolean release) {
        ((BaseCompatActivity)getActivity()).showMessage(charSequence, release);
    }

    @Override
    public void showErrorText(String msg) {
        if (loadingHelper != null) {
            loadingHelper.showError(msg);
        }
    }

    /**
     * Falls back to a main-looper Handler when detached so posted work still runs; any exception
     * while posting is swallowed.
     */
    protected final void runOnUi(Runnable runnable) {
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(runnable);
            } else {
                new Handler(Looper.getMainLooper()).post(runnable);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void showLoading(String message, boolean canCancel) {
        // Off the main thread the whole call is reposted through runOnUi, which works even while
        // detached.
        if (!ThreadUtil.isMainThread()) {
            final String msg = message;
            final boolean cancel = canCancel;
            runOnUi(new Runnable() {
                @Override
                public void run() {
                    showLoading(msg, cancel);
                }
            });
            return;
        }
        // Cancelability and message are applied before showing, so a second call updates the open
        // dialog.
        progressDialog.setCancelable(canCancel);
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            if (ThreadUtil.isMainThread()) {
                progressDialog.show();
            } else {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.show();
                    }
                });
            }
        }
    }

    protected void initProgressDialog() {
        progressDialog = new ProgressDialog(getContext(), R.style.ProgressDialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
    }

    @Override
    public void dismissLoading() {
        // Only a dialog showing at call time is dismissed; the posted branch needs a live host
        // activity.
        if (progressDialog.isShowing()) {
            if (ThreadUtil.isMainThread()) {
                progressDialog.dismiss();
            } else {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                });
            }
        }
    }

    @Override
    public void showMessageDialog(String msg) {
        // Non-cancelable progress dialog used as a message box until dismissLoading.
        showLoading(msg, false);
    }

    @Override
    public void showLoadingView() {
        if (loadingHelper != null){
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

    /**
     * Shows the host activity's short platform toast, not the error-style one.
     */
    public final void showTextRes(int resId) {
        ((BaseCompatActivity)getActivity()).showTextRes(resId);
    }
}
