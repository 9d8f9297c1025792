/*
 * Connects a RecyclerView, a SwipeRefreshLayout and a BaseQuickAdapter to a BaseListViewModel,
 * which keeps the paging state. A swipe calls the view model's refresh and a load-more scroll
 * calls its loadMore. The LiveData observers registered in createObserver send each result back to
 * the adapter and the spinner. The adapter and view fields stay null until initView fills them, so
 * the safe calls before that point do nothing.
 */
package com.ixdevo.shouyintongagent.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixdevo.common.app.fragment.BaseVDFragment
import com.ixdevo.shouyintongagent.R

/**
 * Description: 抽离列表，便于列表数据刷新，加载等操作
 */
abstract class BaseListVDFragmentt<VM : BaseListViewModel<T>, DB : ViewDataBinding, T>(layoutId: Int) :

    BaseVDFragment<VM, DB>(layoutId), SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener {

    private var recyclerView: RecyclerView? = null
    private var adapter: BaseQuickAdapter<T, BaseViewHolder>? = null
    private var refreshLayout: SwipeRefreshLayout? = null

    override fun onRefresh() {

        mViewModel.refresh()
    }

    override fun onLoadMoreRequested() {

        mViewModel.loadMore()
    }

    override fun createObserver() {
        mViewModel.addData.observe(this, Observer {
            appendData(it)
        })

        mViewModel.showData.observe(this, Observer {
            setData(it)
        })


        mViewModel.loadMoreFail.observe(this, Observer {
            loadMoreFail()
        })

        mViewModel.loadMoreComplete.observe(this, Observer {
            loadMoreComplete()
        })

        mViewModel.loadMoreEnd.observe(this, Observer {
            loadMoreEnd()
        })

        mViewModel.refresh.observe(this, Observer {
            // A true value restarts loading through refreshData, which also shows the spinner.
            // False, which the view model posts when a start-page load ends, only hides the
            // spinner.
            if (it) refreshData() else stopRefresh()
        })

        mViewModel.hasLoadMore.observe(this, Observer {
            setLoadMoreEnabled(it)
        })

        // Runs after every observer is registered, so the subclass can start its own request from
        // here.
        requestData()

    }


    abstract fun requestData()


    abstract fun getRecyclerView(): RecyclerView
    abstract fun getRefreshLayout(): SwipeRefreshLayout
    abstract fun createAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    open fun isAutoRefresh(): Boolean = true


    abstract fun initAdapterOptions()
    abstract fun initData()
    override fun initView() {
        recyclerView = getRecyclerView()
        refreshLayout = getRefreshLayout()
        refreshLayout?.setColorSchemeResources(R.color.colorAccent)
        refreshLayout?.setOnRefreshListener(this)
        adapter = createAdapter()
        // The adapter shows this layout while its data list is empty, including after a refresh
        // that posts an empty list.
        adapter?.setEmptyView(R.layout.view_empty_view, recyclerView)
        adapter?.setOnLoadMoreListener(this, recyclerView)
        recyclerView?.adapter = adapter
        initAdapterOptions()
        initData()

        // Defaults to true. A subclass that returns false loads nothing until refreshData or
        // onRefresh is called.
        if (isAutoRefresh()) {
            refreshData()
        }
    }


    open fun refreshData() {
        // A swipe already shows the spinner, but a call from code does not, so it is turned on
        // here before the view model reloads the start page.
        refreshLayout?.isRefreshing = true
        this.mViewModel.refresh()

    }


    open fun stopRefresh() {
        refreshLayout?.isRefreshing = false

    }

    open fun setLoadMoreEnabled(enable: Boolean) {
        adapter?.setEnableLoadMore(enable)
    }

    open fun appendData(list: List<T>?) {
        // The !! throws on a null list. postPageData never posts null, because it replaces null
        // with an empty list.
        adapter?.addData(list!!)
    }

    open fun setData(list: List<T>?) {
        adapter?.setNewData(list)
    }


    open fun loadMoreComplete() {
        adapter?.loadMoreComplete()
    }

    open fun loadMoreEnd() {
        adapter?.loadMoreEnd()
    }

    open fun loadMoreFail() {
        adapter?.loadMoreFail()
    }

    override fun onLazyLoad() {

    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

}
