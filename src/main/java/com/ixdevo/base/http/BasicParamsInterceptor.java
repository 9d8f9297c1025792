/*
 * Adds fixed headers, query parameters and body fields to every request passing through an OkHttp
 * chain. A caller fills the maps and the header-line list through the nested Builder, and
 * intercept reads them on each call. Headers are merged first, then query parameters are appended
 * to the URL, then POST requests with a form or multipart body get a rebuilt body. Each step
 * rebuilds the request from the same Request.Builder, so later steps keep earlier changes.
 * AppMethodBeat.i and o bracket each method for tracing.
 */
package com.ixdevo.base.http;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * http请求拦截器
 */

public class BasicParamsInterceptor implements Interceptor {
    /**
     * Hashtable-backed maps, so iteration order is unspecified and a put with a null key or value
     * throws NullPointerException.
     */
    Map<String, String> queryParams;
    Map<String, String> bodyParams;
    Map<String, String> headerParams;
    /**
     * Raw "Name: value" lines, kept in insertion order and added after the headerParams entries.
     */
    List<String> headerLines;
    public static final String TAG;

    static {
        AppMethodBeat.i(70006);
        TAG = BasicParamsInterceptor.class.getSimpleName();
        AppMethodBeat.o(70006);
    }

    private BasicParamsInterceptor() {
        AppMethodBeat.i(69995);
        queryParams = new Hashtable<>();
        bodyParams = new Hashtable<>();
        headerParams = new Hashtable<>();
        headerLines = new ArrayList<>();
        AppMethodBeat.o(69995);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        AppMethodBeat.i(70001);
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();

        // process header params inject
        Headers.Builder headerBuilder = originalRequest.headers().newBuilder();
        if (headerParams.size() > 0) {
            for (Map.Entry<String, String> item : headerParams.entrySet()) {
                headerBuilder.add(item.getKey(), item.getValue());
            }
        }
        if (headerLines.size() > 0) {
            for (String line : headerLines) {
                headerBuilder.add(line);
            }
        }
        requestBuilder.headers(headerBuilder.build());
        // Rebuilding here makes the query step read the request with the new headers, and
        // requestBuilder keeps them for the later rebuilds.
        originalRequest = requestBuilder.build();

        // process header params end

        // process header query inject
        if (queryParams.size() > 0) {
            HttpUrl.Builder httpUrlBuilder = originalRequest.url().newBuilder();
            // Replaces the request with one whose URL carries each extra pair. addQueryParameter
            // adds rather than replaces, so a key already in the URL appears twice, as in
            // ?a=1&a=2.
            originalRequest = applyParams(httpUrlBuilder, requestBuilder, queryParams);
        }
        // process header query end

        // process body inject
        if (null != bodyParams && bodyParams.size() > 0 && "POST".equals(originalRequest.method())) {
            if (originalRequest.body() instanceof FormBody) {
                // Injected fields are added before the original ones. With bodyParams {token=t}
                // and a body a=1&b=2, the new body is token=t&a=1&b=2, with the injected part in
                // Hashtable order.
                FormBody.Builder builder = new FormBody.Builder();
                if (bodyParams.size() > 0) {
                    for (Map.Entry<String, String> item : bodyParams.entrySet()) {
                        builder.add(item.getKey(), item.getValue());
                    }
                }
                // copy original params to new request params
                FormBody body = (FormBody) originalRequest.body();
                int size = body.size();
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        builder.add(body.name(i), body.value(i));
                    }
                }
                // override request
                FormBody newFormBody = builder.build();
                requestBuilder.post(newFormBody);
                originalRequest = requestBuilder.build();
            } else if (originalRequest.body() instanceof MultipartBody) {
                // copy original params to new request params
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, String> item : bodyParams.entrySet()) {
                    builder.addFormDataPart(item.getKey(), item.getValue());
                }
                List<MultipartBody.Part> parts = ((MultipartBody) originalRequest.body()).parts();
                if (null != parts && parts.size() > 0) {
                    for (MultipartBody.Part part : parts) {
                        builder.addPart(part);
                    }
                }

