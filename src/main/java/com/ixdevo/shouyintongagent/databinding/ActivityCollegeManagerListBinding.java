/*
 * Declares the typed view references for the college manager list layout: the included
 * swipe-refresh binding and the title bar. Both are assigned once by the constructor and exposed
 * as final fields, and the subclass supplies them from its mapped view slots.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;

public abstract class ActivityCollegeManagerListBinding extends ViewDataBinding {

    protected ActivityCollegeManagerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
         PartialSwipeRefreshBinding partialSwipeRefresh
        , CustomTitleView toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.partialSwipeRefresh = partialSwipeRefresh;
        this.toolBar = toolBar;
    }

    public final PartialSwipeRefreshBinding partialSwipeRefresh;
    public final CustomTitleView toolBar;
}
