/*
 * Base view model that also serves as the request layer's cancel and error callback: cancel()
 * shows the loading indicator, release() hides it, and errors are dropped.
 */
package com.ixdevo.shouyintongagent.viewmodel

import com.ixdevo.android.module.httpfactory.callback.Cancelable
import com.ixdevo.android.module.httpfactory.callback.ErrorCallback
import com.ixdevo.common.loading.hiddenLoading
import com.ixdevo.common.loading.showLoading
import com.ixdevo.common.vm.BaseViewModel

open class ThrowableViewModel : BaseViewModel(), Cancelable, ErrorCallback {

    override fun onError(throwable: Throwable) {
    }

    override fun cancel() {
        showLoading("数据加载中……")
    }

    override fun isCancelled(): Boolean = true

    override fun release() {
        hiddenLoading()
    }
}
