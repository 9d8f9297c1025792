/*
 * Loads pages of merchant rank data for one agent from the pay service. loadMerchantRank only
 * stores the agent id, agent type and QueryOption. Each later loadPage builds a request from them
 * plus the logged-in session, runs it on the io-to-main schedulers and passes the result to the
 * paged-list base.
 */
package com.ixdevo.shouyintongagent.trade.dashboard.promotedetail;

import android.content.Context;

import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean;
import com.ixdevo.shouyintongagent.bean.MerchantRankBean;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.QueryOption;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import okhttp3.RequestBody;

public class PromoteDetailPresenterImpl extends PromoteDetailContract.PromoteDetailPresenter {

    /**
     * Set by loadMerchantRank. queryOption is the activity's own instance, so sort changes made
     * there show up in later pages.
     */
    private String agentId;
    private int agentType;
    private QueryOption queryOption;

    public PromoteDetailPresenterImpl(Context context, PromoteDetailContract.PromoteDetailView view) {
        super(context, view);
    }

    @Override
    public void loadPage(final int page) {
        // Without an agent id or a query, no request is sent and no callback reaches the base
        // class.
        if (agentId == null || queryOption == null) {
            return;
        }
        // Sort fields are taken from the shared QueryOption as they stand at call time. The
        // session id and login agent id are read from UserInfoCache on every call.
        RequestBody requestBody = RequestParams
            .forPage(page)
            .put("sortField", queryOption.sortField)
            .put("sortOrder", queryOption.sortOrder)
            .put("startTime", (Object) queryOption.startTime)
            .put("endTime", (Object) queryOption.endTime)
            .put("agentType", agentType)
            .put("agentId", (Object) agentId)
            .put("jjbSessionId", (Object) UserInfoCache.getInstance().getSessionId())
            .put("loginAgentId", (Object) UserInfoCache.getInstance().getAgentId())
            .toRequestBody();

        CombinePayRepository.getInstance()
            .getPayService()
            .queryMerchantRank(requestBody)
            .compose(RxSchedulers.ioToMain())
            .subscribe(new ResultSubscriber<DataBean<DataListBean<MerchantRankBean>>>(this, false) {

                @Override
                public void onSuccess(DataBean<DataListBean<MerchantRankBean>> dataBean) {
                    DataListBean<MerchantRankBean> data = dataBean.getData();
                    // A response with no data body is treated as a failure for this page rather
                    // than as an empty page.
                    if (data != null) {
                        onDataLoaded(data.getData(), page, data.getCount());
                    } else {
                        handleError(page);
                    }
                }
            });
    }

    @Override
    void loadMerchantRank(String id, int agentType, QueryOption queryOption) {
        this.agentId = id;
        this.agentType = agentType;
        this.queryOption = queryOption;
    }

}
