/*
 * Lazily builds one CombinePayServiceNew through HttpFactory from ApiUrls.baseUrl and the shared
 * ApiClientHolder.client, and getCombinePayService returns that instance to every caller.
 */
@file:JvmName("CombinePayServiceHolder")

package com.ixdevo.android.jinjian.api

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.module.httpfactory.HttpFactory
import com.ixdevo.shouyintongagent.business.a.ApiUrls
import com.ixdevo.shouyintongagent.business.net.ApiClientHolder

// 支付服务持有者，全局单例懒加载
private val serviceLazy = lazy {
    AppMethodBeat.i(7176)
    val combinePayServiceNew = HttpFactory.createService(
        ApiUrls.baseUrl, CombinePayServiceNew::class.java,
        ApiClientHolder.client
    )
    AppMethodBeat.o(7176)
    combinePayServiceNew
}

fun getCombinePayService(): CombinePayServiceNew {
    AppMethodBeat.i(7175)
    // Kotlin's default lazy is synchronized, so concurrent first calls still create only one
    // service.
    val value = serviceLazy.value
    AppMethodBeat.o(7175)
    return value
}
