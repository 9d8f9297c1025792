/*
 * Callbacks that a presenter or BaseObserver drives on a screen: presenter binding, disposable
 * tracking, toasts and texts, loading dialogs, and switching between loading, content and empty
 * views.
 */
package com.ixdevo.base.mvp;

import io.reactivex.disposables.Disposable;

public interface BaseView<T extends BasePresenter> {

    void setPresenter(T presenter);

    /**
     * 显示一条消息
     */
    void showMessage(CharSequence message, boolean cancelable);

    /**
     * BaseObserver adds its subscription here in onSubscribe and removes it on completion or
     * error.
     */
    void addDisposable(Disposable d);

    void removeDisposable(Disposable d);

    void showToastRes(int resId);

    void showToast(CharSequence message);

    void showText(CharSequence message);

    void showErrorText(String message);

    void showLoadingView();

    void showContent();

    void showEmptyView();

    void showMessageDialog(String s);

    void hideProgress();

    /**
     * 显示正等待框
     */
    void showLoading(String title, boolean cancelable);

    void dismissLoading();

    /**
     * 显示一条文字提示（字符串资源）
     */
    void showTextRes(int resId);
}
