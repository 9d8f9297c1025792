/*
 * Fragment base for paged lists that holds a pageIndex starting at 1 and leaves the load-more and
 * view callbacks to subclasses.
 */
package com.ixdevo.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdevo.base.mvp.MvpView;
import com.ixdevo.base.mvp.ViewBoundPresenter;

public abstract class BaseListFragment<P extends ViewBoundPresenter, K> extends BaseFragment<P> implements BaseQuickAdapter.RequestLoadMoreListener, MvpView<P, K> {

    protected int pageIndex = 1;

}
