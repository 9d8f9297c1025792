/*
 * Keeps the page cursor for a paged list and turns each loaded page into calls on a PagedListView.
 * refresh and loadNextPage call the subclass's loadPage, which must report back through
 * onDataLoaded or handleError with the same page number.
 */
package com.ixdevo.shouyintongagent.base;

import android.content.Context;

import com.ixdevo.base.mvp.BasePresenter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分页列表Presenter：按页码请求数据后，
 * totalCount为负时按本页条数是否达到pageSize判断是否还有下一页，
 * 否则按本页有数据且totalCount大于View中已有条数来判断。
 */
public abstract class PagedListPresenter<V extends PagedListView> extends BasePresenter<V> {

    protected int firstPage = 1;
    /**
     * Moves forward only in refresh and onDataLoaded, so a failed loadNextPage leaves it unchanged
     * and the next request asks for the same page again.
     */
    private int currentPage = firstPage;
    protected int pageSize = 20;

    /**
     * 请求服务拿到数据或直接在本地数据获取
     * @param page 页码
     */
    public abstract void loadPage(int page);

    public PagedListPresenter() {
    }

    public PagedListPresenter(Context context, V view) {
        super(context, view);
    }

    public void refresh() {
        currentPage = firstPage;
        loadPage(firstPage);
    }

    protected <T> void onDataLoaded(List<T> items, int pageNo, int totalCount) {
        if (items == null) {
            items = Collections.emptyList();
        }
        currentPage = pageNo;

        if (pageNo == firstPage) {
            view.setItems(items);
        } else {
            view.appendItems(items);
        }

        int size = items.size();

        // Example with pageSize 20: totalCount -1 with 20 rows means more pages, and 7 rows means
        // none. totalCount 45 on page 3 with 5 rows brings getItemCount to 45, which is not above
        // 45, so showLoadMoreEnd runs. getItemCount is read after the rows were added.
        boolean hasMoreItems = totalCount >= 0 ? (size > 0 && totalCount > view.getItemCount()) : size >= pageSize;
        if (pageNo == firstPage) {
            view.endRefresh();
            view.setLoadMoreEnabled(hasMoreItems);
        } else {
            if (hasMoreItems) {
                view.finishLoadMore();
            } else {
                view.showLoadMoreEnd();
            }
        }
    }

    public void loadNextPage() {
        loadPage(currentPage + 1);
    }

    protected void handleError(int pageNo) {
        if (pageNo > firstPage) {
            view.showLoadMoreError();
        } else {
            view.endRefresh();
        }
    }

    public Map<String, Object> buildPageParams() {
        Map<String, Object> data = new HashMap<>();
        data.put("pageSize", pageSize);
        return data;
    }
}
