/*
 * Factory object that creates a new UnPeekLiveData for String values on each call.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import com.kunminx.architecture.ui.callback.UnPeekLiveData

internal object SettlementSuccessLiveData : () -> UnPeekLiveData<String> {
    override fun invoke(): UnPeekLiveData<String> {
        return UnPeekLiveData()
    }
}
