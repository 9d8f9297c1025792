package com.ixdevo.shouyintongagent.jinjian.api

import com.ixdevo.android.module.httpfactory.HttpFactory
import com.ixdevo.shouyintongagent.business.a.ApiUrls
import com.ixdevo.shouyintongagent.business.net.ApiClientHolder

/**
 * Built once on first access; later reads reuse the same service.
 */
val service: SaasApiService by lazy {
    HttpFactory.instance.createService(
        ApiUrls.COMBINE_PAY_CUSTOMER,
        SaasApiService::class.java,
        ApiClientHolder.instance,
    )
}
