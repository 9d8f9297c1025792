/*
 * Holds the HTTP client settings, built through the nested Builder: app type and version,
 * timeouts, common headers and body params, interceptors, Gson adapters and Retrofit call adapter
 * factories. build copies the builder's values into a new instance. It also writes the debug flag
 * and the two ResultCallback handlers into companion-level state shared by the whole process. So
 * the latest build call decides those three values for every config, and code outside HttpConfig
 * can read the callbacks but not assign them.
 */
package com.ixdevo.android.module.httpfactory

import com.google.gson.TypeAdapterFactory
import com.ixdevo.android.module.httpfactory.callback.ResultCallback
import java.lang.reflect.Type
import okhttp3.Interceptor
import retrofit2.CallAdapter

/**
 * http config
 */
class HttpConfig {

    /**
     * 应用类型
     */
    lateinit var appType: String
    /**
     * 应用版本
     */
    lateinit var appVersion: String
    /**
     * 连接超时时间
     */
    var connectTimeout: Long = 0
    /**
     * 读取超时时间
     */
    var readTimeout: Long = 0
    /**
     * 写入超时时间
     */
    var writeTimeout: Long = 0
    /**
     * `Header`公共参数
     */
    var headers: HashMap<String, String>? = null
    /**
     * `body`公共参数
     */
    var params: HashMap<String, Any>? = null
    /**
     * 全局拦截器
     */
    var interceptors: ArrayList<Interceptor>? = null
    /**
     * 全局`Gson`拦截器
     */
    var typeAdapters: HashMap<Type, Any>? = null
    /**
     * 全局`GsonTypeAdapter`拦截器
     */
    var gsonTypeAdapterFactories: List<TypeAdapterFactory>? = null
    /**
     * `CallAdapter.Factory`的集合
     */
    var callAdapterFactories: List<CallAdapter.Factory>? = null

    /**
     * Shared across all instances rather than kept per config; isDebug can also be set directly
     * from anywhere, while the two callbacks can only be assigned from within this class.
     */
    companion object {
        var isDebug: Boolean = false
        var errorToast: ResultCallback? = null
            private set
        var networkErrorHandler: ResultCallback? = null
            private set
    }


    /**
     * appType and appVersion are taken in the constructor because the config's lateinit fields for
     * them would throw when read if build left them unassigned.
     */
    class Builder(private val appType: String, private val appVersion: String) {
        private var debug = false
        private var connectTimeout: Long = 10
        private var readTimeout: Long = 10
        private var writeTimeout: Long = 10

        private var headers: HashMap<String, String>? = null

        private var params: HashMap<String, Any>? = null

        private var interceptors: ArrayList<Interceptor>? = null

        private var callAdapterFactories: ArrayList<CallAdapter.Factory>? = null

        private var typeAdapters: HashMap<Type, Any>? = null

        private var gsonTypeAdapterFactories: ArrayList<TypeAdapterFactory>? = null

        /**
         * 请求错误统一提示
         */
        private var errorToast: ResultCallback? = null

        /**
         * 网络错误统一回调
         */
        private var networkErrorHandler: ResultCallback? = null

        /**
         * 设置错误弹窗统一回调
         */
        fun setErrorToast(errorToast: ResultCallback): Builder {
            this.errorToast = errorToast
            return this
        }

        /**
         * 添加全局拦截器
         */
        fun addInterceptor(interceptor: Interceptor): Builder {
            // The list is created on first add, so a builder that never adds an interceptor leaves
            // config.interceptors null rather than empty; interceptors keep the order in which
            // they were added.
            if (interceptors == null) {
                interceptors = ArrayList()
            }
            interceptors?.add(interceptor)
            return this
        }

        fun setDebug(debug: Boolean): Builder {
            this.debug = debug
            return this
        }

        /**
         * Collections not set on the builder stay null in the config, and timeouts are 10 seconds.
         */
        fun build(): HttpConfig {
            val config = HttpConfig()
            config.appType = appType
            config.appVersion = appVersion
            config.connectTimeout = connectTimeout
            config.readTimeout = readTimeout
            config.writeTimeout = writeTimeout
            headers?.let {
                config.headers = headers
            }

            params?.let {
                config.params = params
            }

            // The builder's list itself is handed over, not a copy, so calling addInterceptor on
            // the same builder after build also adds to this config's interceptors.
            interceptors?.let {
                config.interceptors = interceptors
            }
            callAdapterFactories?.let {
                config.callAdapterFactories = callAdapterFactories
            }
            typeAdapters?.let {
                config.typeAdapters = typeAdapters
            }
            gsonTypeAdapterFactories?.let {
                config.gsonTypeAdapterFactories = gsonTypeAdapterFactories
            }
            isDebug = debug

            // These are overwritten even when the builder holds null, so building a second config
            // without an errorToast clears the handler set by an earlier build.
            HttpConfig.errorToast = this.errorToast
            HttpConfig.networkErrorHandler = this.networkErrorHandler
            return config
        }
    }
}
