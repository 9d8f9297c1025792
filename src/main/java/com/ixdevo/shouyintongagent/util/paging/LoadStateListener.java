/*
 * Loading-indicator and load-more callbacks that PageLoader drives as pages load.
 */
package com.ixdevo.shouyintongagent.util.paging;

public interface LoadStateListener {
    void onLoadMoreFinished(boolean hasMore);

    void setLoadingMore(boolean b);

    void showLoading();

    void hideLoading();

    boolean isLoading();
}
