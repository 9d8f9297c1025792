/*
 * Hands out web service clients: a LeposWebService, created on first use and cached in a static
 * field, and the CombinePayService owned by CombinePayRepository. Every LeposWebService request
 * carries the configured User-Agent, and the cached session id and user name as query parameters.
 */
package com.ixdevo.shouyintongagent.service;

import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjian.api.CombinePayService;
import com.ixdevo.android.jinjianbao.util.network.newimpl.LeposWebService;
import com.ixdevo.base.http.ApiServiceFactory;
import com.ixdevo.goodbusiness.merchant.service.ServerConfig;
import com.ixdevo.shouyintongagent.session.UserInfoCache;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class WebServiceProvider {

    private static LeposWebService leposWebService;

    public static LeposWebService getLeposWebService() {
        if (leposWebService == null) {
            Interceptor interceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request originalRequest = chain.request();
                    Request userAgentRequest = originalRequest
                            .newBuilder()
                            .header("User-Agent", ServerConfig.userAgent)
                            .method(originalRequest.method(), originalRequest.body())
                            .build();
                    // The session id and user name are read from UserInfoCache on each request, so
                    // a later login is picked up without rebuilding the client. Both are appended
                    // after any existing query parameters.
                    Request newRequest = userAgentRequest.newBuilder().url(userAgentRequest.url().newBuilder()
                            .addQueryParameter("sessionid", UserInfoCache.getInstance().getSessionId())
                            .addQueryParameter("username", UserInfoCache.getInstance().getUserName())
                            .build())
                            .build();
                    Response response = chain.proceed(newRequest);
                    return response;
                }
            };

            // baseWebUrl is read only here, so a later change to it does not reach the cached
            // client.
            leposWebService = ApiServiceFactory.getInstance().getService(LeposWebService.class, ServerConfig.baseWebUrl, interceptor);
        }
        return leposWebService;
    }

    public static CombinePayService getCombinePayService() {
        return CombinePayRepository.getInstance().getPayService();
    }

}
