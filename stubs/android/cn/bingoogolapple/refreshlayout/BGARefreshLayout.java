/*
 * Stand-in for BGARefreshLayout (cn.bingoogolapple:bga-refreshlayout, not served): a vertical
 * layout around a list. beginRefreshing() asks the delegate to refresh; when the RecyclerView
 * inside is scrolled to its end, the delegate is asked to load more (if the view holder enables
 * it). endRefreshing()/endLoadingMore() end each state. No pull animation.
 */
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class BGARefreshLayout extends LinearLayout {

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** @return true when more is being loaded */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    private BGARefreshLayoutDelegate delegate;
    private BGARefreshViewHolder refreshViewHolder;
    private boolean refreshing;
    private boolean loadingMore;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
        this.refreshViewHolder = refreshViewHolder;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        beginLoadingMore();
                    }
                }
            });
        }
    }

    public void beginRefreshing() {
        if (!refreshing && !loadingMore && delegate != null) {
            refreshing = true;
            delegate.onBGARefreshLayoutBeginRefreshing(this);
        }
    }

    public void endRefreshing() {
        refreshing = false;
    }

    public void beginLoadingMore() {
        if (!refreshing && !loadingMore && delegate != null
                && refreshViewHolder != null && refreshViewHolder.isLoadingMoreEnabled()) {
            loadingMore = delegate.onBGARefreshLayoutBeginLoadingMore(this);
        }
    }

    public void endLoadingMore() {
        loadingMore = false;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }
}
