/*
 * Loads the merchant maintenance list 20 rows per page, filtered either by a search keyword or by
 * a calendar month. fetchData and setMonthOption restart at page one with no keyword, search
 * restarts with a keyword, and refresh requests the next page and appends it. The page number,
 * keyword and month option are shared state that each request reads and updates. A failed
 * next-page request rolls the page number back.
 */
package com.ixdevo.shouyintongagent.query.merchants;

import android.text.TextUtils;

import com.ixdevo.android.jinjianbao.bean.request.QueryPassedStoresBody;
import com.ixdevo.android.jinjianbao.bean.response.SubordinatesMerchantsBean;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;
import com.ixdevo.shouyintongagent.utils.DateUtils;

import java.util.Calendar;

public class MerchantsPresenter extends MerchantsContract.Presenter {

    private MonthOption monthOption = MonthOption.ALL;

    private String keyword;

    /**
     * Page one is the first page; a successful refresh leaves it on the page just loaded.
     */
    private int pageNo = 1;

    @Override
    public void fetchData() {
        loadPage(false);
    }

    @Override
    public void refresh() {
        loadMerchants(keyword, true);
    }

    @Override
    public void setMonthOption(MonthOption option) {
        this.monthOption = option;

        loadPage(false);
    }

    @Override
    public void search(String key) {
        this.keyword = key;

        loadMerchants(key, false);
    }

    private void loadPage(boolean refresh) {
        loadMerchants("", refresh);
    }

    /**
     * When refresh is true, the page is incremented and the stored keyword is reused. Otherwise
     * the page goes back to 1 and the keyword is replaced. For example, loadPage passes "" and so
     * clears any earlier search.
     */
    private void loadMerchants(String key, boolean refresh) {

        if (refresh) {
            pageNo++;
        } else {
            pageNo = 1;
            keyword = key;
        }

        QueryPassedStoresBody body = new QueryPassedStoresBody();

        // A keyword overrides the month filter and resets it to ALL, so the two filters are never
        // sent together.
        if (!TextUtils.isEmpty(key)) {
            monthOption = MonthOption.ALL;
            body.setSelectKey(key);
        } else if (!monthOption.isAll()){
            // Builds the chosen month's range. For month 2, Calendar index 1 is set, and the days
            // run from getActualMinimum (1) to getActualMaximum (28 or 29).
            Calendar ca = Calendar.getInstance();
            ca.set(Calendar.YEAR, monthOption.getYear());
            ca.set(Calendar.MONTH, monthOption.getMonth() - 1);
            ca.set(Calendar.DAY_OF_MONTH, ca.getActualMinimum(Calendar.DAY_OF_MONTH));

            body.setStartTime(DateUtils.formatDayString(ca.getTime()));

            ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DAY_OF_MONTH));
            body.setEndTime(DateUtils.formatDayStart(ca.getTime()));

        }

        body.setPageNo(pageNo);
        // The page size must match the 20 used in the hasMore check in onSuccess.
        body.setPageSize(20);

        // Only fresh loads show the loading state and echo the key to the view; a next-page load
        // keeps the current list on screen.
        if (!refresh) {
            view.setLoading(true);

            view.setSearchKey(key);
        }

        RequestHelper.request(
                WebServiceProvider.getCombinePayService().getMerchantMaintainList(body),

                new ResultSubscriber<DataBean<SubordinatesMerchantsBean>>(this) {
                    @Override
                    public void onSuccess(DataBean<SubordinatesMerchantsBean> dataBean) {

                        SubordinatesMerchantsBean data = dataBean.getData();

                        view.showCounts(0, data.getTotalCount());

                        if (refresh) {
                            view.appendStores(data.getList());
                        } else {
                            view.hideProgress();
                            view.setStores(data.getList());
                        }

                        // A full page of 20 is taken to mean more may exist, so a last page of
                        // exactly 20 leads to one more request that returns fewer.
                        boolean hasMore = data.getList() != null && data.getList().size() >= 20;
                        if (refresh) {
                            if (hasMore) {
                                view.showHasMore();
                            } else {
                                view.showNoMore();
                            }
                        }

                        view.setHasMore(hasMore);
                    }

                    @Override
                    protected void handleFailure(BaseView baseView, String msg) {
                        super.handleFailure(baseView, msg);

                        if (refresh) {
                            // Undoes the increment from loadMerchants so the next refresh asks for
                            // the same page again.
                            pageNo--;
                            view.hideRefresh();
                        } else {
                            view.hideProgress();
                        }

                    }

                }
        );
    }
}
