/*
 * Builds a JSON request for one page of college entries and sends it through the shared
 * combine-pay service via RequestHelper. The result goes back to the paged-list base class.
 * onSuccess forwards the page's unwrapped list, with the same page number, to onDataLoaded. On
 * failure, ResultSubscriber's own handling runs first, and then handleError is told which page
 * failed.
 */
package com.ixdevo.shouyintongagent.college;

import com.google.gson.Gson;
import com.ixdevo.android.jinjianbao.bean.response.CollegeInfo;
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

/**
 * Description: 跟网络交互，关联到网络加载
 */
public class CollegeListPresenter extends PagedListPresenter<PagedListView> {

    @Override
    public void loadPage(int page) {
        // Page size is fixed at 20, and both values are sent as strings, so loadPage(3) posts a
        // JSON object with pageNo "3" and pageSize "20".
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "" + page);
        params.put("pageSize", "20");

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));

        RequestHelper.request(WebServiceProvider.getCombinePayService().getCollegeList(body),
                new ResultSubscriber<DataBean<ListData<CollegeInfo>>>(this) {

                    @Override
                    public void onSuccess(DataBean<ListData<CollegeInfo>> data) {
                        // The list sits inside a ListData wrapper, so getList is needed before
                        // handing it to the base class with the page that was requested.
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
