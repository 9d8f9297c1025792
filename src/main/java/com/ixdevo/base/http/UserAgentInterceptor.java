package com.ixdevo.base.http;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.goodbusiness.AppConstants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为请求设置User-Agent请求头的拦截器
 */
public class UserAgentInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        AppMethodBeat.i(70020);
        Request originalRequest = chain.request();
        // Rebuilt on every request as Android_<code>_<version code>_<release>_<model>; fields are
        // joined with underscores without escaping, and the model may contain spaces. Characters
        // outside printable ASCII, which a header may not carry, become '?'.
        String newUa = "Android_" + AppConstants.code + "_" + AppUtils.getAppVersionCode() + "_" + Build.VERSION.RELEASE + "_" + Build.MODEL;
        newUa = newUa.replaceAll("[^\\x20-\\x7E]", "?");
        Request requestWithUserAgent = originalRequest.newBuilder()
                .header("User-Agent", newUa)
                .build();
        Response response = chain.proceed(requestWithUserAgent);
        AppMethodBeat.o(70020);
        return response;
    }

}
