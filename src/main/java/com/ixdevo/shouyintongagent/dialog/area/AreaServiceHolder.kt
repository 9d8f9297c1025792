/*
 * Builds the area API service once, on first use, from the shared base URL and client, and
 * getService hands back that same cached instance on every call.
 */
package com.ixdevo.shouyintongagent.dialog.area

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.module.httpfactory.HttpFactory
import com.ixdevo.shouyintongagent.business.a.ApiUrls
import com.ixdevo.shouyintongagent.business.net.ApiClientHolder

/**
 * Kotlin's default lazy mode is synchronized, so concurrent first calls still create only one
 * service.
 */
private val service = lazy {
    AppMethodBeat.i(52781)
    var result = HttpFactory.createService(ApiUrls.baseUrl, AreaApiService::class.java, ApiClientHolder.client)
    result.also { AppMethodBeat.o(52781) }
}

fun getService(): AreaApiService {
    AppMethodBeat.i(52784)
    var value = service.value
    AppMethodBeat.o(52784)
    return value
}
