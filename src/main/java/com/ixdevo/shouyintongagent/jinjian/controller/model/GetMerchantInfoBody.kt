/*
 * Fetches one merchant's detail from the SaaS service and publishes it into the model's LiveData
 * fields. A head-store call stores the data in headMerchantDetail. Any other call keeps the raw
 * response in originMerchantDetail and puts an adjusted copy in merchantDetail. When that copy
 * names a different head merchant, getMerchantInfo is then called for it with the head-store flag
 * set.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import android.util.Log

import com.blankj.utilcode.util.ToastUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.common.loading.hiddenLoading
import com.ixdevo.common.loading.showLoading
import com.ixdevo.shouyintongagent.jinjian.api.SaasApiProvider
import com.ixdevo.shouyintongagent.session.UserInfoCache
import com.ixdevo.shouyintongagent.utils.ToastHelper

import kotlinx.coroutines.CoroutineScope

internal suspend fun JinJianModel.getMerchantInfoBody(scope: CoroutineScope, showLoading: Boolean, merchantId: String, isHeadStore: Boolean) {
    AppMethodBeat.i(40396)
    if (showLoading) showLoading("数据加载中...")


    val deferred = SaasApiProvider.getService().getMerchantDetail(merchantId)


    val bean = deferred?.awaitWithArgs(scope)


    // The loader is hidden before any result check, so every outcome dismisses the loader shown
    // above.
    if (showLoading) hiddenLoading()
    // A null deferred skips the await and leaves bean null, so it also ends here.
    if (bean == null) {
        ToastUtils.showShort("网络异常，请稍后重试")
        AppMethodBeat.o(40396)
        return
    }
    // A successful response with null data changes nothing; a failed one only shows the server
    // message.
    if (bean.isSucceed) {
        bean.getData()?.let {

            if (isHeadStore) {
                Log.e("devtrace", "----------->")
                headMerchantDetail.value = it
            } else {
                originMerchantDetail.value = it

                // For union pay agents with a submitted application a settle state other than 0 or 1 is reset to 0
                merchantDetail.value = originMerchantDetail.value?.copy().apply {
                    // Example: a union pay agent with a submitted or pending application and
                    // settleState 2 gets 0, while settleState 1 stays 1, and other users keep 2.
                    this?.merchantBaseInfo?.settleState = if (UserInfoCache.getInstance().isUnionPayAgent
                        && (
                                isSubmittedOrPending() &&
                                        (this?.merchantBaseInfo?.settleState != 0 &&
                                        this?.merchantBaseInfo?.settleState != 1)
                                ))
                        0
                    else
                        this?.merchantBaseInfo?.settleState
                }

                // The id comparison stops a merchant that is its own head from being fetched
                // again.
                if (merchantDetail.value?.merchantBaseInfo?.headMerchantId != null
                    && merchantDetail.value?.merchantBaseInfo?.headMerchantId != merchantDetail.value?.merchantId
                ) {
                    getMerchantInfo(
                        merchantDetail.value!!.merchantBaseInfo!!.headMerchantId!!,
                        true
                    )
                }
            }

        }
    } else ToastHelper.showToast(bean.getMessage())
    AppMethodBeat.o(40396)
}
