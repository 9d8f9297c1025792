/*
 * Wires a RecyclerView list screen to its presenter with paging. Once the base class has set up
 * the presenter, initAdapter builds the subclass adapter and attaches it to the view with id
 * recycler_view. It also registers the activity as the load-more listener and installs an empty
 * view. Reaching the list's end and refreshing both call presenter.fetchData, and a refresh first
 * resets pageIndex to 1. hideProgress also ends the adapter's load-more state.
 */
package com.ixdevo.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.R;
import com.ixdevo.base.mvp.MvpView;
import com.ixdevo.base.mvp.ViewBoundPresenter;

public abstract class BaseListCompatActivity<P extends ViewBoundPresenter, K> extends BaseCompatActivity<P> implements BaseQuickAdapter.RequestLoadMoreListener, MvpView<P, K> {

    /**
     * Starts at 1, and this class only ever sets it back to 1, when a refresh happens.
     */
    protected int pageIndex = 1;
    protected BaseQuickAdapter<K, ? extends BaseViewHolder> adapter;

    @Override
    public void hideProgress() {
        super.hideProgress();
        // adapter is null until initAdapter runs, so progress can be hidden before the list
        // exists.
        if (this.adapter != null) {
            this.adapter.loadMoreComplete();
        }
    }

    public View createEmptyView(RecyclerView recyclerView) {
        // The layout is inflated against the list's parent to get its layout params but is not
        // attached (false), because the adapter hosts it as the empty view.
        return LayoutInflater.from(this).inflate(R.layout.empty_view_for_merchant, (ViewGroup) recyclerView.getParent(), false);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        if (adapter != null) {
            adapter.setEnableLoadMore(enabled);
        }
    }

    protected void initAdapter() {
        this.adapter = createAdapter();

        RecyclerView recyclerView = findRecyclerView();
        recyclerView.setAdapter(adapter);

        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setEmptyView(createEmptyView(recyclerView));
    }

    public abstract BaseQuickAdapter<K, BaseViewHolder> createAdapter();

    public RecyclerView findRecyclerView() {
        return (RecyclerView) findViewById(R.id.recycler_view);
    }

    @Override
    public void onLoadMoreRequested() {
        if (presenter != null) {
            presenter.fetchData();
        }
    }

    @Override
    public void onRefresh() {
        if (presenter != null) {
            // Reset before fetching so the presenter reloads from the first page.
            pageIndex = 1;
            presenter.fetchData();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        AppMethodBeat.at(this, hasWindowFocus);
    }

    @Override
    protected void initPresenterAndRefresh() {
        super.initPresenterAndRefresh();
        // The adapter is built only after the base setup, and the load-more callbacks still
        // null-check presenter.
        initAdapter();
    }
}
