/*
 * Fetches the administrator list of one college in a single request and feeds it into the
 * paged-list base class as page 1. The activity calls loadManagerDetail with its college id.
 * loadPage has an empty body, so only loadManagerDetail issues this request.
 */
package com.ixdevo.shouyintongagent.college;

import com.google.gson.Gson;
import com.ixdevo.android.jinjianbao.bean.response.CollegeManagerInfo;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.base.PagedListPresenter;
import com.ixdevo.shouyintongagent.base.PagedListView;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CollegeManagerPresenter extends PagedListPresenter<PagedListView> {

    @Override
    public void loadPage(int page) {

    }

    public void loadManagerDetail(String collegeId) {
        Map<String, String> params = new HashMap<>();
        // Always asks for the first 20 entries of the given collegeId; no other page is ever
        // requested.
        params.put("pageNo", 1 + "");
        params.put("pageSize", "20");
        params.put("collegeId", collegeId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));

        RequestHelper.request(WebServiceProvider.getCombinePayService().getCollegeManagerDetail(body),
                new ResultSubscriber<DataBean<List<CollegeManagerInfo>>>(this) {

                    @Override
                    public void onSuccess(DataBean<List<CollegeManagerInfo>> data) {
                        // Unlike the other list presenters, the response data is the list itself
                        // rather than a wrapper with getList. It is reported as page 1 to match
                        // the request.
                        onDataLoaded(data.getData(), 1, -1);
                    }

                    @Override
                    protected void handleFailure(BaseView view, String failure) {
                        super.handleFailure(view, failure);
                        // The page is fixed at 1, matching the request, so the base class handles
                        // the error for the first page.
                        handleError(1);
                    }

                });
    }
}
