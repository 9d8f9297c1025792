/*
 * Keeps the page cursor for a paged list and reports the result of each load through LiveData
 * fields that a list fragment observes. refresh resets the cursor to the start page, and loadMore
 * asks for the page after it. The subclass's loadPage fetches that page and must answer with
 * postPageData, or with postRefreshState when no page data arrives. Both post with setValue, so
 * they must run on the main thread.
 */
package com.ixdevo.shouyintongagent.base

import androidx.lifecycle.MutableLiveData
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.shouyintongagent.viewmodel.ThrowableViewModel

/**
 * Description: Data driver module
 */
abstract class BaseListViewModel<T> : ThrowableViewModel() {

    companion object {
        private var defaultPageSize: Int = 12
        private var defaultStartPage = 1

        fun getPageSize(): Int {
            AppMethodBeat.i(7123)
            val i = defaultPageSize
            AppMethodBeat.o(7123)
            return i
        }

        fun getStartPage(): Int {
            AppMethodBeat.i(7127)
            val i = defaultStartPage
            AppMethodBeat.o(7127)
            return i
        }
    }

    private var currentPage = defaultStartPage


    val showData by lazy { MutableLiveData<List<T>>() }
    val addData by lazy { MutableLiveData<List<T>>() }
    val refresh by lazy { MutableLiveData<Boolean>() }
    val hasLoadMore by lazy { MutableLiveData<Boolean>() }
    val loadMoreComplete by lazy { MutableLiveData<Boolean>() }
    val loadMoreEnd by lazy { MutableLiveData<Boolean>() }
    val loadMoreFail by lazy { MutableLiveData<Boolean>() }


    open fun refresh() {
        currentPage = defaultStartPage
        loadPage(currentPage)
    }

    // currentPage only advances once the page's data arrives in postPageData
    open fun loadMore() {
        loadPage(currentPage + 1)
    }


    abstract fun loadPage(
        targetPage: Int
    )

    protected open fun postRefreshState(
        targetPage: Int
    ) {
        // For example, a failed page 2 sets loadMoreFail. A failed start page only clears the
        // refresh flag and leaves the shown list as it was.
        if (targetPage > defaultStartPage) {
            loadMoreFail.value = true
        } else {
            refresh.value = false
        }
    }

    protected open fun postPageData(
        dataList: List<T>?,
        targetPage: Int,
        total: Int
    ) {
        val data = dataList ?: emptyList()
        currentPage = targetPage
        if (targetPage == defaultStartPage) {
            showData.value = data
        } else {
            addData.value = data
        }

        // a negative total means it is unknown, so a full page implies more data
        val canLoadMore = if (total >= 0) {
            // With 12 items per page and a total of 30, page 2 gives 30 > 24, so more can load.
            // Page 3 gives 30 > 36, which is false, so loadMoreEnd is posted.
            data.isNotEmpty() && total > defaultPageSize * targetPage
        } else {
            // When the total is unknown, a page of 12 items allows another request and a page of 5
            // ends paging.
            data.size >= defaultPageSize
        }

        // The start page sets hasLoadMore, which turns the adapter's load-more on or off. Later
        // pages only close the load in progress.
        if (targetPage == defaultStartPage) {
            refresh.value = false
            hasLoadMore.value = canLoadMore
        } else {
            if (canLoadMore) {
                loadMoreComplete.value = true
            } else {
                loadMoreEnd.value = true
            }
        }

    }

}
