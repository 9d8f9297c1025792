/*
 * View model that saves a batch of identity photos for a merchant by posting them together in one
 * savePic request and reporting the success flag to a callback.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import androidx.lifecycle.viewModelScope

import com.ixdevo.shouyintongagent.bean.PicDetBean
import com.ixdevo.shouyintongagent.business.net.RequestParams
import com.ixdevo.shouyintongagent.jinjian.api.SaasApiProvider
import com.ixdevo.shouyintongagent.viewmodel.ThrowableViewModel

import kotlinx.coroutines.launch

class SaasSignedInfoIdentityModel : ThrowableViewModel() {

    /**
     * 提交照片
     *
     * @param merchantId 进件ID
     * @param list 照片列表
     * @param block 请求结果
     */
    fun requestSavePics(
        merchantId: String,
        list: List<PicDetBean>,
        block: (result: Boolean) -> Unit
    ) {
        // Runs on viewModelScope, so the coroutine is cancelled when the view model is cleared.
        viewModelScope.launch {
            // Builds a new list holding the caller's elements, so the request does not hold the
            // caller's list itself.
            val photoList = mutableListOf<PicDetBean>().apply {
                addAll(list)
            }
            val requestBody = RequestParams().put("merchantId", merchantId)
                .put("picDet", photoList)
                .toRequestBody()
            // Only a response reporting success counts as success.
            block(
                SaasApiProvider.getService().savePic(requestBody)?.awaitWithArgs(this)?.isSucceed == true
            )
        }
    }
}
