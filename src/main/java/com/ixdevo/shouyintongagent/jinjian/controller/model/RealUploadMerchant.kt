/*
 * Sends the final merchant save request. The merchant detail is first turned into identity,
 * settlement and picture parts, and each part is turned into a map. These maps are combined with
 * the merchant id, the operate type and a fixed version into one JSON body. The body is posted
 * through the SaaS service, and the callback reports the outcome, with a toast on failure.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import com.google.gson.Gson
import com.ixdevo.shouyintongagent.jinjian.api.SaasApiProvider
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailResponse
import com.ixdevo.shouyintongagent.utils.ToastHelper
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 最终上传商户保存
 */
internal suspend fun realUploadMerchant(
    coroutineScope: CoroutineScope,
    merchantDetail: MerchantDetailResponse,
    model: JinJianModel,
    operateType: String,
    callback: (Boolean) -> Unit
) {
    val idBase = merchantDetail.transformSaasIdentity()
    val settlementBase = merchantDetail.transformSaasSettlement()
    val pictureBase = merchantDetail.transformSaasPicture()

    val uploadMap = HashMap<String, Any>()
    val identityInfo = idBase.transformLocalToUpdateMerchantHashMap()
    val bankCardInfo = settlementBase.transformLocalToUpdateHashMap()
    val picInfo = pictureBase.transformLocalToUpdateHashMap()
    // The !! throws if the model's merchantId LiveData holds null, before any request is built.
    uploadMap["merchantId"] = model.merchantId.value!!
    uploadMap["operateType"] = operateType
    uploadMap["identityInfoVoV3"] = identityInfo
    uploadMap["bankCardInfoVoV3"] = bankCardInfo
    uploadMap["picVoV3"] = picInfo
    uploadMap["version"] = 224002

    val requestBody = RequestBody.create(
        MediaType.parse("application/json"),
        Gson().toJson(uploadMap)
    )

    // If the service returns no call, the safe call makes the result null and the network-error
    // branch runs.
    val updateCallResult = SaasApiProvider.getService().updateMerchantInfo(requestBody)
        ?.awaitWithArgs(coroutineScope)

    // the toast is shown before the callback is invoked
    if (updateCallResult == null) {
        ToastHelper.showToast("网络异常")
        callback(false)
    } else if (updateCallResult.isSucceed()) {
        callback(true)
    } else {
        ToastHelper.showToast(updateCallResult.message)
        callback(false)
    }
}
