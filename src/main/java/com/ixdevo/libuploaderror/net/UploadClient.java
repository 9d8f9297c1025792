/*
 * Builds one Retrofit client for the error collection service, created lazily through a holder
 * class, and sends each report as a GET with query parameters. When UploadConfig.debug is true at
 * construction, request and response bodies are logged through HttpLogSink; otherwise nothing is
 * logged.
 */
package com.ixdevo.libuploaderror.net;

import com.ixdevo.libuploaderror.UploadConfig;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class UploadClient {
    private UploadApi api;

    private UploadClient() {
        // The debug flag is read only here, in the constructor, so changing UploadConfig.debug
        // later does not change HTTP logging.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLogSink())
                .setLevel(UploadConfig.debug ? HttpLoggingInterceptor.Level.BODY
                        : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient okHttpClient =
                new OkHttpClient.Builder()
                        .addNetworkInterceptor(httpLoggingInterceptor)
                        .build();
        api = new Retrofit.Builder()
                .baseUrl("https://errors.example/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(UploadApi.class);
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call, so every caller
     * receives the same instance.
     */
    public static class SingletonHolder {
        private static final UploadClient INSTANCE = new UploadClient();
    }

    public static final UploadClient getInstance() {
        return UploadClient.SingletonHolder.INSTANCE;
    }

    /**
     * Returns a cold Observable, so no request is sent until someone subscribes to it.
     */
    public Observable<ResponseBody> uploadErrorReport(String merchantId, String requestName, int errorCode, String errorMsg, String appType, String appVersion, String systemInfo, String deviceInfo) {
        Map<String, Object> params = new HashMap<>(10);
        // The fixed pid and t values tag the report type; the caller supplies the remaining eight
        // fields.
        params.put("pid", "appErrorCollector");
        params.put("t", "apperrors");
        params.put("appType", appType);
        params.put("requestName", requestName);
        // The int is boxed and appears in the query as its decimal text.
        params.put("errorCode", errorCode);
        params.put("errorMsg", errorMsg);
        params.put("merchantID", merchantId);
        params.put("appVersion", appVersion);
        params.put("systemInfo", systemInfo);
        params.put("deviceInfo", deviceInfo);
        return api.errorUpload(params);
    }
}
