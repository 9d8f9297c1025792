/*
 * Builds a JSON request body from key-value pairs collected in a map. put and putIfNotEmpty return
 * this so calls chain, and a repeated key overwrites the earlier value. toRequestBody serialises
 * the map with Gson under an application/json media type.
 */
package com.ixdevo.shouyintongagent.business.net;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestParams {

    private static final MediaType jsonMediaType = MediaType.parse("application/json");
    private static final Gson gson = new Gson();
    private static String pageNoKey = "pageNo";
    private static String pageSizeKey = "pageSize";
    private Map<String, Object> params = new HashMap<String, Object>();

    /**
     * 按页加载接口，需要使用当前该静态方法 构建 params
     */
    public static RequestParams forPage(int pageNo) {
        final RequestParams requestParams = new RequestParams();
        // Fixed page size: forPage(3) puts pageSize 20 and pageNo 3, giving a body with both keys.
        int pageSize = 20;
        requestParams.put(pageSizeKey, pageSize);
        requestParams.put(pageNoKey, pageNo);
        return requestParams;
    }

    public RequestParams put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /**
     * Skips null and "" alike, so the key is left out of the JSON rather than sent empty.
     */
    public RequestParams putIfNotEmpty(String key, String value) {
        if (!TextUtils.isEmpty(value))
            params.put(key, value);
        return this;
    }

    public RequestBody toRequestBody() {
        final String s = gson.toJson(params);
        return RequestBody.create(jsonMediaType, s);
    }
}
