package com.ixdevo.base.mvp;

/**
 * 用于绑定view的逻辑基类
 */
public abstract class ViewBoundPresenter<V extends MvpView> extends BasePresenter<V> {
}
