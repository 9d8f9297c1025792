/*
 * Loads pages of stores with trade data for the list screen, building a JSON request from the date
 * period, sort state, expand type and optional team, salesperson and city filters. Each setter
 * changes one piece of that state and asks the view to refresh, so the next loadPage call sends
 * the new values. Results and failures are reported back through onDataLoaded and handleError with
 * the page number that was requested.
 */
package com.ixdevo.shouyintongagent.trade.list;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.response.base.data.CountListData;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.date.DateType;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.trade.newstores.StoreItem;
import com.ixdevo.shouyintongagent.util.TextDefaultUtil;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TradeListPresenterImpl extends TradeListContract.TradeListPresenter {
    private DateType dateType;
    private String teamId;
    private String salemanId;

    public TradeListPresenterImpl(DateType dateType, String teamId, String salemanId) {
        this.dateType = dateType;
        this.teamId = teamId;
        this.salemanId = salemanId;
    }

    /**
     * Sort state starts on deal count, descending; expand type starts at 2, the last choice in the
     * screen's type dialog.
     */
    private int sortIndex = 0;
    private boolean sortDesc = true;
    private int expandType = 2;

    @Override
    public void loadPage(int page) {
        Map<String, Object> param = buildPageParams();
        param.put("pageNo", page);
        param.put("beginDate", dateType.getStartDate());
        param.put("endDate", dateType.getEndDate());
        // Groups the period into a request type: day periods send 0, week periods 1 and month
        // periods 2; any other DateType keeps 0.
        int selectType = 0;
        switch (dateType) {
            case TODAY:
            case YESTERDAY:
                selectType = 0;
                break;
            case THIS_WEEK:
            case LAST_WEEK:
                selectType = 1;
                break;
            case THIS_MONTH:
            case LAST_MONTH:
                selectType = 2;
                break;
        }
        param.put("type", selectType);
        // Only the active sort key is sent, as 2 for descending and 1 for ascending; with the
        // defaults, sortIndex 0 and sortDesc true, the request holds transNumOrder 2 and no
        // transAmountOrder.
        if (sortIndex == 0) {
            param.put("transNumOrder", sortDesc ? 2 : 1);
        }
        if (sortIndex == 1) {
            param.put("transAmountOrder", sortDesc ? 2 : 1);
        }
        // Any stored value other than 0 or 1 is sent as 2.
        int expandType;
        switch (this.expandType) {
            case 0:
                expandType = 0;
                break;
            case 1:
                expandType = 1;
                break;
            case 2:
            default:
                expandType = 2;
                break;
        }
        param.put("expandType", expandType);
        param.put("isTrade", 1);
        // Team and salesperson filters are added only when non-empty, so the city entry's empty
        // team id sends no teamId.
        if (!TextUtils.isEmpty(teamId)) {
            param.put("teamId", teamId);
        }
        if (!TextUtils.isEmpty(salemanId)) {
            param.put("bdId", salemanId);
        }
        // The city id is sent only when TextDefaultUtil.isSpecialType accepts the role supplied by
        // the view.
        if (TextDefaultUtil.isSpecialType(view.getBdRole())) {
            param.put("cityId", view.getCityId());
        }

        CombinePayRepository.getInstance().getPayService().getTradeStores(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(param)))
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<DataBean<CountListData<StoreItem>>>(this) {
                    @Override
                    public void onSuccess(DataBean<CountListData<StoreItem>> data) {
                        TradeListPresenterImpl.this.onDataLoaded(data.getData().getList(), page, data.getData().getCount());
                    }

                    @Override
                    protected void handleFailure(BaseView view, String message) {
                        // Keeps the subscriber's own failure handling, then reports the failed
                        // page.
                        super.handleFailure(view, message);
                        TradeListPresenterImpl.this.handleError(page);
                    }
                });

    }

    @Override
    void setDateType(DateType dateType) {
        this.dateType = dateType;
        view.refreshData();
    }

    @Override
    void sortByTradeAmount() {
        selectSort(1);
    }

    @Override
    void sortByDealCount() {
        selectSort(0);
    }

    @Override
    void setExpandType(int expandType) {
        this.expandType = expandType;
        view.refreshData();
    }

    @Override
    int getExpandType() {
        return expandType;
    }

    /**
     * Choosing the active key again flips the direction; choosing the other key switches to it and
     * resets to descending. For example, from deal count descending, a deal count tap gives
     * ascending, and a trade amount tap then gives trade amount descending. Both headers are
     * updated so only the active one is marked, then the list reloads.
     */
    private void selectSort(int sortIndex) {
        if (sortIndex == this.sortIndex) {
            sortDesc = !sortDesc;
        } else {
            this.sortIndex = sortIndex;
            sortDesc = true;
        }
        view.updateDealCountOrder(this.sortIndex == 0, sortDesc);
        view.updateTradeAmountOrder(this.sortIndex == 1, sortDesc);
        view.refreshData();
    }
}
