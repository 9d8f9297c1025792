/*
 * Builds Retrofit service proxies on OkHttp and caches them so each distinct configuration is
 * created once. The constructor prepares one shared client with 45-second timeouts. getService
 * forwards to createService, which looks up the cache by service class, base URL, call adapter
 * factory, interceptor and timeout, and builds a new Retrofit instance only on a miss. When an
 * interceptor is supplied, that service gets its own client from createClientBuilder instead of
 * the shared one. createClientBuilder installs logging or certificate pins depending on
 * ServerConfig.environment.
 */
package com.ixdevo.base.http;

import com.ixdevo.androd.ssl.checker.CertificatePinConfig;
import com.ixdevo.goodbusiness.merchant.service.ServerConfig;
import com.ixdevo.json.GsonFactory;
import com.ixdevo.libuploaderror.ErrorUploadInterceptor;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 创建网络框架
 */

public class ApiServiceFactory {

    /**
     * Volatile so that the double-checked locking in getInstance never lets another thread see a
     * half-constructed instance.
     */
    private static volatile ApiServiceFactory instance;
    /**
     * Only read and written inside the synchronized createService, which is what protects this
     * non-thread-safe HashMap.
     */
    private HashMap<ServiceKey, Object> serviceCache = new HashMap<>();
    /**
     * Used by every service created without an interceptor, whatever timeout its key holds.
     */
    private OkHttpClient okHttpClient;
    /**
     * The constructor is public, so any instance made outside getInstance has its own client and
     * cache.
     */
    public ApiServiceFactory() {
        okHttpClient = createClientBuilder(45).build();
    }

    public static ApiServiceFactory getInstance() {
        if (instance == null) {
            synchronized (ApiServiceFactory.class) {
                if (instance == null) {
                    instance = new ApiServiceFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so the cache lookup and put are atomic, and two threads asking for the same key
     * receive the same proxy.
     */
    private synchronized <T> T createService(Class<T> serviceClass, String baseUrl, CallAdapter.Factory callAdapterFactory, Interceptor interceptor, long timeout) {
        ServiceKey key = new ServiceKey(serviceClass, baseUrl, callAdapterFactory, interceptor, timeout);
        Object service = serviceCache.get(key);
        if (service == null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(GsonFactory.createGson()))
                    .client(okHttpClient);
            // Retrofit consults call adapter factories in the order they were added, so RxJava2
            // return types are matched before this extra factory.
            if (callAdapterFactory != null) {
                retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
            }
            // Only this path honours the timeout argument. For example, getService(Api.class, url,
            // null) reuses the shared 45-second client, while a non-null interceptor produces a
            // new client for each new key.
            if (interceptor != null) {
                retrofitBuilder.client(createClientBuilder(timeout).addInterceptor(interceptor).build());
            }
            Retrofit retrofit = retrofitBuilder.build();
            service = retrofit.create(serviceClass);
            serviceCache.put(key, service);
        }
        // The unchecked cast holds because the entry under this key was produced by
        // retrofit.create on the same serviceClass.
        return (T) service;
    }

    public <T> T getService(Class<T> serviceClass, String baseUrl, Interceptor interceptor) {
        return createService(serviceClass, baseUrl, null, interceptor, 45L);
    }

    /**
     * Application interceptors run in the order they are added: user agent, error upload, then
     * logging, so the log shows the headers added earlier. Interceptors added later, as in
     * createService, run after these. Every client shares the single InMemoryCookieJar, so cookies
     * set through one service are sent by all of them.
     */
    public OkHttpClient.Builder createClientBuilder(long timeout) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new UserAgentInterceptor())
                .addInterceptor(new ErrorUploadInterceptor())
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .cookieJar(InMemoryCookieJar.getInstance());
        // Environment 1 gets certificate pins and no body logging, and any other value gets body
        // logging and no pins.
        if (ServerConfig.environment != 1) {

            builder.addInterceptor(interceptor);
        }
        if (ServerConfig.environment == 1) {
            CertificatePinConfig.Companion.installPins(builder);
        }
        return builder;
    }

    /**
     * Cache key whose equality covers all five fields. The interceptor and adapter factory are
     * compared with their own equals, so unless they override it, passing a new interceptor
     * instance on each call creates a new service and client every time.
     */
    class ServiceKey {
        Class serviceClass;
        String baseUrl;
        CallAdapter.Factory callAdapterFactory;
        Interceptor interceptor;
        long timeout;

        public ServiceKey(Class serviceClass, String baseUrl, CallAdapter.Factory callAdapterFactory, Interceptor interceptor, long timeout) {
            this.serviceClass = serviceClass;
            this.baseUrl = baseUrl;
            this.callAdapterFactory = callAdapterFactory;
            this.interceptor = interceptor;
            this.timeout = timeout;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Comparing getClass rather than using instanceof keeps equals symmetric.
            if (o == null || getClass() != o.getClass()) return false;

            ServiceKey that = (ServiceKey) o;

            if (timeout != that.timeout) return false;
            if (serviceClass != null ? !serviceClass.equals(that.serviceClass) : that.serviceClass != null)
                return false;
            if (baseUrl != null ? !baseUrl.equals(that.baseUrl) : that.baseUrl != null)
                return false;
            if (callAdapterFactory != null ? !callAdapterFactory.equals(that.callAdapterFactory) : that.callAdapterFactory != null)
                return false;
            return interceptor != null ? interceptor.equals(that.interceptor) : that.interceptor == null;

        }

        @Override
        public int hashCode() {
            // Hashes the same fields that equals compares, so equal keys always land in the same
            // bucket.
            int result = serviceClass != null ? serviceClass.hashCode() : 0;
            result = 31 * result + (baseUrl != null ? baseUrl.hashCode() : 0);
            result = 31 * result + (callAdapterFactory != null ? callAdapterFactory.hashCode() : 0);
            result = 31 * result + (interceptor != null ? interceptor.hashCode() : 0);
            // Folds the high 32 bits of the long into the low 32 bits, e.g. a timeout of 45
            // contributes 45.
            result = 31 * result + (int) (timeout ^ (timeout >>> 32));
            return result;
        }
    }
}
