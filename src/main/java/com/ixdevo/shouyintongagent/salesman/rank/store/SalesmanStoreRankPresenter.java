/*
 * Requests one page of the salesman store ranking and hands the rows back to the shared paged-list
 * logic in BaseStoreRankPresenter. The request carries the date range, a numeric period type, the
 * team, the current sort column and direction, and a city taken from the view for special roles.
 */
package com.ixdevo.shouyintongagent.salesman.rank.store;

import com.ixdevo.android.jinjianbao.bean.response.base.data.ListData;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.date.DateType;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;
import com.ixdevo.shouyintongagent.trade.newstores.rank.base.BaseStoreRankPresenter;
import com.ixdevo.shouyintongagent.util.TextDefaultUtil;

public class SalesmanStoreRankPresenter extends BaseStoreRankPresenter {

    private String teamId;

    public SalesmanStoreRankPresenter(DateType dateType, String teamId) {
        super(dateType);
        this.teamId = teamId;
    }

    @Override
    public void loadPage(int page) {

        // The (Object) casts select the Object overload of put; teamId is sent even when null.
        RequestParams params = RequestParams.forPage(page)
                .put("beginDate", (Object) dateType.getStartDate())
                .put("endDate", (Object) dateType.getEndDate())
                .put("teamId", teamId);
        int type;
        switch (dateType) {
            case TODAY:
                type = 0;
                break;
            case YESTERDAY:
                type = 1;
                break;
            case THIS_MONTH:
                type = 2;
                break;
            case LAST_MONTH:
                type = 3;
                break;
            // Any other DateType falls back to 0, the same code as TODAY.
            default:
                type = 0;
                break;
        }
        params.put("type", type);
        // Sort type 0 orders by passed shops and 1 by valid shops, using 2 for descending and 1
        // for ascending; any other sort type sends no order field.
        if (sortType == 0) {
            params.put("passShopOrder", descending ? 2 : 1);
        }
        if (sortType == 1) {
            params.put("validShopOrder", descending ? 2 : 1);
        }
        if (TextDefaultUtil.isSpecialType(view.getBdRole())) {
            params.put("cityId", (Object) view.getCityId());
        }

        RequestHelper.request(

                WebServiceProvider.getCombinePayService().getSalesmanStoreRank(params.toRequestBody()),

                new ResultSubscriber<DataBean<ListData<SalesmanStoreRankItem>>>(this) {
                    @Override
                    public void onSuccess(DataBean<ListData<SalesmanStoreRankItem>> data) {
                        ListData<SalesmanStoreRankItem> listData = data.getData();
                        // Passes the page number so the base presenter can tell a first page from
                        // an appended one; -1 is handed on unchanged.
                        onDataLoaded(listData.getList(), page, -1);
                    }

                    @Override
                    protected void handleFailure(BaseView view, String msg) {
                        super.handleFailure(view, msg);
                        // Reports the failed page to the base presenter so it can restore its
                        // paging state.
                        handleError(page);
                    }
                }
        );
    }
}
