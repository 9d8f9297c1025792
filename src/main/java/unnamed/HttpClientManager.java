/*
 * Keeps one process-wide manager holding a shared OkHttpClient, and caches Retrofit service
 * proxies. Each proxy is keyed by interface, base URL, extra call adapter factory, interceptor and
 * timeout. createService is synchronized and is the only shown code that reads or writes the
 * cache. Every client comes from newClientBuilder, which adds the User-Agent interceptor, a
 * timeout applied to both connect and read, and the process-wide MemoryCookieJar, so all clients
 * share cookies. Each proxy uses RxJava2 call adapters and Gson from GsonFactory.
 */
package unnamed;

import com.ixdevo.android.retrofit.gson.GsonFactory;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClientManager {

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built manager.
     */
    public static volatile HttpClientManager INSTANCE;
    public OkHttpClient okHttpClient;
    /**
     * Guarded by the createService lock, since HashMap is not thread-safe.
     */
    public HashMap<HttpClientManager.ServiceCacheKey, Object> services = new HashMap();

    public HttpClientManager() {
        AppMethodBeat.i(9529);
        // 60000 ms, so 60 s for both connect and read on the shared client.
        this.okHttpClient = this.newClientBuilder(60000L).build();
        AppMethodBeat.o(9529);
    }

    public static HttpClientManager getInstance() {
        AppMethodBeat.i(9528);
        if (INSTANCE == null) {
            synchronized (HttpClientManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpClientManager();
                }
            }
        }

        HttpClientManager instance = INSTANCE;
        AppMethodBeat.o(9528);
        return instance;
    }

    public <T> T getService(Class<T> clazz, String baseUrl) {
        AppMethodBeat.i(9532);
        // Passing null for both the factory and the interceptor means the proxy uses the shared
        // okHttpClient. The 60000 timeout then only becomes part of the cache key.
        T t = this.createService(clazz, baseUrl, (CallAdapter.Factory) null, (Interceptor) null, 60000L);
        AppMethodBeat.o(9532);
        return t;
    }

    public final synchronized <T> T createService(Class<T> clazz, String baseUrl, CallAdapter.Factory config, Interceptor interceptor, long timeout) {
        AppMethodBeat.i(9533);
        // All five arguments form the key, so a second call with equal arguments returns the
        // cached proxy instead of building a new Retrofit.
        HttpClientManager.ServiceCacheKey key = new HttpClientManager.ServiceCacheKey(clazz, baseUrl, config, interceptor, timeout);
        Object o = this.services.get(key);
        if (o == null) {
            // The RxJava2 adapter is registered first. Retrofit asks call adapter factories in
            // registration order, so a custom factory only handles return types the RxJava2
            // adapter declines.
            Retrofit.Builder retrofitBuilder = (new Retrofit.Builder()).baseUrl(baseUrl).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create(GsonFactory.createGson())).client(this.okHttpClient);

            if (config != null) {
                retrofitBuilder.addCallAdapterFactory(config);
            }

            // Only with an interceptor does the timeout argument take effect, through a new
            // client. Without one, the shared 60 s client is used whatever timeout is passed.
            if (interceptor != null) {
                OkHttpClient okhttpClient = this.newClientBuilder(timeout).addInterceptor(interceptor).build();
                retrofitBuilder.client(okhttpClient);
            }

            o = retrofitBuilder.build().create(clazz);
            this.services.put(key, o);
        }

        AppMethodBeat.o(9533);
        return (T) o;
    }

    /**
     * Builds a client configuration with the same timeout in milliseconds for connect and read. It
     * adds the User-Agent interceptor and the shared in-memory cookie jar.
     */
    public OkHttpClient.Builder newClientBuilder(long timeout) {
        AppMethodBeat.i(9531);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = (new OkHttpClient.Builder()).addInterceptor(new UserAgentInterceptor()).connectTimeout(timeout, TimeUnit.MILLISECONDS).readTimeout(timeout, TimeUnit.MILLISECONDS)
                .cookieJar(MemoryCookieJar.getInstance());
        AppMethodBeat.o(9531);
        return builder;
    }

    /**
     * A cache key compared by value over all five fields. Class and String compare by content. The
     * factory and interceptor compare through their own equals, which is identity unless their
     * classes override it.
     */
    public class ServiceCacheKey {
        public Class serviceClass;
        public String baseUrl;
        public CallAdapter.Factory config;
        public Interceptor interceptor;
        public long timeout;

        public ServiceCacheKey(Class serviceClass, String baseUrl, CallAdapter.Factory config, Interceptor interceptor, long timeout) {
            AppMethodBeat.i(9660);
            this.serviceClass = serviceClass;
            this.baseUrl = baseUrl;
            this.config = config;
            this.interceptor = interceptor;
            this.timeout = timeout;
            AppMethodBeat.o(9660);
        }

        @Override
        public boolean equals(Object o) {
            AppMethodBeat.i(9661);
            if (this == o) {
                AppMethodBeat.o(9661);
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                HttpClientManager.ServiceCacheKey that = (HttpClientManager.ServiceCacheKey) o;
                if (this.timeout != that.timeout) {
                    AppMethodBeat.o(9661);
                    return false;
                } else {
                    // Leaving this block by break means the service classes match. Falling through
                    // to the end means they differ.
                    serviceClassCheck:
                    {
                        if (this.serviceClass != null) {
                            if (this.serviceClass.equals(that.serviceClass)) {
                                break serviceClassCheck;
                            }
                        } else if (that.serviceClass == null) {
                            break serviceClassCheck;
                        }

                        AppMethodBeat.o(9661);
                        return false;
                    }

                    if (this.baseUrl != null) {
                        if (!this.baseUrl.equals(that.baseUrl)) {
                            AppMethodBeat.o(9661);
                            return false;
                        }
                    } else if (that.baseUrl != null) {
                        AppMethodBeat.o(9661);
                        return false;
                    }

                    if (this.config != null) {
                        if (!this.config.equals(that.config)) {
                            AppMethodBeat.o(9661);
                            return false;
                        }
                    } else if (that.config != null) {
                        AppMethodBeat.o(9661);
                        return false;
                    }

                    // The interceptor is the last field, so its comparison result is the result of
                    // equals.
                    boolean equals;
                    if (this.interceptor != null) {
                        equals = this.interceptor.equals(that.interceptor);
                        AppMethodBeat.o(9661);
                        return equals;
                    } else {
                        equals = that.interceptor == null;
                        AppMethodBeat.o(9661);
                        return equals;
                    }
                }
            } else {
                AppMethodBeat.o(9661);
                return false;
            }
        }

        @Override
        public int hashCode() {
            AppMethodBeat.i(9663);
            // Uses the same five fields as equals, combined with multiplier 31, so equal keys hash
            // equally.
            int result = this.serviceClass != null ? this.serviceClass.hashCode() : 0;
            result = 31 * result + (this.baseUrl != null ? this.baseUrl.hashCode() : 0);
            result = 31 * result + (this.config != null ? this.config.hashCode() : 0);
            result = 31 * result + (this.interceptor != null ? this.interceptor.hashCode() : 0);
            // Folds the long into an int the way Long.hashCode does. For 60000 the high half is
            // zero, so it adds exactly 60000.
            result = 31 * result + (int) (this.timeout ^ this.timeout >>> 32);
            AppMethodBeat.o(9663);
            return result;
        }
    }
}
