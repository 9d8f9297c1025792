/*
 * An OkHttp interceptor that adds a fixed parameter map to each request before passing it down the
 * chain. Subclasses only choose the map type. A POST whose body is a FormBody is rebuilt with its
 * original fields first and the map's entries after them. Any other request, including a POST with
 * a non-form body, gets the entries as query parameters on its URL.
 */
package com.ixdevo.android.retrofit.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求加上固定参数: 表单 POST 加在表单里, 其余请求加在 url 的 query 中. 值为 null 的参数不加
 */
public abstract class RequestInterceptor implements Interceptor {

    /**
     * The caller's map is stored as a reference and read on every request, so entries changed
     * after construction affect later requests.
     */
    private final Map<String, ?> params;

    protected RequestInterceptor(Map<String, ?> params) {
        this.params = params;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A null or empty map sends the request on untouched.
        if (params == null || params.isEmpty()) {
            return chain.proceed(request);
        }
        if ("POST".equals(request.method()) && request.body() instanceof FormBody) {
            FormBody oldBody = (FormBody) request.body();
            FormBody.Builder bodyBuilder = new FormBody.Builder();
            // Original fields are copied with addEncoded so their already-encoded text is not
            // encoded a second time, while new entries go through add, which encodes them.
            for (int i = 0; i < oldBody.size(); i++) {
                bodyBuilder.addEncoded(oldBody.encodedName(i), oldBody.encodedValue(i));
            }
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    bodyBuilder.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            return chain.proceed(request.newBuilder().post(bodyBuilder.build()).build());
        }
        // A query parameter that is already present is kept, and addQueryParameter appends another
        // one with the same name, e.g. ?page=1 plus page=2 gives ?page=1&page=2.
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return chain.proceed(request.newBuilder().url(urlBuilder.build()).build());
    }
}
