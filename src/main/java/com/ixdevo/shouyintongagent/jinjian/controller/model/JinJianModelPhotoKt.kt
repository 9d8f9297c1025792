/*
 * Saves one certificate photo for a merchant by posting a single-entry picture list from a
 * coroutine on the view model's scope, then passes the response to the callback.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import androidx.lifecycle.viewModelScope
import com.ixdevo.shouyintongagent.bean.PicDetBean
import com.ixdevo.shouyintongagent.bean.response.BaseBean
import com.ixdevo.shouyintongagent.business.net.RequestParams
import com.ixdevo.shouyintongagent.jinjian.api.SaasApiProvider
import kotlinx.coroutines.launch

/**
 * 根据图片类型、图片url 保存证件照
 * @param photoType 图片类型
 * @param url 图片地址
 * @param index 顺序 从0开始
 */
fun JinJianModel.savePic(
    merchantId: String,
    photoType: String,
    url: String,
    index: Int = 0,
    block: (BaseBean?) -> Unit
) {
    // The callback runs inside this coroutine, so it never fires if the scope is cancelled first.
    viewModelScope.launch {
        //发送请求保存
        val list = ArrayList<PicDetBean>()
        list.add(PicDetBean(photoType, url))

        val requestBody = RequestParams()
            .put("merchantId", merchantId)
            .put("picDet", list)
            .toRequestBody()
        // If savePic returns null, bean is null and block still gets null.
        val bean = SaasApiProvider.getService().savePic(requestBody)?.awaitWithArgs(this)
        block(bean)
    }
}
