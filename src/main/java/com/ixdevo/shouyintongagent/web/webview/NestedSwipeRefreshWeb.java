/*
 * Lets pull-to-refresh start only when the web page is scrolled to the top. Each scroll change
 * turns the attached SwipeRefreshLayout on or off. Until setSwipeRefreshLayout is called,
 * scrolling has no effect on any layout.
 */
package com.ixdevo.shouyintongagent.web.webview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class NestedSwipeRefreshWeb extends YkBaseWebView {
    SwipeRefreshLayout refreshLayout;

    public NestedSwipeRefreshWeb(Context context) {
        super(context);
    }

    public NestedSwipeRefreshWeb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedSwipeRefreshWeb(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        refreshLayout = swipeRefreshLayout;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        AppMethodBeat.i(2380);
        super.onScrollChanged(l, t, oldl, oldt);
        // Pull-to-refresh is only allowed while the page is scrolled to the top
        if (refreshLayout != null) {
            // t is the new vertical scroll offset in pixels. For example, t = 0 enables refresh,
            // and t = 120 disables it until the page scrolls back to the top.
            refreshLayout.setEnabled(t == 0);
        }
        AppMethodBeat.o(2380);
    }
}
