/*
 * Tracks a SaaS merchant's signing state for the UI. revokeAudit and checkMerchantAccess each
 * launch a coroutine in viewModelScope and call the SaaS service. They publish the outcome through
 * statusCode or accessStatus. A null response shows a network-error toast. revokeAudit also shows
 * a toast when the call fails, and posts the merchant id on the event bus after it succeeds.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.shouyintongagent.model.ValueHolder
import com.ixdevo.shouyintongagent.business.net.RequestParams
import com.ixdevo.shouyintongagent.jinjian.api.SaasApiProvider
import com.ixdevo.shouyintongagent.core.eventbus.EventBusUtils
import com.ixdevo.shouyintongagent.viewmodel.ThrowableViewModel
import kotlinx.coroutines.launch

/**  SAAS签约状况
 * */
class SaasSignedInformationModel : ThrowableViewModel() {

    val statusCode by lazy { MutableLiveData<Int>() }
    val accessStatus by lazy { MutableLiveData<Int>() }


    /**  撤销审核
    * */
    fun revokeAudit(merchantId: String) {
        viewModelScope.launch {
            val respEntity = SaasApiProvider.getService().revokeAudit(merchantId)
                ?.awaitWithArgs(this)
            if (respEntity == null) ToastUtils.showShort("网络异常，请稍后重试")
            else if (respEntity.isSucceed()) {
                try {
                    // If data is null, statusCode gets null. If the conversion throws, the catch
                    // publishes 0 instead.
                    statusCode.value = respEntity.data?.toInt()
                } catch (e: Exception) {
                    statusCode.value = 0
                }
                // Posted only after a successful revoke, wrapping the same merchant id that was
                // sent.
                EventBusUtils.post(ValueHolder(merchantId))
            } else ToastUtils.showShort("撤销审核失败")
        }
    }


    fun checkMerchantAccess(merchantId: String) {
        com.blankj.utilcode.util.LogUtils.d("merchantId---"+merchantId)
        viewModelScope.launch {
            val respEntity = SaasApiProvider.getService().merchantAccess(
                RequestParams().put("merchantId", merchantId).toRequestBody()
            )?.awaitWithArgs(this)
            // Unlike revokeAudit, a response that is not successful shows no toast, and
            // accessStatus keeps its last value.
            if (respEntity == null) ToastUtils.showShort("网络异常，请稍后重试")
            else if (respEntity.isSucceed()) {
                try {
                    // Any exception while reading access, such as one caused by missing data, sets
                    // accessStatus to 0.
                    accessStatus.value = respEntity.data.access
                } catch (e: Exception) {
                    accessStatus.value = 0
                }
            }
        }
    }
}
