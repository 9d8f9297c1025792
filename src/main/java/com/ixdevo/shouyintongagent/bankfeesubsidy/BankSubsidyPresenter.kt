/*
 * Loads one page of bank fee subsidy records for one of three queries, picked by queryOption.type:
 * real-time merchant returns, monthly merchant returns or monthly agent returns. Each loader sends
 * a paged request body carrying the keyword, sends the sort field and order for the two monthly
 * queries, applies the shared schedulers and subscribes a callback that keeps the page number. The
 * callbacks pass the list and total count to onDataLoaded, or pass the page to handleError when
 * the response has no list.
 */
package com.ixdevo.shouyintongagent.bankfeesubsidy

import android.content.Context
import com.ixdevo.android.jinjian.api.CombinePayRepository
import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean
import com.ixdevo.shouyintongagent.bean.banksubsidy.AgentMonthlyReturn
import com.ixdevo.shouyintongagent.bean.banksubsidy.MerchantMonthlyReturn
import com.ixdevo.shouyintongagent.bean.banksubsidy.MerchantRealTimeReturn
import com.ixdevo.shouyintongagent.bean.response.DataBean
import com.ixdevo.shouyintongagent.business.net.RequestParams
import com.ixdevo.shouyintongagent.service.ResultSubscriber
import com.ixdevo.shouyintongagent.session.UserInfoCache
import com.ixdevo.shouyintongagent.utils.RxSchedulers

class BankSubsidyPresenter(context: Context, view: BankFeeSubsidyContract.View, private val queryOption: BankFeeSubsidyRequest) : BankFeeSubsidyContract.Presenter(context, view) {

    /**
     * The real-time query sends only the page and keyword, with no sort field or order.
     */
    private fun loadMerchantRealTime(i: Int) {
        CombinePayRepository.getInstance().payService.loadBankSubsidyMerchantRealtimeReturn(
                UserInfoCache.getInstance().sessionId, UserInfoCache.getInstance().account,
                RequestParams.forPage(i).put("queryCondition", queryOption.keyword)
                        .toRequestBody()
        ).compose(RxSchedulers.applySchedulers())
                .subscribe(MerchantRealTimeCallback(this, i))
    }

    private fun loadMerchantMonthly(i: Int) {
        CombinePayRepository.getInstance().payService.loadBankSubsidyMerchantMonthlyReturn(
                UserInfoCache.getInstance().sessionId, UserInfoCache.getInstance().account,
                RequestParams.forPage(i).put("queryCondition", queryOption.keyword)
                        .put("sortFieldType", queryOption.sortField)
                        .put("orderType", queryOption.sortOrder).toRequestBody()
        ).compose(RxSchedulers.applySchedulers())
                .subscribe(MerchantMonthlyCallback(this, i))
    }

    private fun loadAgentMonthly(i: Int) {
        CombinePayRepository.getInstance().payService.loadBankSubsidyAgentMonthlyReturn(
                UserInfoCache.getInstance().sessionId, UserInfoCache.getInstance().account,
                RequestParams.forPage(i).put("queryCondition", queryOption.keyword)
                        .put("sortFieldType", queryOption.sortField)
                        .put("orderType", queryOption.sortOrder).toRequestBody()
        ).compose(RxSchedulers.applySchedulers())
                .subscribe(AgentMonthlyCallback(this, i))
    }

    /**
     * Type 0 loads real-time merchant data, 1 monthly merchant data and 2 monthly agent data; any
     * other type sends no request, so neither onDataLoaded nor handleError is called for that
     * page.
     */
    override fun loadPage(i: Int) {
        when (queryOption.type) {
            0 -> loadMerchantRealTime(i)
            1 -> loadMerchantMonthly(i)
            2 -> loadAgentMonthly(i)
        }
    }

    /**
     * Each of the three callbacks keeps the page it was created for, so results and errors are
     * reported against the page that was requested.
     */
    class MerchantRealTimeCallback(private val presenter: BankSubsidyPresenter, private val page: Int) : ResultSubscriber<DataBean<DataListBean<MerchantRealTimeReturn>>>(presenter) {

        override fun onSuccess(t: DataBean<DataListBean<MerchantRealTimeReturn>>) {
            // A missing data wrapper and a missing list both end up as null here, and both go to
            // handleError.
            val list = t.data?.data
            if (list == null) {
                presenter.handleError(page)
            } else {
                // This branch runs only when t.data was non-null a line above, and the total count
                // is read from that same wrapper.
                presenter.onDataLoaded(list, page, t.data!!.count)
            }
        }
    }

    class MerchantMonthlyCallback(private val presenter: BankSubsidyPresenter, private val page: Int) : ResultSubscriber<DataBean<DataListBean<MerchantMonthlyReturn>>>(presenter) {

        override fun onSuccess(t: DataBean<DataListBean<MerchantMonthlyReturn>>) {
            val list = t.data?.data
            if (list == null) {
                presenter.handleError(page)
            } else {
                presenter.onDataLoaded(list, page, t.data!!.count)
            }
        }
    }

    class AgentMonthlyCallback(private val presenter: BankSubsidyPresenter, private val page: Int) : ResultSubscriber<DataBean<DataListBean<AgentMonthlyReturn>>>(presenter) {

        override fun onSuccess(t: DataBean<DataListBean<AgentMonthlyReturn>>) {
            val list = t.data?.data
            if (list == null) {
                presenter.handleError(page)
            } else {
                presenter.onDataLoaded(list, page, t.data!!.count)
            }
        }
    }

}
