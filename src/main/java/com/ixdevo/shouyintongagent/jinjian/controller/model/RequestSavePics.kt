/*
 * Posts the merchant's picture records to the save-picture endpoint and tells the block whether
 * any response came back.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import com.ixdevo.shouyintongagent.bean.PicDetBean
import com.ixdevo.shouyintongagent.business.net.RequestParams
import com.ixdevo.shouyintongagent.jinjian.api.SaasApiProvider
import kotlinx.coroutines.CoroutineScope

internal suspend fun requestSavePics(
    coroutineScope: CoroutineScope,
    list: List<PicDetBean>,
    merchantId: String,
    block: (Boolean) -> Unit
) {
    // The list is copied into an ArrayList before it is put into the request parameters.
    val realPicRecords = ArrayList<PicDetBean>()
    realPicRecords.addAll(list)

    val requestBody =
        RequestParams().put("merchantId", merchantId).put("picDet", realPicRecords)
            .toRequestBody()
    val result = SaasApiProvider.getService().savePic(requestBody)?.awaitWithArgs(coroutineScope)

    // Any non-null response gives true, even one reporting a server error; only a missing call or
    // result gives false.
    block(result != null)
}
