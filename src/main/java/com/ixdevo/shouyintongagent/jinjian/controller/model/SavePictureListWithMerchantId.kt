package com.ixdevo.shouyintongagent.jinjian.controller.model

import com.ixdevo.shouyintongagent.business.net.RequestParams
import com.ixdevo.shouyintongagent.jinjian.api.SaasApiProvider
import com.ixdevo.shouyintongagent.jinjian.bean.PicDataDto
import kotlinx.coroutines.CoroutineScope

internal suspend fun savePictureListWithMerchantId(
    coroutineScope: CoroutineScope,
    merchantId: String,
    pictureList: List<PicDataDto>,
    block: (Boolean) -> Unit
) {
    // Same endpoint and keys as requestSavePics, but with PicDataDto entries.
    val requestBody = RequestParams().put("merchantId", merchantId).put("picDet", pictureList).toRequestBody()

    val responseCall = SaasApiProvider.getService().savePic(requestBody)
    val baseBeanResponse = responseCall?.awaitWithArgs(coroutineScope)

    // True whenever any response arrives, even one reporting a server error. Only null gives
    // false.
    block(baseBeanResponse != null)
}
