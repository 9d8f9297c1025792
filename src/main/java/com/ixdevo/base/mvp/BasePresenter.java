/*
 * Base for presenters that keep a context, a view and a CompositeDisposable; attachView links both
 * sides by calling view.setPresenter(this).
 */
package com.ixdevo.base.mvp;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Subclasses hold the context and view between attachView and detachView; subscriptions collected
 * in disposables are ended together in onDestroy.
 */
public abstract class BasePresenter<V extends BaseView> {
    protected CompositeDisposable disposables = new CompositeDisposable();
    protected Context context;
    protected V view;

    public BasePresenter() {
    }

    public BasePresenter(Context context, V view) {
        this();
        attachView(context, view);
    }

    public void attachView(Context context, V view) {
        this.context = context;
        this.view = view;
        // view must be non-null here, since setPresenter is called on it directly.
        view.setPresenter(this);
    }

    /**
     * 添加一个Disposable引用
     */
    public boolean addDisposable(Disposable disposable){
        return disposables.add(disposable);
    }

    public void fetchData() {

    }

    /**
     * Call this before detachView, because it calls dismissLoading on view, which detachView sets
     * to null. clear disposes every added subscription but leaves the container usable.
     */
    public void onDestroy() {
        view.dismissLoading();
        disposables.clear();
    }

    //去除当前view的引用
    public void detachView() {
        context = null;
        view = null;
    }

    public V getView() {
        return view;
    }

}
