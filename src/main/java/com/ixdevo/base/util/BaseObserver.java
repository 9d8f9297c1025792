/*
 * Turns an RxJava Observer's lifecycle into view updates. onSubscribe registers the subscription
 * with the view and shows loading UI, onNext hands each item to onSuccess, and onError or
 * onComplete hide that UI, show content or an error, and unregister the subscription. The mode bit
 * mask chooses which loading UI is shown and removed. If the view was null at construction or has
 * since been collected, onSubscribe disposes the subscription at once, and onError and onComplete
 * return without touching a view.
 */
package com.ixdevo.base.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * http 请求结果的观察者，使用的弱引用保持view的引用，自动进行了错误异常处理，进度显示，view解引用
 *
 * @param <T> 期望结果类型
 */
public abstract class BaseObserver<T> implements Observer<T> {

    //显示模式的位标志：1 显示加载框，2 完成时隐藏加载框，4 显示加载数据的View
    protected int mode = 4;
    protected String loadingMessage = "正在拼命加载数据";
    protected boolean loadingCancelable = false;
    protected boolean messageCancelable = false;
    //保持view的弱引用，让view满足垃圾回收的条件
    protected WeakReference<BaseView> viewRef;
    //暂存的Disposable引用，备用
    protected Disposable disposable;

    public BaseObserver(BasePresenter presenter) {
        this(presenter, false);
    }

    /**
     * true gives mode 3, which shows a dialog on subscribe and dismisses it on completion. false
     * gives mode 4, which shows the loading view and then the content. loadingCancelable itself
     * stays false either way.
     */
    public BaseObserver(BasePresenter presenter, boolean loadingCancel) {
        this(presenter, loadingCancel ? 3 : 4);
    }

    public BaseObserver(BasePresenter presenter, String loadingMessage) {
        this(presenter, 3, loadingMessage);
    }

    public BaseObserver(BasePresenter presenter, int mode) {
        this(presenter, mode, "正在拼命加载数据");
    }

    public BaseObserver(BasePresenter presenter, int mode, String loadingMessage) {
        // Reads the presenter's view only once, here. A presenter that is not yet attached yields
        // a null view, which onSubscribe treats as gone.
        this(presenter.getView(), mode, loadingMessage);
    }

    public BaseObserver(BaseView view) {
        this(view, false);
    }

    public BaseObserver(BaseView view, boolean loadingCancel) {
        this(view, loadingCancel ? 3 : 4);
    }

    public BaseObserver(BaseView view, String loadingMessage) {
        this(view, 3, loadingMessage);
    }

    public BaseObserver(BaseView view, int mode) {
        this(view, mode, "正在拼命加载数据");
    }

    public BaseObserver(BaseView view, int mode, String loadingMessage) {
        this.viewRef = new WeakReference<>(view);
        this.mode = mode;
        this.loadingMessage = loadingMessage;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (null == viewRef) {
            d.dispose();
            return;
        }
        disposable = d;
        BaseView view = viewRef.get();
        if (null == view) {
            d.dispose();
            return;
        }

        view.addDisposable(d);

        if ((mode & 1) != 0) {
            view.showLoading(loadingMessage, loadingCancelable);
        }

        if ((mode & 4) != 0) {
            view.showLoadingView();
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        BaseView view = viewRef.get();
        if (null == view || null == e) {
            return;
        }

        e.printStackTrace();

        String message;
        if (e instanceof IOException) {
            message = "您的网络离家出走了，请检查网络";
        } else {
            LogHelper.logException(Utils.getApp(), e);
            message = "好像有点问题，请稍后再试！";
        }

        handleFailure(view, message);
    }

    protected void handleFailure(BaseView view, String message) {
        view.hideProgress();

        // Example: in mode 4 the IOException message is shown as error text, while an empty
        // message from a subclass shows the empty view instead.
        if ((mode & 4) != 0) {
            if (TextUtils.isEmpty(message)) {
                view.showEmptyView();
            } else {
                view.showErrorText(message);
            }
        }

        // Either loading bit dismisses the dialog on failure, while onComplete dismisses it only
        // when bit 2 is set.
        if ((mode & 3) != 0) {
            view.dismissLoading();
        }

        // The same message is also shown through showMessage, unless it is empty.
        showMessage(view, message);

        view.removeDisposable(disposable);
    }

    @Override
    public void onComplete() {
        BaseView view = viewRef.get();
        if (null == view) {
            return;
        }
        view.hideProgress();

        // With mode 1 alone, the dialog shown in onSubscribe is not dismissed on completion.
        if ((mode & 2) != 0) {
            view.dismissLoading();
        }

        if ((mode & 4) != 0) {
            view.showContent();
        }

        view.removeDisposable(disposable);
    }

    protected void showMessage(BaseView view, String message) {
        if (!TextUtils.isEmpty(message)) {
            view.showMessage(message, messageCancelable);
        }
    }

    /**
     * 请求成功后执行的方法
     */
    public abstract void onSuccess(T t);
}