                // override request
                MultipartBody newRequestBody = builder.build();
                requestBuilder.post(newRequestBody);
                originalRequest = requestBuilder.build();
            }
        }
        // Sends the request built by the last step that ran. The header step always runs, so even
        // with empty collections a rebuilt copy is sent.
        Response response = chain.proceed(originalRequest);
        AppMethodBeat.o(70001);
        return response;
    }

    /**
     * Adds each pair to the URL builder, sets the URL on requestBuilder and returns the rebuilt
     * request. With an empty map it returns null; intercept avoids this by checking the size
     * first.
     */
    private Request applyParams(HttpUrl.Builder httpUrlBuilder,  Request.Builder requestBuilder , Map<String, String> queryParams) {
        AppMethodBeat.i(70003);
        Request newRequest = null;
        if (queryParams.size() > 0) {
            for (Map.Entry<String, String> item : queryParams.entrySet()) {
                httpUrlBuilder.addQueryParameter(item.getKey(), item.getValue());
            }

            // override request
            requestBuilder.url(httpUrlBuilder.build());
            newRequest = requestBuilder.build();
        }
        AppMethodBeat.o(70003);
        return newRequest;
    }

    /**
     * Fluent setup for one interceptor: every call writes directly into the instance created in
     * the constructor.
     */
    public static class Builder implements Serializable {
        BasicParamsInterceptor interceptor;

        public Builder() {
            AppMethodBeat.i(69969);
            interceptor = new BasicParamsInterceptor();
            AppMethodBeat.o(69969);
        }

        public Builder addParam(String key, String value) {
            AppMethodBeat.i(69973);
            // Null or empty values are logged and dropped rather than stored. The header and query
            // adders pass values straight to Hashtable.put.
            if (!TextUtils.isEmpty(value)) {
                interceptor.bodyParams.put(key, value);
            } else {
                Log.e(TAG, "addParam error: " + key + " => " + value);
            }
            AppMethodBeat.o(69973);
            return this;
        }

        public Builder addHeaderParam(String key, String value) {
            AppMethodBeat.i(69977);
            interceptor.headerParams.put(key, value);
            AppMethodBeat.o(69977);
            return this;
        }

        public Builder addHeaderParamsMap(Map<String, String> params) {
            AppMethodBeat.i(69978);
            interceptor.headerParams.putAll(params);
            AppMethodBeat.o(69978);
            return this;
        }

        public Builder addParamsMap(Map<String, String> params) {
            AppMethodBeat.i(69976);
            interceptor.bodyParams.putAll(params);
            AppMethodBeat.o(69976);
            return this;
        }

        public Builder addHeaderLine(String headerLine) {
            AppMethodBeat.i(69979);
            // Only the presence of a colon is checked here. Headers.Builder.add(String) splits the
            // line and checks it later, when intercept runs.
            int index = headerLine.indexOf(":");
            if (index == -1) {
                // o is called before throwing, so the trace bracket opened by i is also closed on
                // this path.
                AppMethodBeat.o(69979);
                throw new IllegalArgumentException("Unexpected header: " + headerLine);
            }
            interceptor.headerLines.add(headerLine);
            AppMethodBeat.o(69979);
            return this;
        }

        public Builder addHeaderLinesList(List<String> headerLinesList) {
            AppMethodBeat.i(69981);
            // Lines before a bad one have already been added when the exception is thrown; the
            // list is not rolled back.
            for (String headerLine : headerLinesList) {
                int index = headerLine.indexOf(":");
                if (index == -1) {
                    AppMethodBeat.o(69981);
                    throw new IllegalArgumentException("Unexpected header: " + headerLine);
                }
                interceptor.headerLines.add(headerLine);
            }
            AppMethodBeat.o(69981);
            return this;
        }

        public Builder addQueryParam(String key, String value) {
            AppMethodBeat.i(69983);
            interceptor.queryParams.put(key, value);
            AppMethodBeat.o(69983);
            return this;
        }

        public Builder addQueryParamsMap(Map<String, String> params) {
            AppMethodBeat.i(69986);
            interceptor.queryParams.putAll(params);
            AppMethodBeat.o(69986);
            return this;
        }

        /**
         * Returns the same instance each time, so calls made on the Builder after build still
         * change the interceptor in use.
         */
        public BasicParamsInterceptor build() {
            return interceptor;
        }
    }

}
