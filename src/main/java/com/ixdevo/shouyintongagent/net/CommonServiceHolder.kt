/*
 * Holds one shared CommonService built from the base URL and the shared API client; under this
 * JvmName, Java code calls it as CommonServiceHolder.getCommonService().
 */
@file:JvmName("CommonServiceHolder")

package com.ixdevo.shouyintongagent.net

import com.ixdevo.android.module.httpfactory.HttpFactory
import com.ixdevo.shouyintongagent.business.a.ApiUrls
import com.ixdevo.shouyintongagent.business.net.ApiClientHolder

/**
 * Kotlin's default synchronized lazy builds the service on the first call, and every later call
 * gets that same instance.
 */
private val serviceLazy = lazy {
    HttpFactory.createService(ApiUrls.baseUrl,
        CommonService::class.java,
        ApiClientHolder.client)
}

fun getCommonService(): CommonService {
    return serviceLazy.value
}
