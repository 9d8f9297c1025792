/*
 * Keeps one shared OkHttp builder and rebuilds a static OkHttpClient each time an interceptor is
 * set. getInstance lazily creates the singleton with double-checked locking; getClient returns
 * null until setInterceptor has run at least once.
 */
package com.ixdevo.android.retrofit.client;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.retrofit.client2.ClientBuilderHolder;
import com.ixdevo.android.retrofit.interceptor.RequestInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class RetrofitClient {

    private static RetrofitClient instance ;
    private static OkHttpClient client;
    private Interceptor interceptor;
    private static OkHttpClient.Builder builder;

    public RetrofitClient() {
        AppMethodBeat.i(51536);
        // Every new instance replaces the static builder, discarding interceptors added through an
        // earlier one.
        builder = new OkHttpClient.Builder();
        AppMethodBeat.o(51536);
    }

    public static RetrofitClient getInstance(){
        AppMethodBeat.i(51538);
        if (instance == null) {
            synchronized (ClientBuilderHolder.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        RetrofitClient retrofitClient = instance;
        AppMethodBeat.o(51538);
        return retrofitClient;
    }

    public static OkHttpClient getClient(){
        return client;
    }

    public void setInterceptor(Interceptor interceptor){
        AppMethodBeat.i(51541);
        this.interceptor = interceptor;
        // drop the previously installed interceptor of this kind before adding the new one
        for (Interceptor uVar : builder.interceptors()) {
            if (uVar instanceof RequestInterceptor) {
                builder.interceptors().remove(uVar);
                break;
            }
        }
        // The new interceptor is added whatever its type, and the client is rebuilt so later
        // getClient calls see it.
        builder.addInterceptor(interceptor);
        client = builder.build();
        AppMethodBeat.o(51541);
    }
}
