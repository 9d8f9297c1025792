/*
 * Base binding for the system message detail screen, holding a frame layout, a linear layout and
 * four text views for the title, time, content and the watch-detail text.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySystemMessageDetailBinding extends ViewDataBinding {
    public final FrameLayout flWebLayout;
    public final LinearLayout lnAppLayout;
    public final TextView tvDetailContent;
    public final TextView tvDetailTime;
    public final TextView tvDetailTitle;
    public final TextView tvWatchDetail;

    /**
     * Parameters come in alphabetical order, not layout order; all four text views share one type,
     * so a caller passing them in the wrong position still compiles.
     */
    protected ActivitySystemMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flWebLayout, LinearLayout lnAppLayout, TextView tvDetailContent, TextView tvDetailTime, TextView tvDetailTitle, TextView tvWatchDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flWebLayout = flWebLayout;
        this.lnAppLayout = lnAppLayout;
        this.tvDetailContent = tvDetailContent;
        this.tvDetailTime = tvDetailTime;
        this.tvDetailTitle = tvDetailTitle;
        this.tvWatchDetail = tvWatchDetail;
    }
}
