/*
 * Sends a merchant's picture list to the save-picture endpoint as merchantId plus picDet. It waits
 * for the response in the given scope and passes the server's success flag to the block.
 */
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
    val requestBody = RequestParams().put("merchantId", merchantId).put("picDet", pictureList).toRequestBody()

    // The service may return no call; the safe call on the next line then leaves the response
    // null.
    val responseCall = SaasApiProvider.getService().savePic(requestBody)
    val baseBeanResponse = responseCall?.awaitWithArgs(coroutineScope)

    // True only when the server reports success; no response or a server error gives false.
    block(baseBeanResponse?.isSucceed == true)
}
