/*
 * Builds Retrofit service proxies for API interfaces and caches them by the interface's canonical
 * name, so a repeat call returns the same proxy unless its base URL has changed. Before creating a
 * proxy, createApi points the shared RetrofitClient's Retrofit.Builder at the requested or common
 * base URL. It also installs per-class or common parameters on the HTTP client, then builds a
 * Retrofit from that builder. The static maps and the singleton builder are shared by all API
 * classes, so the base URL set for one interface stays on the builder for the next call.
 */
package com.ixdevo.android.retrofit.client2;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.net.URL;
import java.util.HashMap;

import retrofit2.Retrofit;

public class ApiFactory {

    /**
     * Service proxies keyed by canonical interface name; entries are written only by cacheApi.
     */
    private static HashMap<String, Object> apiCache;
    private static HashMap<String, Object> classParams;
    /**
     * Last non-empty base URL passed to createApi for each interface, keyed by canonical name;
     * createApi compares against it to decide whether a cached proxy is stale.
     */
    private static HashMap<String, Object> baseUrls;

    @SuppressWarnings("unchecked")
    private static <T> T getCachedApi(String key) {
        AppMethodBeat.i(51826);
        if (null == apiCache) {
            apiCache = new HashMap<>();
        }

        // Unchecked cast: a miss returns null, and a stored value of the wrong type fails only
        // where the caller uses it.
        T t = (T) apiCache.get(key);
        AppMethodBeat.o(51826);
        return t;
    }

    public static <K> K createApi(String baseUrl, Class<K> apiClass) {
        AppMethodBeat.i(51812);
        // A cached proxy is returned as is only if the base URL check in the else branch below
        // finds nothing changed.
        K api = getCachedApi(apiClass.getCanonicalName());

        HashMap<String, String> params = getClassParams(apiClass.getCanonicalName());
        HashMap<String, String> commParams = getClassParams("KEY_COMMON_PATAMTER"); //公共的参数
        String commUrl= getBaseUrl("KEY_COMMON_BASE_URL"); //公共baseUrl

        if (null == api) {
            // On a cache miss an empty baseUrl falls back to the common base URL; if both are
            // empty the builder keeps whatever base URL it last had.
            if (!TextUtils.isEmpty(baseUrl)) {
                cacheBaseUrl(apiClass.getCanonicalName(), baseUrl);
                getRetrofitBuilder().baseUrl(baseUrl);
            } else if (!TextUtils.isEmpty(commUrl)) {
                getRetrofitBuilder().baseUrl(commUrl);
            }

            // Class-specific parameters win over common ones; with neither, the client is only
            // rebuilt from the current builder.
            if (null == params) {
                if (null != commParams) {
                    RetrofitClient.getInstance().setCommonParams(commParams);
                } else {
                    RetrofitClient.getInstance().rebuildClient();
                }
            } else {
                RetrofitClient.getInstance().setCommonParams(params);
            }

            // create must follow the base URL and client steps above, because getRetrofit builds
            // from that same builder state.
            api = getRetrofit().create(apiClass);
            cacheApi(apiClass, api);
        } else {
            URL url = getRetrofit().baseUrl().url();
            Log.d("createGApi","url=" + url.toString());
            // A base URL that differs from the one stored for this interface also forces a
            // rebuild, even when the builder already matches.
            if (!url.toString().equals(baseUrl)
                    || !baseUrl.equals(getBaseUrl(apiClass.getCanonicalName()))) {
                if (!TextUtils.isEmpty(baseUrl)) {
                    cacheBaseUrl(apiClass.getCanonicalName(), baseUrl);
                    getRetrofitBuilder().baseUrl(baseUrl);
                } else if (!TextUtils.isEmpty(commUrl)) {
                    getRetrofitBuilder().baseUrl(commUrl);
                }

                if (null == params) {
                    if (null != commParams) {
                        RetrofitClient.getInstance().setCommonParams(commParams);
                    } else {
                        RetrofitClient.getInstance().rebuildClient();
                    }
                } else {
                    RetrofitClient.getInstance().setCommonParams(params);
                }
                api = getRetrofit().create(apiClass);
                cacheApi(apiClass, api);
            }
        }
        AppMethodBeat.o(51812);
        return api;
    }

    /**
     * 获取定制化参数的Retrofit.Builder
     */
    private static Retrofit.Builder getRetrofitBuilder() {
        AppMethodBeat.i(51804);
        Retrofit.Builder retrofitBuilder = RetrofitClient.getInstance().getRetrofitBuilder();
        AppMethodBeat.o(51804);
        return retrofitBuilder;
    }

    /**
     * 获取定制化参数的Retrofit
     */
    public static Retrofit getRetrofit() {
        AppMethodBeat.i(51802);
        Retrofit retrofit = RetrofitClient.getInstance().getRetrofit();
        AppMethodBeat.o(51802);
        return retrofit;
    }

    private static <T> void cacheApi(Class<T> classz, T service) {
        AppMethodBeat.i(51824);
        if (null == apiCache) {
            apiCache = new HashMap<>();
        }

        // Keyed the same way as the lookup in createApi, so a later call for the same interface
        // replaces the entry.
        apiCache.put(classz.getCanonicalName(), service);
        AppMethodBeat.o(51824);
    }

    private static void cacheBaseUrl(String classKey, String baseUrl) {
        AppMethodBeat.i(51834);
        if (null == baseUrls) {
            baseUrls = new HashMap<>();
        }

        baseUrls.put(classKey, baseUrl);
        AppMethodBeat.o(51834);
    }


    @SuppressWarnings("unchecked")
    private static HashMap<String, String> getClassParams(String key) {
        AppMethodBeat.i(51831);
        if (null == classParams) {
            classParams = new HashMap<>();
        }

        // Returns null when nothing is stored for the key; createApi treats null as no parameters.
        HashMap<String, String> t = (HashMap<String, String>) classParams.get(key);
        AppMethodBeat.o(51831);
        return t;
    }

    @SuppressWarnings("unchecked")
    private static String getBaseUrl(String key) {
        AppMethodBeat.i(51838);
        if (null == baseUrls) {
            baseUrls = new HashMap<>();
        }

        String t = (String) baseUrls.get(key);
        AppMethodBeat.o(51838);
        return t;
    }
}
