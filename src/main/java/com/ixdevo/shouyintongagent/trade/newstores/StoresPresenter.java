/*
 * Loads pages of new stores from the trade-stores service and keeps the date range and sort order
 * that the screen picks. Each loadPage call builds a JSON body from the current date, sort column
 * and direction, plus the optional team, salesman and city filters, then posts it. The list and
 * total count, or the failure, go back to the paged-list base. Date and sort changes update this
 * state and ask the view to refresh, so later pages use the new settings.
 */
package com.ixdevo.shouyintongagent.trade.newstores;

import android.text.TextUtils;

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

public class StoresPresenter extends StoresContract.Presenter {
    private DateType dateType;
    private String teamId, bdId;
    /**
     * Column codes are 0 for deal count, 1 for amount and 2 for pass time. Sorting starts on deal
     * count, ascending.
     */
    private int sortColumn = 0;
    private boolean sortAscending = true;

    public StoresPresenter(DateType dateType, String teamId, String bdId) {
        this.dateType = dateType;
        this.teamId = teamId;
        this.bdId = bdId;
    }

    /**
     * 切换排序项目
     */
    private void sortBy(int column) {
        // Starting from deal count ascending, a first amount tap gives column 1 ascending and a
        // second tap gives column 1 descending.
        if (column == sortColumn) {
            // same column: toggle the order
            sortAscending = !sortAscending;
        } else {
            // switch to the column
            sortColumn = column;
            sortAscending = true;
        }
        // Every indicator is updated, so the previously active column loses its loading state.
        view.setDealCountLoading(sortColumn == 0, sortAscending);
        view.setDealAmountLoading(sortColumn == 1, sortAscending);
        view.setAuditedTimeLoading(sortColumn == 2, sortAscending);
        // 刷新数据
        view.refreshData();
    }

    @Override
    public void loadPage(final int page) {
        final Map<String, Object> params = buildPageParams();
        params.put("pageNo", page);
        params.put("beginDate", dateType.getStartDate());
        params.put("endDate", dateType.getEndDate());
        int type;
        // Month ranges send type 2, and every other range sends type 0.
        switch (dateType) {
            case THIS_MONTH:
            case LAST_MONTH:
                type = 2;
                break;
            default:
                type = 0;
        }
        params.put("type", type);
        // 排序规则
        if (sortColumn == 0) {
            params.put("transNumOrder", sortAscending ? 2 : 1);
        }
        if (sortColumn == 1) {
            params.put("transAmountOrder", sortAscending ? 2 : 1);
        }
        if (sortColumn == 2) {
            params.put("passTimeOrder", sortAscending ? 2 : 1);
        }
        // Empty team or salesman ids are left out rather than sent as blanks, which is what
        // happens after a city-scope start.
        if (!TextUtils.isEmpty(teamId)) {
            params.put("teamId", teamId);
        }
        if (!TextUtils.isEmpty(bdId)) {
            params.put("bdId", bdId);
        }
        params.put("isTrade", 0);
        // cityId is added only for roles that TextDefaultUtil.isSpecialType accepts.
        if (TextDefaultUtil.isSpecialType(view.getBdRole())) {
            params.put("cityId", view.getCityId());
        }
        CombinePayRepository.getInstance().getPayService()
                .getTradeStores(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params)))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<DataBean<CountListData<StoreItem>>>(this) {

                    @Override
                    protected void handleFailure(BaseView baseView, String errMsg) {
                        super.handleFailure(baseView, errMsg);
                        // After the default failure handling, the page that failed is reported to
                        // the base.
                        handleError(page);
                    }

                    @Override
                    public void onSuccess(final DataBean<CountListData<StoreItem>> params) {
                        // Hands the list, the requested page and the server's total count to
                        // onDataLoaded.
                        onDataLoaded(params.getData().getList(), page, params.getData().getCount());
                    }
                });
    }

    @Override
    public void setDateType(final DateType dateType) {
        // Stores the new range for later loads. The sort column and direction are kept across date
        // changes.
        this.dateType = dateType;
        view.refreshData();
    }

    @Override
    public void sortByDealCount() {
        sortBy(0);
    }

    @Override
    public void sortByAmount() {
        sortBy(1);
    }

    @Override
    public void sortByPassTime() {
        sortBy(2);
    }
}
