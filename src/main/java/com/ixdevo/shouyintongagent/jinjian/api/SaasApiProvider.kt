/*
 * Builds the SAAS API service lazily on first request, from the shared base URL and HTTP client,
 * then returns that same instance to every caller.
 */
package com.ixdevo.shouyintongagent.jinjian.api

import com.ixdevo.android.module.httpfactory.HttpFactory
import com.ixdevo.shouyintongagent.business.a.ApiUrls
import com.ixdevo.shouyintongagent.business.net.ApiClientHolder

object SaasApiProvider {
    private val saasService: SaasApiService by lazy {
        HttpFactory.createService(
            ApiUrls.baseUrl,
            SaasApiService::class.java,
            ApiClientHolder.client,
        )
    }

    @JvmStatic
    fun getService(): SaasApiService = saasService
}
