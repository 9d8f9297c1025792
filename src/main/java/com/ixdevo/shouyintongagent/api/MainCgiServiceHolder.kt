package com.ixdevo.shouyintongagent.api

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.module.httpfactory.HttpFactory
import com.ixdevo.goodbusiness.merchant.service.ServerConfig
import com.ixdevo.shouyintongagent.business.net.ApiClientHolder

object MainCgiServiceHolder {

    /**
     * The service is created once under lazy's lock. mobilePosUrl and the client are read only at
     * that point, so later changes to either never reach this service.
     */
    private val cgiService: Lazy<MainCgiService> = lazy {
        AppMethodBeat.i(12979)
        val cgiBaseUrl: String = ServerConfig.mobilePosUrl
        val service = HttpFactory.createService<MainCgiService>(cgiBaseUrl, MainCgiService::class.java, ApiClientHolder.client)
        AppMethodBeat.o(12979)
        return@lazy service
    }

    @JvmStatic
    fun getCgiService(): MainCgiService {
        AppMethodBeat.i(12985)
        val value = cgiService.value
        AppMethodBeat.o(12985)
        return value
    }
}
