package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the message-detail screen. It exposes a web content frame, an app layout and four text
 * views, all found by id.
 */
public abstract class ActivitySystemMessageDetailBinding extends ViewDataBinding {
    public final FrameLayout flWebLayout;
    public final LinearLayout lnAppLayout;
    public final TextView tvDetailContent;
    public final TextView tvDetailTime;
    public final TextView tvDetailTitle;
    public final TextView tvWatchDetail;

    protected ActivitySystemMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flWebLayout2, LinearLayout lnAppLayout2, TextView tvDetailContent2, TextView tvDetailTime2, TextView tvDetailTitle2, TextView tvWatchDetail2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flWebLayout = flWebLayout2;
        this.lnAppLayout = lnAppLayout2;
        this.tvDetailContent = tvDetailContent2;
        this.tvDetailTime = tvDetailTime2;
        this.tvDetailTitle = tvDetailTitle2;
        this.tvWatchDetail = tvWatchDetail2;
    }
}
