/*
 * Builds the shared Retrofit instance and the JinjianbaoServiceApi proxies. getServiceApi passes
 * the configured base URL to getServiceApiForBaseUrl, which calls createRetrofit while holding the
 * class lock. On the first call, createRetrofit assembles an OkHttp client with body logging,
 * 30-second timeouts, in-memory cookies, optional certificate pins and three interceptors. Later
 * calls rebuild Retrofit from the saved builder with the new base URL and keep that client. Both
 * query interceptors read the "UserInfo" preferences on every request, so login and session
 * changes take effect without rebuilding anything.
 */
package com.ixdevo.android.jinjianbao.util.network.newimpl;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.androd.ssl.checker.CertificatePinConfig;
import com.ixdevo.android.jinjianbao.MyApplication;
import com.ixdevo.base.http.InMemoryCookieJar;
import com.ixdevo.base.http.UserAgentInterceptor;
import com.ixdevo.goodbusiness.merchant.service.ServerConfig;
import com.ixdevo.shouyintongagent.business.a.ApiUrls;
import com.ixdevo.shouyintongagent.business.a.EnvConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class NetworkManager {
    /**
     * Holds the most recent identity interceptor; createRetrofit replaces it on every call, but
     * only the instance created on the first call is installed in the client.
     */
    private static Interceptor httpClient;

    private static Retrofit retrofit;

    /**
     * Replaced on the first build; later calls change only its base URL and build again, so it
     * keeps the client, converter, adapter and executor set the first time.
     */
    private static Retrofit.Builder retrofitBuilder;

    /**
     * Holds the last proxy created; every call to getServiceApiForBaseUrl creates a new proxy
     * rather than returning this one.
     */
    private static JinjianbaoServiceApi serviceApi;
    private static HashMap<String, Object> cache;

    static {
        AppMethodBeat.i(5748);
        retrofitBuilder = new Retrofit.Builder();
        cache = new HashMap<String, Object>(3);
        AppMethodBeat.o(5748);
    }

    public static JinjianbaoServiceApi getServiceApi() {
        AppMethodBeat.i(5738);
        // Every call goes through createRetrofit and returns a new proxy.
        JinjianbaoServiceApi api = getServiceApiForBaseUrl(ApiUrls.baseUrl);
        AppMethodBeat.o(5738);
        return api;
    }


    public static JinjianbaoServiceApi getServiceApiForBaseUrl(String baseUrl) {
        AppMethodBeat.i(5741);
        try {
            // The lock covers the updates to retrofit, retrofitBuilder and httpClient; the nested
            // lock inside createRetrofit is reentrant on the same class object.
            synchronized (NetworkManager.class) {
                // For example, calling with base URL A and then B returns a proxy for B, while
                // proxies handed out earlier keep using A because they belong to the previous
                // Retrofit instance.
                return serviceApi = createRetrofit(baseUrl).create(JinjianbaoServiceApi.class);
            }
        } finally {
            AppMethodBeat.o(5741);
        }
    }

    public static OkHttpClient.Builder createHttpClientBuilder(long connectionTimeout) {
        AppMethodBeat.i(5746);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level logs the headers and full bodies of every request and response.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // The same value sets both the connect and read timeouts; createRetrofit passes 30, so
        // each phase may take up to 30 seconds, while the write timeout stays at OkHttp's default.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(connectionTimeout, TimeUnit.SECONDS)
                .readTimeout(connectionTimeout, TimeUnit.SECONDS)
                .cookieJar(InMemoryCookieJar.getInstance());

        // Certificate pins are added only when ServerConfig.environment is 1. Any other value
        // builds the client without them.
        if (ServerConfig.environment == 1) {
            CertificatePinConfig.Companion.installPins(builder);
        }

        AppMethodBeat.o(5746);
        return builder;
    }

    /**
     * Returns the installed versionName cut before its first "(", or "1.0.0" when the package
     * cannot be found or the name is empty.
     */
    private static String getAppVersionName(Context context) {
        AppMethodBeat.i(5745);
        String version = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(), 0);
            version = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("NetWorkManager", "getVersion: " + e);
        }
        if (!TextUtils.isEmpty(version)) {
            // With no "(" indexOf returns -1 and the whole name is kept; for example, "3.2.1(456)"
            // becomes "3.2.1" and "3.2.1" is returned unchanged.
            String shortVersion = version.substring(0, version.indexOf("(") == -1 ? version.length() : version.indexOf("("));
            AppMethodBeat.o(5745);
            return shortVersion;
        }
        AppMethodBeat.o(5745);
        return "1.0.0";
    }

    private static Interceptor createAuthInterceptor() {
        AppMethodBeat.i(5739);
        // Adds the agent id, session id, channel id and app version to every request URL;
        // preference values that are missing are sent as empty strings.
        Interceptor commonInterceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                AppMethodBeat.i(5742);
                SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);


                Request original = chain.request();
                HttpUrl originalHttpUri = original.url();
                HttpUrl newHttpURL = originalHttpUri.newBuilder()
                        .addQueryParameter("loginAgentId", sp.getString("agent_id", ""))
                        .addQueryParameter("jjbSessionId", sp.getString("session_id_2", ""))
                        .addQueryParameter("appType", String.valueOf(EnvConfig.channelId))
                        .addQueryParameter("version", getAppVersionName(MyApplication.getInstance()))
                        .build();
                // Only the URL changes; the original request's method, headers and body are kept.
                Response proceed = chain.proceed(original.newBuilder().url(newHttpURL)
                        .build());
                AppMethodBeat.o(5742);
                return proceed;
            }
        };
        AppMethodBeat.o(5739);
        return commonInterceptor;
    }

    private static Retrofit createRetrofit(String baseUrl) {
        AppMethodBeat.i(5744);
        httpClient = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                AppMethodBeat.i(5740);
                SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);


                // is_sp defaults to true, so with nothing stored the SP values are used: parameter
                // name sp_id with its value from sp_id, and the uin from sp_uin. Otherwise the
                // name is agent_id, with values from agent_id and user_login_name_2.
                String agentKey = sp.getBoolean("is_sp", true) ? "sp_id" : "agent_id";
                sp.getBoolean("is_sp", true);

                String spId = sp.getBoolean("is_sp", true) ? sp.getString("sp_id", "") : sp.getString("agent_id", "");
                String spUin = sp.getBoolean("is_sp", true) ? sp.getString("sp_uin", "") : sp.getString("user_login_name_2", "");

                Request original = chain.request();
                HttpUrl originalHttpUri = original.url();
                // For example, with is_sp false and agent_id "A1", the URL gains sp_uin set to the
                // login name, agent_id=A1, FSpId=A1 and sessionid.
                HttpUrl newHttpURL = originalHttpUri.newBuilder()
                        .addQueryParameter("sp_uin", spUin)
                        .addQueryParameter(agentKey, spId)
                        .addQueryParameter("FSpId", spId)
                        .addQueryParameter("sessionid", sp.getString("session_id_2", ""))
                        .build();
                // Request.Builder.url(String) parses the URL string back into an HttpUrl.
                Response proceed = chain.proceed(original.newBuilder().url(newHttpURL.url().toString()).build());
                AppMethodBeat.o(5740);
                return proceed;
            }
        };
        // The client and its interceptors are built only here, on the first call; later calls
        // reuse them through the saved builder.
        if (retrofit == null) {
            synchronized (NetworkManager.class) {
                retrofitBuilder = new Retrofit.Builder();
                // Application interceptors run in the order they are added, so the identity
                // parameters are added to the URL first, then the user agent is applied, then the
                // auth parameters, and the query string keeps that order.
                retrofit = retrofitBuilder.client(createHttpClientBuilder(30l)
                        .addInterceptor(httpClient)
                        .addInterceptor(new UserAgentInterceptor())
                        .addInterceptor(createAuthInterceptor())
                        .build()
                ).baseUrl(baseUrl)
                        // Callbacks on the main thread, as Retrofit does by itself only on Dalvik.
                        .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                        .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()).build();
            }
        } else {
            // Building again after changing the base URL gives a new Retrofit with the same
            // client, converter, executor and call adapter.
            retrofitBuilder.baseUrl(baseUrl);
            retrofit = retrofitBuilder.build();
        }

        AppMethodBeat.o(5744);
        return retrofit;
    }
}
