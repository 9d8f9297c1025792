/*
 * Loads pages of passed stores for the current agent, filtered either by a search key or by month
 * and optional filter codes. Every load first requests pre-active merchants and shows them, then
 * requests the store page, so a failure in the first request ends the chain before any stores are
 * fetched. pageNo, searchKey and monthFilter persist between calls. loadMore reuses the last key
 * with the next page, while fetchData and setMonthFilter restart at page 1 with no key.
 */
package com.ixdevo.shouyintongagent.query.merchants;

import android.text.TextUtils;

import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.request.QueryPassedStoresBody;
import com.ixdevo.android.jinjianbao.bean.response.QueryPassedStoresResponse;
import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.utils.DateUtils;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;
import com.ixdevo.util.ListUtils;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.RequestBody;

public class SubordinatesMerchantsPresenter extends SubordinatesMerchantsContract.Presenter {

    /**
     * 1-based page number; it is raised before a load-more request and lowered again if that
     * request fails, so a retry asks for the same page.
     */
    private int pageNo = 1;
    private int totalCount = -1;
    /**
     * Reset to ALL whenever a non-empty search key is used, so a search is not limited by month.
     */
    private MonthOption monthFilter = MonthOption.ALL;
    private List<QueryFilterItem> filterItems;
    /**
     * Last key passed to fetchStores, empty for unfiltered loads; loadMore sends it again.
     */
    private String searchKey;

    private void fetchStores(String key, boolean isLoadMore) {
        this.searchKey = key;
        if (isLoadMore) {
            ++pageNo;
        } else {
            pageNo = 1;
        }
        final QueryPassedStoresBody requestBody = new QueryPassedStoresBody();
        requestBody.setPageNo(pageNo);
        requestBody.setPageSize(20);

        // A search key takes priority over the month: when a key is present, no start or end time
        // is sent and the filter items are cleared.
        if (!TextUtils.isEmpty(key)) {
            monthFilter = MonthOption.ALL;
            if (filterItems != null) {
                filterItems.clear();
            }
            requestBody.setSelectKey(key);
        } else if (!monthFilter.isAll()) {

            Calendar c = Calendar.getInstance();
            // Start date
            c.set(Calendar.YEAR, monthFilter.getYear());
            // Calendar months are 0-based, so month 3 from the picker becomes 2 here.
            c.set(Calendar.MONTH, monthFilter.getMonth() - 1);
            c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DAY_OF_MONTH));

            requestBody.setStartTime(DateUtils.formatDayString(c.getTime()));

            // End date
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            // The end date uses the month's last day, for example 30 for month 4, and is formatted
            // by formatDayStart, while the start uses formatDayString.
            requestBody.setEndTime(DateUtils.formatDayStart(c.getTime()));
        }

        // Codes below 9 are joined into setBlueseaAndOasisStatus, 11 sets the active-merchant flag
        // to 1, and 12 sets the zero-rate status to 1, which is otherwise null.
        if (filterItems != null && filterItems.size() > 0) {
            List<String> items = new ArrayList<>();
            String type = "2";
            String isParentType = "0";

            String performanceType = null;
            for (QueryFilterItem filterItem : filterItems) {
                int filterType = filterItem.getCode();
                if (filterType < 9) {
                    items.add(String.valueOf(filterType));
                } else if (filterType == 9) {
                    type = "0";
                } else if (filterType == 10) {
                    // Code 10 depends on order: after a 9 it sets type 2, otherwise 1. So 9 then
                    // 10 gives 2, 10 alone gives 1, and 10 then 9 gives 0.
                    type = type.equals("0") ? "2" : "1";
                } else if (filterType == 11) {
                    isParentType = "1";
                } else if (filterType == 12) {
                    performanceType = "1";
                }
            }
            if (!items.isEmpty()) {
                requestBody.setBlueseaAndOasisStatus(ListUtils.joinDefault(items));
            }
            requestBody.setExpandType(type);
            requestBody.setActiveMerchant(isParentType);
            requestBody.setZeroRateStatus(performanceType);
        }

        // Only first-page loads turn on the refresh indicator and echo the key; load-more calls
        // leave both alone.
        if (!isLoadMore) {
            view.setRefreshing(true);
            view.showSearchKey(key);
        }

        fetchPreActiveMerchants().flatMap(new Function<DataListBean<ActiveMerchantBean>, ObservableSource<QueryPassedStoresResponse>>() {
            @Override
                                            public ObservableSource<QueryPassedStoresResponse> apply(DataListBean<ActiveMerchantBean>
                                                                                               dataList) throws
                    Exception {
                // The store request starts only after the pre-active merchant response arrives,
                // and it uses the body built above.
                view.showActiveMerchants(dataList.getData());
                return CombinePayRepository.getInstance().getPayService().queryPassedMerchants(requestBody)
                                           .compose(RxSchedulers.ioToMain());
                                            }
        }).subscribe(new ResultSubscriber<QueryPassedStoresResponse>(this) {
            @Override
            protected void handleFailure(BaseView view, String msg) {
                super.handleFailure(view, msg);
                // A failed load-more undoes the page increment and reports an error; a failed
                // first-page load only hides progress.
                if (isLoadMore) {
                    --pageNo;
                    SubordinatesMerchantsPresenter.this.view.showError();
                } else {
                    SubordinatesMerchantsPresenter.this.view.hideProgress();
                }
            }

            @Override
            public void onSuccess(QueryPassedStoresResponse orderList) {
                QueryPassedStoresResponse.DataBean data = orderList.getData();
                SubordinatesMerchantsPresenter.this.view.showStoreCount(data.getMerchantCount(), data.getShopCount());
                totalCount = data.getTotalCount();
                if (isLoadMore) {
                    SubordinatesMerchantsPresenter.this.view.appendStores(data.getList());
                } else {
                    SubordinatesMerchantsPresenter.this.view.hideProgress();
                    SubordinatesMerchantsPresenter.this.view.showStores(data.getList());
                }
                // A full page of 20 rows means more may follow. With 20 rows load-more stays
                // enabled; with 7 it is disabled, and on a load-more the view gets showEmpty.
                boolean hasLoad = data.getList() != null && data.getList().size() >= 20;

                if (isLoadMore) {
                    if (hasLoad) {
                        SubordinatesMerchantsPresenter.this.view.showHasMore();
                    } else {
                        SubordinatesMerchantsPresenter.this.view.showEmpty();
                    }
                }
                SubordinatesMerchantsPresenter.this.view.setLoadMoreEnabled(hasLoad);
            }
        });
    }

    private void fetchAllStores(boolean isLoadMore) {
        fetchStores("", isLoadMore);
    }

    @Override
    public void fetchData() {
        // Each reload starts from page 1 without a key; the month filter is kept.
        fetchAllStores(false);
    }

    @Override
    public void loadMore() {
        fetchStores(searchKey, true);
    }

    @Override
    public void setMonthFilter(MonthOption monthOption) {
        this.monthFilter = monthOption;
        fetchAllStores(false);
    }

    @Override
    public void searchStores(String key) {
        fetchStores(key, false);
    }

    /**
     * Uses the agent id from UserInfoCache as keeperId, delivered through the io-to-main
     * scheduler.
     */
    public Observable<DataListBean<ActiveMerchantBean>> fetchPreActiveMerchants() {

        RequestBody body = new RequestParams()
                .put("keeperId", (Object) UserInfoCache.getInstance().getAgentId())
                .toRequestBody();

        return CombinePayRepository.getInstance().getPayService().requestPreActiveMerchant(body)
                                   .compose(RxSchedulers.ioToMain());
    }
}
