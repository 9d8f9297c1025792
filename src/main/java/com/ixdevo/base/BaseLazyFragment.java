/*
 * Defers a ViewPager page's first load until it has both a view and visibility: onViewCreated
 * marks the view ready and setUserVisibleHint tracks visibility, and whichever comes second
 * triggers tryLoadData. lazyLoad runs once per created view, while onLazyRefresh runs on each
 * visible call once the view exists.
 */
package com.ixdevo.base;

import android.os.Bundle;
import android.view.View;

import com.ixdevo.base.mvp.BasePresenter;

/**
 * 该懒加载 Fragment 适用于 ViewPager + Fragment 的组合
 */

public abstract class BaseLazyFragment<P extends BasePresenter> extends BaseFragment<P> {

    // 该 Fragment 当前是否可见
    protected boolean isVisibleToUser;
    // 是否还在等待首次加载数据
    protected boolean isDataLoaded;
    // 视图是否已创建
    protected boolean isViewPrepared;

    /**
     * 懒加载数据
     */
    private void tryLoadData() {
        // 该 Fragment 可见、数据没有加载过、
        if (isVisibleToUser && isDataLoaded) {
            // Cleared first, so later visibility changes skip lazyLoad until the view is
            // recreated.
            isDataLoaded = false;
            // 调用真正的懒加载
            lazyLoad();
        }

        // Runs right after the first lazyLoad too, and again on each later visible call while the
        // view exists.
        if (isVisibleToUser && isViewPrepared) {
            // 调用下拉刷新
            onLazyRefresh();
        }
    }

    protected boolean isLazyLoadEnabled() {
        return true;
    }

    protected void onLazyRefresh() {
    }

    protected void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.isViewPrepared = false;
        this.isDataLoaded = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isLazyLoadEnabled()) {
            this.isDataLoaded = true;
            this.isViewPrepared = true;
            tryLoadData();
        } else {
            // Both flags stay false on this path, so later visibility changes load nothing.
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back from super and stores the flag before the callback runs.
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            onVisible();
        } else {
            this.isVisibleToUser = false;
            onInvisible();
        }
    }

    @Override
    public void onVisible() {
        tryLoadData();
    }

    @Override
    public void onInvisible() {

    }
}
