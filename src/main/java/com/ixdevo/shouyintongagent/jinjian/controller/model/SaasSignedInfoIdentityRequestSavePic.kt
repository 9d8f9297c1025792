/*
 * Saves one identity photo for a merchant as a suspend step. It wraps the photo type and URL in a
 * single PicDetBean, records whether it is consistent, posts it through savePic and passes the
 * success flag to block.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import com.ixdevo.shouyintongagent.bean.PicDetBean
import com.ixdevo.shouyintongagent.business.net.RequestParams
import com.ixdevo.shouyintongagent.jinjian.api.SaasApiProvider

import kotlinx.coroutines.CoroutineScope

/**
 * @param merchantId 进件ID
 */
internal class SaasSignedInfoIdentityRequestSavePic(
    private val photoType: String,
    private val url: String,
    private val isConsistent: Boolean,
    private val merchantId: String?,
    private val block: (result: Boolean) -> Unit
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val photoList = mutableListOf<PicDetBean>().apply {
            add(
                PicDetBean(photoType, url).apply {
                    // picState 1 marks a consistent photo and 0 an inconsistent one.
                    picState = if (isConsistent) 1 else 0
                }
            )
        }
        // merchantId may be null here and is put into the request as given.
        val requestBody = RequestParams().put("merchantId", merchantId)
            .put("picDet", photoList)
            .toRequestBody()
        // True only if the awaited response reports success; otherwise false.
        block(
            SaasApiProvider.getService().savePic(requestBody)?.awaitWithArgs(scope)?.isSucceed == true
        )
    }
}
