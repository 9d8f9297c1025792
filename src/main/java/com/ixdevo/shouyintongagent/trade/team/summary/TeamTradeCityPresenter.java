/*
 * Loads one page of city trade summaries. It hands the list to the paged-list base class, or
 * reports the failed page to it.
 */
package com.ixdevo.shouyintongagent.trade.team.summary;

import com.google.gson.Gson;
import com.ixdevo.android.jinjianbao.bean.response.CityTradeSummary;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.base.PagedListPresenter;
import com.ixdevo.shouyintongagent.base.PagedListView;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TeamTradeCityPresenter extends PagedListPresenter<PagedListView> {

    @Override
    public void loadPage(final int page) {
        // The body is JSON built by hand from a map of strings, so the numbers are sent as text.
        // Page 3 becomes pageNo "3" with pageSize "20", and the key order follows the HashMap.
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", page + "");
        // The page size is fixed at 20 here, while TeamTradeSummaryImpl uses
        // RequestParams.forPage.
        params.put("pageSize", "20");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(params));
        RequestHelper.request(WebServiceProvider.getCombinePayService().getCityTradeSummaryList(body), new ResultSubscriber<DataBean<List<CityTradeSummary>>>(this) {

            @Override
            public void onSuccess(DataBean<List<CityTradeSummary>> dataBean) {
                // The returned list goes to onDataLoaded with the requested page and -1, the same
                // call TeamTradeSummaryImpl makes.
                onDataLoaded(dataBean.getData(), page, -1);
            }

            @Override
            protected void handleFailure(BaseView view, String message) {
                super.handleFailure(view, message);
                // Runs after the base failure handling and gives handleError the page that failed.
                handleError(page);
            }
        });
    }
}
