/*
 * Defers a list fragment's first data load until it both has a view and is marked visible through
 * setUserVisibleHint. onViewCreated sets needLoad and viewCreated and then tries to load.
 * setUserVisibleHint records visibility and calls onVisible, which tries again, so whichever of
 * the two arrives last triggers loadData. Subclasses can turn lazy loading off, and then
 * onViewCreated loads at once.
 */
package com.ixdevo.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixdevo.base.mvp.ViewBoundPresenter;

public abstract class BaseLazyListFragment<P extends ViewBoundPresenter, K> extends BaseListFragment<P, K> {

    protected boolean userVisible;
    protected boolean needLoad;
    protected boolean viewCreated;

    /**
     * needLoad is cleared before loading, so data loads at most once per created view.
     * initImmersionBar still runs on every visible pass.
     */
    private void tryLoad() {
        if (userVisible && needLoad) {
            needLoad = false;
            loadData();
        }

        // The viewCreated check stops this from running when the visible hint arrives before
        // onViewCreated.
        if (userVisible && viewCreated && shouldLoad()) {
            initImmersionBar();
        }
    }

    protected boolean isLazyLoadEnabled() {
        return true;
    }

    protected boolean shouldLoad() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isLazyLoadEnabled()) {
            needLoad = true;
            viewCreated = true;
            tryLoad();
        } else {
            loadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Reads the stored hint back from the superclass instead of using the argument.
        if (getUserVisibleHint()) {
            userVisible = true;
            onVisible();
        } else {
            userVisible = false;
            onInvisible();
        }
    }

    protected void loadData() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onVisible() {
        tryLoad();
    }
}
