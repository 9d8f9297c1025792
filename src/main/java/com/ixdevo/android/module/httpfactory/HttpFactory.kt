/*
 * Builds Retrofit service instances from an HttpConfig, each on its own freshly built
 * OkHttpClient. createService calls createRetrofit, which first builds the client with timeouts,
 * interceptors and a cookie jar. It then adds the call adapter factories and converters, ending
 * with a Gson converter whose GsonBuilder comes from createGsonBuilder. The call adapter list and
 * the cookie jar live in this object and are shared by every service built after they exist.
 * mApplicationContext has to be set before the first createService call, because building the
 * client reads the lazily created cookie jar.
 */
package com.ixdevo.android.module.httpfactory

import android.content.Context
import com.prisafen.dataparser.json.adapter.CollectionTypeAdapterFactory
import com.prisafen.dataparser.json.adapter.PrimitiveTypeAdapters
import com.prisafen.dataparser.json.adapter.ReflectiveTypeAdapterFactory
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.InstanceCreator
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.Excluder
import com.google.gson.internal.bind.TypeAdapters
import com.ixdevo.android.module.httpfactory.interceptor.HeaderInterceptor
import com.ixdevo.android.module.httpfactory.interceptor.ParamInterceptor

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/*
 * 接口构造工厂
 *
 */
