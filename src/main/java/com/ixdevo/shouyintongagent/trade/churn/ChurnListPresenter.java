/*
 * Drives a paged churn list and its summary header. queryChurnList stores a QueryOption that
 * loadPage and loadStatistics then read, so it must be called before them; while the field is
 * still null, both throw NullPointerException. loadPage picks one of three endpoints by userType:
 * 0 for merchants, 1 for salesmen and 2 for agents. Each response goes to onDataLoaded as its
 * items, the page and the total count, or to handleError when the payload is missing. Every
 * request runs through RxSchedulers.applySchedulers and a ResultSubscriber bound to this
 * presenter.
 */
package com.ixdevo.shouyintongagent.trade.churn;

import android.content.Context;

import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean;
import com.ixdevo.shouyintongagent.bean.loss.ChurnAgentBean;
import com.ixdevo.shouyintongagent.bean.loss.ChurnMerchantBean;
import com.ixdevo.shouyintongagent.bean.loss.ChurnSummaryBean;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import java.util.List;

public class ChurnListPresenter extends ChurnContract.Presenter {
    public ChurnListPresenter(Context mContext, ChurnContract.View view) {
        super(mContext, view);
    }

    /**
     * Set only by queryChurnList; holds the filters that every request reads.
     */
    private QueryOption queryOption;

    /**
     * 加载商户列表
     *
     */
    private void loadChurnMerchants(int page) {
        // Session and agent ids come from UserInfoCache. The body adds paging from
        // RequestParams.forPage, plus the level, churn type, agent and keeper filters from
        // queryOption.
        CombinePayRepository.getInstance().getPayService().loadChurnMerchantList(UserInfoCache.getInstance().getSessionId(), UserInfoCache.getInstance().getAgentId(),
                RequestParams.forPage(page)
                .put("queryType", queryOption.level)
                .put("churnType", queryOption.churnType)
                .put("agentId", queryOption.agentId)
                .put("keeperId", queryOption.keeperId)
                .toRequestBody())
                .compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber<DataBean<DataListBean<ChurnMerchantBean>>>(this) {
            @Override
            public void onSuccess(DataBean<DataListBean<ChurnMerchantBean>> result) {
                // A response without a data wrapper goes to handleError for this page instead of
                // onDataLoaded.
                DataListBean<ChurnMerchantBean> pack = result.getData();
                if (pack == null) {
                    handleError(page);
                } else {
                    List<ChurnMerchantBean> list = pack.getData();
                    onDataLoaded(list, page, pack.getCount());
                }
            }
        });
    }


    /**
     * 加载业务员列表
     *
     */
    private void loadChurnSalesmen(int page) {
        // Sends the same body as the merchant list, but to the salesman endpoint, and parses the
        // rows as ChurnAgentBean.
        CombinePayRepository.getInstance().getPayService().loadChurnSalesmanList(UserInfoCache.getInstance().getSessionId(), UserInfoCache.getInstance().getAgentId(),
                RequestParams.forPage(page)
                .put("queryType", queryOption.level)
                .put("churnType", queryOption.churnType)
                .put("agentId", queryOption.agentId)
                .put("keeperId", queryOption.keeperId)
                .toRequestBody())
                .compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber<DataBean<DataListBean<ChurnAgentBean>>>(this) {
            @Override
            public void onSuccess(DataBean<DataListBean<ChurnAgentBean>> result) {
                DataListBean<ChurnAgentBean> pack = result.getData();
                if (pack == null) {
                    handleError(page);
                } else {
                    List<ChurnAgentBean> list = pack.getData();
                    onDataLoaded(list, page, pack.getCount());
                }
            }
        });
    }

    /**
     * 加载机构列表
     *
     */
    private void loadChurnAgents(int page) {
        // The agent list is filtered only by churn type; level, agentId and keeperId are not sent.
        CombinePayRepository.getInstance().getPayService().loadChurnAgentList(UserInfoCache.getInstance().getSessionId(), UserInfoCache.getInstance().getAgentId(),
                RequestParams.forPage(page)
                .put("churnType", queryOption.churnType)
                .toRequestBody())
                .compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber<DataBean<DataListBean<ChurnAgentBean>>>(this) {
            @Override
            public void onSuccess(DataBean<DataListBean<ChurnAgentBean>> result) {
                DataListBean<ChurnAgentBean> pack = result.getData();
                if (pack == null) {
                    handleError(page);
                } else {
                    List<ChurnAgentBean> list = pack.getData();
                    onDataLoaded(list, page, pack.getCount());
                }
            }
        });
    }


    @Override
    public void loadPage(int page) {
        // A userType other than 0, 1 or 2 starts no request, so the view receives neither data nor
        // an error.
        if (queryOption.userType == 0) {
            loadChurnMerchants(page);
        } else if (queryOption.userType == 1) {
            loadChurnSalesmen(page);
        } else if (queryOption.userType == 2) {
            loadChurnAgents(page);
        }
    }

    @Override
    public void queryChurnList(QueryOption option) {
        // Only stores the option and loads nothing. The new filters take effect on the next
        // loadPage or loadStatistics call.
        queryOption = option;
    }

    @Override
    public void loadStatistics() {
        if (queryOption.userType == 0) {
            // The summary request carries only queryType, which is the level, and not the churn
            // type.
            CombinePayRepository.getInstance().getPayService().churnSummary(UserInfoCache.getInstance().getSessionId(), UserInfoCache.getInstance().getAgentId(),
                    new RequestParams().put("queryType", queryOption.level).toRequestBody())
                    .compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber<DataBean<ChurnSummaryBean>>(this) {
                @Override
                public void onSuccess(DataBean<ChurnSummaryBean> result) {
                    ChurnSummaryBean data = result.getData();
                    // A missing payload becomes a fresh ChurnSummaryBean, so showSummary is not
                    // called with null here.
                    if (data == null) {
                        data = new ChurnSummaryBean();
                    }
                    view.showSummary(data);
                }
            });
        } else {
            // Any userType other than 0 gets ChurnSummaryBean.zero() without a network call.
            view.showSummary(ChurnSummaryBean.zero());
        }

    }
}
