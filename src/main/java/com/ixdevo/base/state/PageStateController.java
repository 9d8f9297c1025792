/*
 * Shows loading and error screens in place of a page's content through a StateContainer, which by
 * default is a ViewSwapper around the given view. Each show call inflates a fresh layout. Error
 * layouts send their retry button's clicks to this controller, which records the click and calls
 * the subclass's onRetry. restore puts the original content back.
 */
package com.ixdevo.base.state;

import android.view.View;
import android.widget.TextView;

import com.ixdevo.android.sdk.R;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

public abstract class PageStateController implements View.OnClickListener {

    private StateContainer container;

    public PageStateController(View view) {
        this(new ViewSwapper(view));
    }

    public PageStateController(StateContainer container) {
        this.container = container;
    }

    public void showNetError() {
        View layout = container.inflate(R.layout.page_state_net_error);
        TextView tvRetry = (TextView) layout.findViewById(R.id.bt_page_retry);
        tvRetry.setOnClickListener(this);
        container.show(layout);
    }

    public void showError(String tip) {
        View layout = container.inflate(R.layout.page_state_net_error);
        TextView tvRetry = (TextView) layout.findViewById(R.id.bt_page_retry);
        tvRetry.setOnClickListener(this);
        // showError reuses the network-error layout and only replaces its description text.
        TextView tvDesc = (TextView) layout.findViewById(R.id.tv_page_content);
        tvDesc.setText(tip);
        container.show(layout);
    }

    public void showLoading() {
        View layout = container.inflate(R.layout.page_state_loading);
        container.show(layout);
    }

    public void restore() {
        container.restore();
    }

    @Override
    public void onClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);

        onRetry();
    }

    protected abstract void onRetry();
}
