/*
 * A callable object that returns a new UnPeekLiveData<String> on each call, so callers never share
 * one instance.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import com.kunminx.architecture.ui.callback.UnPeekLiveData

internal object IdentitySuccessSource : () -> UnPeekLiveData<String> {
    override fun invoke(): UnPeekLiveData<String> {
        return UnPeekLiveData<String>()
    }
}
