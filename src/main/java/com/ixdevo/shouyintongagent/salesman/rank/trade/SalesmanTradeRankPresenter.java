/*
 * Loads salesman trade ranking pages through WebServiceProvider using state kept between calls:
 * date range, optional team id, sort column and direction. Date and sort changes update that state
 * and ask the view to refresh. loadPage builds each request from the current state and sends
 * results to onDataLoaded and failures to handleError.
 */
package com.ixdevo.shouyintongagent.salesman.rank.trade;

import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.date.DateType;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;
import com.ixdevo.shouyintongagent.util.TextDefaultUtil;

public class SalesmanTradeRankPresenter extends ChurnContract.Presenter {

    /**
     * Column codes: 0 is deal count, 1 is trade amount, 2 is active stores. The first load sorts
     * by deal count ascending before any header has been redrawn.
     */
    private int orderType = 0;
    private boolean ascending = true;
    private DateType dateType;
    private String teamId;

    public SalesmanTradeRankPresenter(DateType dateType, String teamId) {
        this.dateType = dateType;
        this.teamId = teamId;
    }

    /**
     * Tapping the current column flips the direction, and a new column starts ascending; for
     * example, amount then amount gives type 1 descending. All three headers are redrawn so only
     * the current one shows as selected.
     */
    private void toggleOrder(int type) {
        if (type == orderType) {
            ascending = !ascending;
        } else {
            orderType = type;
            ascending = true;
        }

        view.updateDealCountOrder(orderType == 0, ascending);
        view.updateTradeAmountOrder(orderType == 1, ascending);
        view.updateActiveStoreOrder(orderType == 2, ascending);

        view.refreshData();
    }

    @Override
    public void loadPage(int pageNo) {
        final RequestParams params = RequestParams.forPage(pageNo)
                .putIfNotEmpty("teamId", teamId);

        // Codes follow the tab order 0 to 5; any other value leaves 0.
        int dateType = 0;
        switch (this.dateType) {
            case TODAY:
                dateType = 0;
                break;
            case YESTERDAY:
                dateType = 1;
                break;
            case THIS_WEEK:
                dateType = 2;
                break;
            case LAST_WEEK:
                dateType = 3;
                break;
            case THIS_MONTH:
                dateType = 4;
                break;
            case LAST_MONTH:
                dateType = 5;
                break;
            default:
                break;
        }

        params.put("pageDateType", dateType);

        // Only the active column's key is sent, with 2 for ascending and 1 for descending; for
        // example, type 1 descending sends transAmountOrder=1.
        if (orderType == 0) {
            params.put("transNumOrder", ascending ? 2 : 1);
        }

        if (orderType == 1) {
            params.put("transAmountOrder", ascending ? 2 : 1);
        }

        if (orderType == 2) {
            params.put("activeNumOrder", ascending ? 2 : 1);
        }

        // The city id is sent only for roles that isSpecialType accepts.
        if (TextDefaultUtil.isSpecialType(view.getBdRoleId())){
            params.put("cityId",view.getCityId());
        }

        RequestHelper.request(WebServiceProvider.getCombinePayService().getSalesmanTradeRank(params.toRequestBody()), new ResultSubscriber<DataListBean<SalesmanTradeRankItem>>(this) {
            @Override
            public void onSuccess(DataListBean<SalesmanTradeRankItem> root) {
                onDataLoaded(root.getData(), pageNo, -1);
            }

            @Override
            protected void handleFailure(BaseView view, String message) {
                super.handleFailure(view, message);
                handleError(pageNo);
            }
        });
    }

    @Override
    void onDateTypeChanged(DateType dateType) {
        this.dateType = dateType;
        view.refreshData();
    }

    @Override
    void sortByDealCount() {
        toggleOrder(0);
    }

    @Override
    void sortByTradeAmount() {
        toggleOrder(1);
    }

    @Override
    void sortByActiveStore() {
        toggleOrder(2);
    }
}
