/*
 * Loads one page of contractor entries for the paged-list base class. loadPage builds the JSON
 * body, sends it to the contractor-list endpoint through RequestHelper, and reports the result
 * under the same page number. On success, the unwrapped list goes to onDataLoaded. On failure,
 * ResultSubscriber's default handling runs first, and then handleError receives the page.
 */
package com.ixdevo.shouyintongagent.college;

import com.google.gson.Gson;
import com.ixdevo.android.jinjianbao.bean.response.CContractorInfo;
import com.ixdevo.android.jinjianbao.bean.response.base.data.ListData;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.base.PagedListPresenter;
import com.ixdevo.shouyintongagent.base.PagedListView;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ContractorListPresenter extends PagedListPresenter<PagedListView> {

    @Override
    public void loadPage(int page) {

        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "" + page);
        // Page size is fixed at 20 and sent as a string, like the page number, so page 2 posts
        // pageNo "2" and pageSize "20".
        params.put("pageSize", "20");

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));

        RequestHelper.request(WebServiceProvider.getCombinePayService().getContractorList(body),
                new ResultSubscriber<DataBean<ListData<CContractorInfo>>>(this) {

                    @Override
                    public void onSuccess(DataBean<ListData<CContractorInfo>> data) {
                        onDataLoaded(data.getData().getList(), page, -1);
                    }

                    @Override
                    protected void handleFailure(BaseView view, String failure) {
                        super.handleFailure(view, failure);
                        handleError(page);
                    }

                });
    }
}
