/*
 * A callable object that returns a new UnPeekLiveData<Boolean> on each call, so callers never
 * share one instance.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import com.kunminx.architecture.ui.callback.UnPeekLiveData

object ChildMerchantInsertSuccessSource :()-> UnPeekLiveData<Boolean>{
    override fun invoke(): UnPeekLiveData<Boolean> {
        return UnPeekLiveData<Boolean>()
    }
}
