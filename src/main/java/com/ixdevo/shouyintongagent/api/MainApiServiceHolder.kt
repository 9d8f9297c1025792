/*
 * Builds one MainApiService on first request from ApiUrls.baseUrl and the shared ApiClientHolder
 * client, then returns that same instance to every caller.
 */
package com.ixdevo.shouyintongagent.api

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.module.httpfactory.HttpFactory
import com.ixdevo.shouyintongagent.business.a.ApiUrls
import com.ixdevo.shouyintongagent.business.net.ApiClientHolder

object MainApiServiceHolder {

    private val apiService: Lazy<MainApiService> = lazy {
        AppMethodBeat.i(12970)
        // Read only once, so a later baseUrl change never reaches the cached service.
        val baseUrl = ApiUrls.baseUrl
        val service = HttpFactory.createService<MainApiService>(baseUrl, MainApiService::class.java, ApiClientHolder.client)
        AppMethodBeat.o(12970)
        return@lazy service
    }


    @JvmStatic
    fun getApiService(): MainApiService{
        AppMethodBeat.i(12977)
        // The first call runs the synchronized initializer.
        val value = apiService.value
        AppMethodBeat.o(12977)
        return value
    }
}
