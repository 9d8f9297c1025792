/*
 * Loads one page of team trade summaries. The page parameters go in the request body, and for some
 * roles the city id goes in a separate map. Results and failures go to the paged-list base class
 * together with the page number.
 */
package com.ixdevo.shouyintongagent.trade.team.summary;

import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;
import com.ixdevo.shouyintongagent.util.TextDefaultUtil;

import java.util.HashMap;

public class TeamTradeSummaryImpl extends TeamTradeSummaryContract.TeamTradeSummaryPresenter {

    @Override
    public void loadPage(int page) {
        RequestParams requestParams = RequestParams.forPage(page);

        HashMap<String, Object> params = new HashMap<>();
        // view comes from the presenter base class and must be non-null when loadPage runs. When
        // isSpecialType rejects the role, the map is sent empty.
        if (TextDefaultUtil.isSpecialType(view.getBdRole())) {
            params.put("cityId", view.getCityId());
        }


        RequestHelper.request(WebServiceProvider.getCombinePayService().getTeamTradeSummary(requestParams.toRequestBody(), params), new ResultSubscriber<DataListBean<TeamTradeSummaryItem>>(this) {

            @Override
            public void onSuccess(DataListBean<TeamTradeSummaryItem> dataBean) {
                onDataLoaded(dataBean.getData(), page, -1);
            }

            @Override
            protected void handleFailure(BaseView view, String message) {
                super.handleFailure(view, message);
                handleError(page);
            }
        });
    }
}