object HttpFactory {
    lateinit var mApplicationContext: Context
    private var callAdapterFactories: MutableList<CallAdapter.Factory>? = null
    private var converterFactories: List<Converter.Factory>? = null
    /**
     * Created on first access, so the cookie store binds to whatever context mApplicationContext
     * holds at that moment. That one instance then serves every client, so cookies received by one
     * service are sent by all of them.
     */
    private val cookieJarLazy = lazy {
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(mApplicationContext))
    }

    private val cookieJar: PersistentCookieJar by cookieJarLazy

    /**
     * 创建API接口实例
     */
    fun <Service> createService(baseUrl: String, serviceClz: Class<Service>, httpConfig: HttpConfig): Service {
        // Each call builds a new OkHttpClient and Retrofit, so services built this way do not
        // share a connection pool.
        return createRetrofit(baseUrl, httpConfig).create(serviceClz)
    }

    var serviceClasses: List<Class<out Any>>? = null
        private set

    /**
     * 添加数据适配器
     */
    fun addCallAdapterFactory(adapterFactory: CallAdapter.Factory) {
        // The list is created on the first add, and only Retrofit instances built after that call
        // get the factory.
        if (null == callAdapterFactories) {
            callAdapterFactories = arrayListOf()
        }
        callAdapterFactories?.add(adapterFactory)
    }

    /**
     * 创建retrofit
     */
    private fun createRetrofit(baseUrl: String, httpConfig: HttpConfig): Retrofit {
        val builder = Retrofit.Builder().baseUrl(baseUrl).client(createOkHttpClient(httpConfig))
        // 添加数据适配器
        callAdapterFactories?.forEach {
            builder.addCallAdapterFactory(it)
        }
        // Retrofit uses the first converter factory that accepts a type. Scalars therefore come
        // first to handle String and primitive bodies, and Gson comes last because it accepts any
        // type.
        builder.addConverterFactory(ScalarsConverterFactory.create())
        converterFactories?.forEach {
            builder.addConverterFactory(it)
        }
        val gsonBuilder = createGsonBuilder()
        // Gson consults later registrations before earlier ones, so these config adapters win over
        // the defaults from createGsonBuilder for the same type.
        httpConfig.typeAdapters?.entries?.forEach {
            gsonBuilder.registerTypeAdapter(it.key, it.value)
        }
        httpConfig.gsonTypeAdapterFactories?.forEach {
            gsonBuilder.registerTypeAdapterFactory(it)
        }
        builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
        return builder.build()
    }

    /**
     * 创建okHttpClient
     */
    private fun createOkHttpClient(httpConfig: HttpConfig): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // All three timeouts are read as seconds, so a readTimeout of 30 means 30 s.
        builder.writeTimeout(httpConfig.writeTimeout, TimeUnit.SECONDS)
        builder.connectTimeout(httpConfig.connectTimeout, TimeUnit.SECONDS)
        builder.readTimeout(httpConfig.readTimeout, TimeUnit.SECONDS)
        val headerInterceptor = HeaderInterceptor(httpConfig)
        val paramInterceptor = ParamInterceptor(httpConfig)
        // Application interceptors run in the order they are added: headers, then common query
        // parameters, then the config's own interceptors, which see the request after both.
        builder.addInterceptor(headerInterceptor)
        builder.addInterceptor(paramInterceptor)
        if (HttpConfig.isDebug) {
            // As a network interceptor, the logger sees the request as finally sent, including
            // added headers, query parameters and cookies.
            builder.addNetworkInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        }
        httpConfig.interceptors?.forEach {
            builder.addInterceptor(it)
        }
        builder.cookieJar(cookieJar)
        return builder.build()
    }

    private fun createGsonBuilder(): GsonBuilder {
        val gsonBuilder = GsonBuilder()
        try {
            // 通过反射获取
            val builderClass = gsonBuilder::class.java
            // GsonBuilder keeps its InstanceCreator map in this private field. The map is read by
            // reference, so creators registered later on this builder through registerTypeAdapter
            // are visible to the ConstructorConstructor instances below.
            val declaredField = builderClass.getDeclaredField("instanceCreators");
            declaredField.isAccessible = true;
            val instanceCreators = declaredField.get(gsonBuilder) as Map<Type, InstanceCreator<*>>
            // 注册常用类型适配器 TypeAdapters
            // Byte
            gsonBuilder.registerTypeAdapterFactory(
                TypeAdapters.newFactory(
                    Byte::class.javaPrimitiveType,
                    Byte::class.javaObjectType, PrimitiveTypeAdapters.numberAdapter(0)
                )
            )
            // Short
            gsonBuilder.registerTypeAdapterFactory(
                TypeAdapters.newFactory(
                    Short::class.javaPrimitiveType,
                    Short::class.javaObjectType, PrimitiveTypeAdapters.numberAdapter(1)
                )
            )
            // Int
            gsonBuilder.registerTypeAdapterFactory(
                TypeAdapters.newFactory(
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType, PrimitiveTypeAdapters.numberAdapter(2)
                )
            )
            // Long
            gsonBuilder.registerTypeAdapterFactory(
                TypeAdapters.newFactory(
                    Long::class.javaPrimitiveType,
                    Long::class.javaObjectType, PrimitiveTypeAdapters.numberAdapter(3)
                )
            )
            // Float
            gsonBuilder.registerTypeAdapterFactory(
                TypeAdapters.newFactory(
                    Float::class.javaPrimitiveType,
                    Float::class.javaObjectType, PrimitiveTypeAdapters.numberAdapter(4)
                )
            )
            // Double
            gsonBuilder.registerTypeAdapterFactory(
                TypeAdapters.newFactory(
                    Double::class.javaPrimitiveType,
                    Double::class.javaObjectType, PrimitiveTypeAdapters.numberAdapter(5)
                )
            )
            // Boolean
            gsonBuilder.registerTypeAdapterFactory(
                TypeAdapters.newFactory(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaObjectType, PrimitiveTypeAdapters.booleanAdapter()
                )
            )
            // String
            gsonBuilder.registerTypeAdapterFactory(
                TypeAdapters.newFactory(
                    String::class.java,
                    PrimitiveTypeAdapters.stringAdapter()
                )
            )
            // Registered as user factories, these are consulted ahead of Gson's built-in
            // collection and reflective factories.
            gsonBuilder.registerTypeAdapterFactory(
                ReflectiveTypeAdapterFactory(
                    ConstructorConstructor(instanceCreators),
                    FieldNamingPolicy.IDENTITY,
                    Excluder.DEFAULT)
            )
            // Registered after the reflective factory, so Gson asks it first for any type both
            // would accept.
            gsonBuilder.registerTypeAdapterFactory(
                CollectionTypeAdapterFactory(ConstructorConstructor(instanceCreators))
            )
        } catch (e: Exception) {
            // A failed field lookup happens before any registration, so the builder comes back
            // with Gson's defaults only.
            e.printStackTrace()
        }
        return gsonBuilder
    }
}
