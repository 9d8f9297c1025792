/*
 * Lazy fragment base that maps LoadStateListener callbacks onto a BaseQuickAdapter footer and a
 * SwipeRefreshLayout, both supplied by the subclass. The loading state lives only in that
 * SwipeRefreshLayout, so showLoading, hideLoading and isLoading all go through tryLoadData.
 */
package com.ixdevo.shouyintongagent.base;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdevo.base.BaseLazyFragment;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.util.paging.LoadStateListener;

public abstract class BasePageLazyFragment <P extends BasePresenter>extends BaseLazyFragment<P> implements LoadStateListener {

    @Override
    public void onLoadMoreFinished(boolean hasMore) {
        if(hasMore){
            getAdapter().loadMoreComplete();
        }else {
            // 数据已经全部加载，隐藏“加载更多”，并提示“暂无更多”
            getAdapter().loadMoreEnd();
        }
    }

    @Override
    public void setLoadingMore(boolean b) {
        getAdapter().setEnableLoadMore(b);
    }

    /**
     * 尝试获取对应的SwipeRefreshLayout
     */
    protected abstract SwipeRefreshLayout tryLoadData();

    /**
     * Called on every load callback and dereferenced at once, so it must return the adapter shown
     * in the list and never null.
     */
    protected abstract BaseQuickAdapter getAdapter();

    @Override
    public void showLoading() {
        tryLoadData().setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        tryLoadData().setRefreshing(false);
    }

    @Override
    public boolean isLoading() {
        return tryLoadData().isRefreshing();
    }


}
