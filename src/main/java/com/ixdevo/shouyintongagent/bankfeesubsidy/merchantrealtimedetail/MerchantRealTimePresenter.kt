/*
 * Loads pages of real-time bank-fee-subsidy details for one merchant. The MerchantRealTimeReturn
 * given at construction supplies the merchant id, period type and period dates for every request
 * body. The body also carries the page fields from RequestParams.forPage and the account from
 * UserInfoCache. Responses are scheduled by RxSchedulers and handled by a subscriber that
 * remembers its page. That subscriber passes the list and total count to the paged-list base, or
 * reports an error for that page.
 */
package com.ixdevo.shouyintongagent.bankfeesubsidy.merchantrealtimedetail

import android.content.Context
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.jinjian.api.CombinePayRepository
import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean
import com.ixdevo.shouyintongagent.bean.banksubsidy.MerchantRealTimeReturn
import com.ixdevo.shouyintongagent.bean.banksubsidy.MerchantRealTimeReturnDetail
import com.ixdevo.shouyintongagent.bean.response.DataBean
import com.ixdevo.shouyintongagent.business.net.RequestParams
import com.ixdevo.shouyintongagent.service.ResultSubscriber
import com.ixdevo.shouyintongagent.session.UserInfoCache
import com.ixdevo.shouyintongagent.utils.RxSchedulers

class MerchantRealTimePresenter(
    context: Context,
    view: MerchantRealTimeContract.View,
    merchantRealTimeReturn: MerchantRealTimeReturn
) : MerchantRealTimeContract.Presenter(context, view) {

    private val merchantReturn: MerchantRealTimeReturn

    init {
        AppMethodBeat.i(6807)
        this.merchantReturn = merchantRealTimeReturn
        AppMethodBeat.o(6807)
    }

    override fun loadPage(page: Int) {
        AppMethodBeat.i(6815)
        // Unlike the agent monthly request, no session id is sent as a separate argument; the
        // account goes into the body as loginUserName.
        CombinePayRepository.getInstance().payService.loadBankSubsidyMerchantRealTimeReturnDetail(
            RequestParams.forPage(page)
                .put("merchantId", merchantReturn.merchantId)
                .put("fquotaPeriodType", merchantReturn.periodType)
                .put("fperiodBeginDate", merchantReturn.periodStartDate)
                .put("fperiodEndDate", merchantReturn.periodEndDate)
                .put("loginUserName", UserInfoCache.getInstance().account)
                .toRequestBody()
        ).compose(RxSchedulers.applySchedulers())
            .subscribe(MerchantRealTimeSubscriber(page))
        AppMethodBeat.o(6815)
    }

    inner class MerchantRealTimeSubscriber(private val page: Int) :
        ResultSubscriber<DataBean<DataListBean<MerchantRealTimeReturnDetail>>>(this@MerchantRealTimePresenter) {

        override fun onSuccess(bean: DataBean<DataListBean<MerchantRealTimeReturnDetail>>) {
            AppMethodBeat.i(6792)
            val data = bean.data
            val list = data?.data
            // A null wrapper or a null list counts as failure. Otherwise data cannot be null, so
            // the !! never throws.
            if (list == null) {
                handleError(page)
            } else {
                onDataLoaded(list, page, data!!.count)
            }
            AppMethodBeat.o(6792)
        }
    }
}
