/*
 * Loads an agent's monthly bank-fee-subsidy return details one page at a time. The presenter keeps
 * the AgentMonthlyReturn it was built with, and every request is filtered by that return's
 * batchId. loadPage sends the session id and account from UserInfoCache with the page body. The
 * response is scheduled by RxSchedulers and goes to a subscriber that remembers its page. That
 * subscriber passes the list and total count to the paged-list base, or reports an error for that
 * page.
 */
package com.ixdevo.shouyintongagent.bankfeesubsidy.agentmonthlydetail

import android.content.Context
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.jinjian.api.CombinePayRepository
import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean
import com.ixdevo.shouyintongagent.bean.banksubsidy.AgentMonthlyReturn
import com.ixdevo.shouyintongagent.bean.banksubsidy.AgentMonthlyReturnDetail
import com.ixdevo.shouyintongagent.bean.response.DataBean
import com.ixdevo.shouyintongagent.business.net.RequestParams
import com.ixdevo.shouyintongagent.service.ResultSubscriber
import com.ixdevo.shouyintongagent.session.UserInfoCache
import com.ixdevo.shouyintongagent.utils.RxSchedulers

class AgentMonthlyDetailPresenter(
    context: Context,
    view: AgentMonthlyDetailContract.View,
    agentMonthlyReturn: AgentMonthlyReturn
) : AgentMonthlyDetailContract.Presenter(context, view) {

    private val monthlyReturn: AgentMonthlyReturn

    init {
        AppMethodBeat.i(6879)
        this.monthlyReturn = agentMonthlyReturn
        AppMethodBeat.o(6879)
    }

    /**
     * Each call builds its own subscriber carrying the page number, so the response is handled
     * against the page that requested it.
     */
    override fun loadPage(page: Int) {
        AppMethodBeat.i(6880)
        CombinePayRepository.getInstance().payService.loadBankSubsidyAgentMonthlyReturnDetail(
            UserInfoCache.getInstance().sessionId,
            UserInfoCache.getInstance().account,
            RequestParams.forPage(page)
                .put("batchId", monthlyReturn.batchId)
                .toRequestBody()
        ).compose(RxSchedulers.applySchedulers())
            .subscribe(AgentMonthlyDetailSubscriber(page))
        AppMethodBeat.o(6880)
    }

    inner class AgentMonthlyDetailSubscriber(private val page: Int) :
        ResultSubscriber<DataBean<DataListBean<AgentMonthlyReturnDetail>>>(this@AgentMonthlyDetailPresenter) {

        override fun onSuccess(bean: DataBean<DataListBean<AgentMonthlyReturnDetail>>) {
            AppMethodBeat.i(6867)
            val data = bean.data
            val list = data?.data
            // A missing wrapper and a missing list both count as failure. When list is non-null,
            // data is non-null too, so the !! below cannot throw.
            if (list == null) {
                handleError(page)
            } else {
                onDataLoaded(list, page, data!!.count)
            }
            AppMethodBeat.o(6867)
        }
    }
}
