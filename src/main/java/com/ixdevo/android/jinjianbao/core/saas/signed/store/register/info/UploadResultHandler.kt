/*
 * Handles the reply to saving an uploaded picture. It always hides the loading indicator first. It
 * then shows a save-failure toast for a null or unsuccessful reply, or passes the stored URL to
 * block on success.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.store.register.info

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.common.loading.hiddenLoading
import com.ixdevo.shouyintongagent.bean.response.BaseBean
import com.ixdevo.shouyintongagent.utils.ToastHelper

class UploadResultHandler(
    private val fragment: StoreRegisterInfoFragment, private val block: (url: String) -> Unit,
    private val url: String
) : (BaseBean?) -> Unit {

    override fun invoke(it: BaseBean?) {
        AppMethodBeat.i(7373)

        fragment.hiddenLoading()

        if (it == null || !it.isSucceed) {
            ToastHelper.showToast("图片保存失败")
        } else {
            //保存成功，继续执行后续业务逻辑
            block(url)
        }

        AppMethodBeat.o(7373)
    }
}
