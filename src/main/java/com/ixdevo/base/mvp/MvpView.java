package com.ixdevo.base.mvp;

/**
 * 用于绑定view的接口
 */
public interface MvpView<P extends BasePresenter, K> extends BaseView<P> {
}
