/*
 * Loads team trade rankings page by page for the active date range and sort column and passes each
 * page to the paged list view. Sorting and date changes update the presenter's state and then ask
 * the view to refresh, which reloads from the first page. Before handing rows on, it numbers them
 * using the rows already loaded, the server's total count and the sort direction.
 */
package com.ixdevo.shouyintongagent.trade.rank;

import com.google.gson.Gson;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.response.base.data.CountListData;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.date.DateType;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.util.TextDefaultUtil;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 门店交易排行presenter
 */
public class StoreTradeRankPresenter extends TradeRankContract.TradeRankPresenter {

    /**
     * 排序类型 0 交易笔数 1 交易金额 2 活跃门店
     */
    private int sortType;
    /**
     * Starts true and is reset to true whenever a different sort column is chosen.
     */
    private boolean ascending;
    private DateType dateType;

    public StoreTradeRankPresenter(DateType dateType) {
        this.ascending = true;
        this.sortType = 0;
        this.dateType = dateType;
    }

    /**
     * A repeated click on the current column only flips the direction, while a new column starts
     * ascending. All three headers are then repainted before the refresh.
     */
    private void switchSort(int sortNum) {
        if (sortNum == sortType) {
            ascending = !ascending;
        }else {
            sortType = sortNum;
            ascending = true;
        }
        view.setDealCountState(sortType == 0, ascending);
        view.setTradeAmountState(sortType == 1, ascending);
        view.setActiveStoreState(sortType == 2, ascending);
        view.refreshData();
    }


    @SuppressWarnings("unchecked")
    @Override
    public void loadPage(int page) {
        // The request carries the page number, the range's start and end dates, a granularity type
        // and the order key for the active column only.
        Map<String, Object> reqBody = buildPageParams();
        reqBody.put("pageNo", page);
        reqBody.put("beginDate", dateType.getStartDate());
        reqBody.put("endDate", dateType.getEndDate());
        // The six ranges fall into three types: 0 for day ranges, 1 for week ranges and 2 for
        // month ranges.
        int type = 0;
        switch (dateType) {

            case TODAY:
            case YESTERDAY:
                type = 0;
                break;
            case THIS_WEEK:
            case LAST_WEEK:
                type = 1;
                break;
            case THIS_MONTH:
            case LAST_MONTH:
                type = 2;
                break;
        }
        reqBody.put("type", type);
        // 按交易笔数排序
        if (sortType == 0) {
            // Ascending sends 2 and descending sends 1, and the same rule applies to all three
            // order keys.
            reqBody.put("transNumOrder", ascending ? 2 : 1);
        }
        // 按交易金额排序
        if (sortType == 1) {
            reqBody.put("transAmountOrder", ascending ? 2 : 1);
        }
        // 按活跃门店排序
        if (sortType == 2) {
            reqBody.put("activeNumOrder", ascending ? 2 : 1);
        }

        // The city filter is sent only for roles that TextDefaultUtil.isSpecialType accepts.
        if (TextDefaultUtil.isSpecialType(view.getBdRole())) {
            reqBody.put("cityId", view.getCityId());
        }
        CombinePayRepository.getInstance().getPayService().getTradeTeams(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(reqBody)))
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<DataBean<CountListData<TradeRankItem>>>(this) {
                    @Override
                    public void onSuccess(DataBean<CountListData<TradeRankItem>> value) {
                        // 根据已加载条数和排序方向计算排名
                        int progress = view.getItemCount();
                        // On the first page, counting restarts at zero instead of continuing after
                        // the rows still on screen.
                        if (page == firstPage) {
                            progress = 0;
                        }
                        // Ascending ranks count upward from the rows already loaded. For example,
                        // with 20 rows loaded the next page starts at 21.
                        if (ascending) {
                            for (int i = 0; i < value.getData().getList().size(); i++) {
                                value.getData().getList().get(i).setRankNum(progress + i + 1);
                            }
                        } else {
                            for (int i = 0; i < value.getData().getList().size(); i++) {
                                // Descending ranks count down from the total. For example, with a
                                // count of 50 and 20 rows loaded, the next page's items get 30, 29
                                // and so on.
                                value.getData().getList().get(i).setRankNum(value.getData().getCount() - progress - i);
                            }
                        }

                        onDataLoaded(value.getData().getList(), page, value.getData().getCount());
                    }

                    @Override
                    protected void handleFailure(BaseView view, String errorMsg) {
                        super.handleFailure(view, errorMsg);
                        // After the base failure handling, the page is reported as failed so the
                        // list can handle its paging state.
                        handleError(page);
                    }
                });
    }

    @Override
    void setDate(DateType dateType) {
        // Stores the new range and refreshes, which resets paging to the first page.
        this.dateType = dateType;
        view.refreshData();
    }

    @Override
    void sortByDealCount() {
        switchSort(0);
    }

    @Override
    void sortByTradeAmount() {
        switchSort(1);
    }

    @Override
    void sortByActiveStore() {
        switchSort(2);
    }
}
