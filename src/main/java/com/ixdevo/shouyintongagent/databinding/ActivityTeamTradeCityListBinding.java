/*
 * Base binding for the team trade city list screen, holding an included swipe-refresh binding and
 * a custom title view.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;

public abstract class ActivityTeamTradeCityListBinding extends ViewDataBinding {
    public final PartialSwipeRefreshBinding partialSwipeRefresh;
    public final CustomTitleView titleView;

    protected ActivityTeamTradeCityListBinding(Object _bindingComponent, View _root, int _localFieldCount, PartialSwipeRefreshBinding partialSwipeRefresh, CustomTitleView toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partialSwipeRefresh = partialSwipeRefresh;
        // The toolBar parameter is stored in titleView.
        this.titleView = toolBar;
    }
}
