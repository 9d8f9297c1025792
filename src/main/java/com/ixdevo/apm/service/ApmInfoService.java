/*
 * Retrofit endpoint declarations for the APM backend, each a POST to a path relative to the
 * client's base URL. Every method is a Kotlin suspend function seen from Java: the Continuation
 * comes last and the Object return is either the BaseResp result or the coroutine suspension
 * marker.
 */
package com.ixdevo.apm.service;

import com.ixdevo.apm.model.ApmInfoListReq;
import com.ixdevo.apm.model.ApmInitInfo;
import com.ixdevo.apm.model.BaseResp;
import com.ixdevo.apm.model.CrashInfoReq;
import com.ixdevo.apm.model.NetErrorInfoReq;
import com.ixdevo.apm.model.NetInfoListReq;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApmInfoService {
    @POST("setting/data")
    Object getApmInitInfo(Continuation<? super BaseResp<ApmInitInfo>> continuation);

    @POST("quality/anr/uploadAnr")
    Object postANRInfo(@Body ApmInfoListReq apmInfoListReq, Continuation<? super BaseResp<? extends Object>> continuation);

    @POST("quality/crash/uploadCrash")
    Object postCrashInfo(@Body CrashInfoReq crashInfoReq, Continuation<? super BaseResp<? extends Object>> continuation);

    /**
     * The three values travel as request headers while the file content is sent as the raw
     * RequestBody, which carries its own media type.
     */
    @POST("log/upload")
    Object postLogFile(@Header("appVersion") String appVersion, @Header("appId") String appId, @Header("fileDate") String fileDate, @Body RequestBody fileBody, Continuation<? super BaseResp<String>> continuation);

    @POST("quality/network/upload")
    Object postNetInfo(@Body NetInfoListReq netInfoListReq, Continuation<? super BaseResp<? extends Object>> continuation);

    @POST("quality/networkError/upload")
    Object uploadNetError(@Body NetErrorInfoReq netErrorInfoReq, Continuation<? super BaseResp<? extends Object>> continuation);

    /**
     * No request body is sent; only the path identifies this call.
     */
    @POST("userAnalytics/upload")
    Object uploadUserAnaly(Continuation<? super BaseResp<? extends Object>> continuation);
}
