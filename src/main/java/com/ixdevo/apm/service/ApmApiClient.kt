/*
 * Builds and caches Retrofit service proxies for the APM backend. newRetrofitService packs its
 * arguments into a ServiceKey and looks it up in clientCache. On a miss it builds a Retrofit
 * instance with a Gson converter and an OkHttp client from createHttpClientBuilder, then stores
 * the new proxy. baseUrl picks the server address from ApmInitializer.isTest, and service lazily
 * creates the single ApmInfoService proxy with ApmParamInterceptor attached.
 */
package com.ixdevo.apm.service

import com.tencent.matrix.trace.core.AppMethodBeat
import com.blankj.utilcode.util.AppUtils
import com.ixdevo.apm.ApmInitializer
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApmApiClient {

    /**
     * Connect and read timeouts both use timeoutSec. Elements of interceptor are added as
     * application interceptors in array order, after the logging network interceptor, and each
     * must be non-null because of the !! assertion.
     */
    private fun createHttpClientBuilder(
        timeoutSec: Long,
        interceptor: Array<out Interceptor?>?
    ): OkHttpClient.Builder {
        AppMethodBeat.i(8646)
        val logging = HttpLoggingInterceptor()
        // set your desired log level
        logging.setLevel(
            if (AppUtils.isAppDebug()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        )

        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(timeoutSec, TimeUnit.SECONDS)
            .readTimeout(timeoutSec, TimeUnit.SECONDS)
            .addNetworkInterceptor(logging)
        interceptor?.forEach {
            okHttpClient.addInterceptor(it!!)
        }
        AppMethodBeat.o(8646)
        return okHttpClient
    }

    /**
     * The key for clientCache. equals and hashCode are overridden because the generated ones would
     * compare the interceptor array by reference. Here arrays holding equal elements in the same
     * order match, so two calls that pass fresh arrays can share one cached proxy.
     */
    data class ServiceKey(
        val serviceType: Class<*>?,
        val baseUrl: String?,
        val callAdapterFactory: CallAdapter.Factory?,
        val timeoutSec: Long,
        val interceptor: Array<out Interceptor?>?,
    ) {
        override fun equals(other: Any?): Boolean {
            AppMethodBeat.i(8627)
            if (this === other) {
                AppMethodBeat.o(8627)
                return true
            }
            if (javaClass != other?.javaClass) {
                AppMethodBeat.o(8627)
                return false
            }
            other as ServiceKey
            if (timeoutSec != other.timeoutSec) {
                AppMethodBeat.o(8627)
                return false
            }
            if (serviceType != other.serviceType) {
                AppMethodBeat.o(8627)
                return false
            }
            if (baseUrl != other.baseUrl) {
                AppMethodBeat.o(8627)
                return false
            }
            if (callAdapterFactory != other.callAdapterFactory) {
                AppMethodBeat.o(8627)
                return false
            }
            // contentEquals treats two null arrays as equal, but a null array does not equal an
            // empty one.
            if (!interceptor.contentEquals(other.interceptor)) {
                AppMethodBeat.o(8627)
                return false
            }
            AppMethodBeat.o(8627)
            return true
        }

        /**
         * Uses the same fields as equals and hashes the array by its contents, so equal keys get
         * equal hashes; null fields contribute 0.
         */
        override fun hashCode(): Int {
            AppMethodBeat.i(8630)
            var result = serviceType?.hashCode() ?: 0
            result = 31 * result + (baseUrl?.hashCode() ?: 0)
            result = 31 * result + (callAdapterFactory?.hashCode() ?: 0)
            result = 31 * result + (interceptor?.contentHashCode() ?: 0)
            result = 31 * result + timeoutSec.hashCode()
            AppMethodBeat.o(8630)
            return result
        }
    }

    /**
     * Values are service proxies stored as Any and cast back to T when returned. Nothing in this
     * object removes entries.
     */
    private val clientCache: HashMap<ServiceKey, Any> = hashMapOf()


    fun <T> newRetrofitService(
        serviceType: Class<T>,
        baseUrl: String,
        callAdapterFactory: CallAdapter.Factory? = null,
        timeoutSec: Long = 60L,
        interceptor: Array<out Interceptor?>? = null
    ): T {
        AppMethodBeat.i(8649)
        val cacheKey = ServiceKey(
            serviceType, baseUrl, callAdapterFactory,
            timeoutSec, interceptor
        )
        // The elvis operator makes the lambda run only when the lookup misses, and invoke() runs
        // it at once. callAdapterFactory is added only when one is given.
        val clientCached = clientCache[cacheKey] ?: {
            val apiClient = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonFactory.createGson()
                    )
                )
                .client(createHttpClientBuilder(timeoutSec, interceptor).build())
            callAdapterFactory?.also { apiClient.addCallAdapterFactory(it) }
            val client = apiClient.build().create(serviceType)!!
            clientCache[cacheKey] = client
            client
        }.invoke()
        AppMethodBeat.o(8649)
        // This unchecked cast holds because serviceType is part of the key, so the cached value
        // was created from that same class.
        return clientCached as T
    }


    /**
     * Recomputed on every read, so it follows a later change of ApmInitializer.isTest, while
     * service keeps the URL it saw on first access.
     */
    val baseUrl: String
        get() {
            AppMethodBeat.i(8642)
            val baseUrl =
                if (ApmInitializer.isTest) {
                    "http://203.0.113.10:8102/apmserver/"
                } else {
                    "https://reporting.example/apmserver/"
                }
            AppMethodBeat.o(8642)
            return baseUrl
        }

    /**
     * Kotlin's default lazy is synchronized, so the proxy is built only once. Because it goes
     * through newRetrofitService, it is also stored in clientCache.
     */
    private val serviceLazy = lazy {
        newRetrofitService(ApmInfoService::class.java, baseUrl, interceptor = arrayOf(ApmParamInterceptor()))
    }

    val service
        get() = run {
            AppMethodBeat.i(8644)
            val value = serviceLazy.value
            AppMethodBeat.o(8644)
            value
        }
}
