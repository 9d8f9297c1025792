/*
 * Stand-in for BGARefreshLayout (cn.bingoogolapple:bga-refreshlayout, not served): the library's
 * plain header/footer style.
 */
package cn.bingoogolapple.refreshlayout;

import android.content.Context;

public class BGANormalRefreshViewHolder extends BGARefreshViewHolder {
    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }
}
