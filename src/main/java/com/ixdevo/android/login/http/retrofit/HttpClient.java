/*
 * Wraps a Retrofit service over OkHttp for the login library, with 15-second connect, read and
 * write timeouts. Each public method passes its headers and parameters through nonNull, which
 * drops null keys and values and sorts the entries by key. It then calls the matching Service
 * method: GET with query parameters, POST with a Gson-built JSON body, POST as a url-encoded form,
 * or GET returning the raw body for a captcha image. Text responses come back as strings through
 * the scalars converter, wrapped in RxJava 2 Observables.
 */
package com.ixdevo.android.login.http.retrofit;

import com.google.gson.Gson;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 登录库的网络请求, 地址为完整的 url. 参数中值为 null 的项不发送
 */
public class HttpClient {

    private final Service service;

    public HttpClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        // baseUrl 只是占位, 每个请求都用 @Url 给出完整地址
        service = new Retrofit.Builder()
                .baseUrl("https://localhost/")
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Service.class);
    }

    /**
     * GET, 参数放在 query 中
     */
    public Observable<Response<String>> get(String url, Map<String, String> headers, Map<String, Object> params) {
        return service.get(url, nonNull(headers), nonNull(params));
    }

    /**
     * POST, 参数以 json 放在 body 中
     */
    public Observable<Response<String>> post(String url, Map<String, String> headers, Map<String, Object> params) {
        // Gson serializes the filtered TreeMap, so JSON keys appear in sorted order, and a null
        // params map sends the body {}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(nonNull(params)));
        return service.post(url, nonNull(headers), body);
    }

    /**
     * POST, 参数以表单提交
     */
    public Observable<Response<String>> request(String url, Map<String, String> headers, Map<String, Object> params) {
        return service.request(url, nonNull(headers), nonNull(params));
    }

    /**
     * GET 图片 (图形验证码)
     */
    public Observable<ResponseBody> getCaptchaImage(String url, Map<String, String> headers, Map<String, Object> params) {
        // The raw ResponseBody is returned, so the caller reads the image bytes and must close the
        // body itself.
        return service.getImage(url, nonNull(headers), nonNull(params));
    }

    /**
     * Always returns a new map and never null, because Retrofit's map annotations reject a null
     * map or null entries. For example, {b=1, a=null, c=2} becomes {b=1, c=2}, and the TreeMap
     * keeps the keys sorted.
     */
    private static <V> Map<String, V> nonNull(Map<String, V> map) {
        Map<String, V> result = new TreeMap<>();
        if (map != null) {
            for (Map.Entry<String, V> entry : map.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    result.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return result;
    }

    interface Service {
        @GET
        Observable<Response<String>> get(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

        @POST
        Observable<Response<String>> post(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);

        @FormUrlEncoded
        @POST
        Observable<Response<String>> request(@Url String url, @HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> params);

        /**
         * This is typed as ResponseBody rather than Response<String> so the image bytes are not
         * decoded as text.
         */
        @GET
        Observable<ResponseBody> getImage(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);
    }
}
