/*
 * Stand-in for BGARefreshLayout (cn.bingoogolapple:bga-refreshlayout, not served): the header and
 * footer style of a BGARefreshLayout; here it only says whether loading more is enabled.
 */
package cn.bingoogolapple.refreshlayout;

import android.content.Context;

public abstract class BGARefreshViewHolder {
    protected final Context mContext;
    protected final boolean mIsLoadingMoreEnabled;

    public BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mContext = context;
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    public boolean isLoadingMoreEnabled() {
        return mIsLoadingMoreEnabled;
    }
}
