/*
 * Factory object whose every invocation returns a new, empty MutableLiveData for
 * PayVerifyAccessBean values.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import androidx.lifecycle.MutableLiveData

import com.ixdevo.shouyintongagent.jinjian.bean.PayVerifyAccessBean

internal object WechatVerifyAccessLiveData : () -> MutableLiveData<PayVerifyAccessBean> {
    override fun invoke(): MutableLiveData<PayVerifyAccessBean> {
        return MutableLiveData()
    }
}
