/*
 * Retrofit interface for the APM backend; every call is a POST suspend function, so it must run
 * inside a coroutine, and its response is parsed into BaseResp. Paths are relative to the base URL
 * of the Retrofit instance that creates the service.
 */
package com.ixdevo.apm.service

import com.ixdevo.apm.model.ApmInfoListReq
import com.ixdevo.apm.model.ApmInitInfo
import com.ixdevo.apm.model.BaseResp
import com.ixdevo.apm.model.CrashInfoReq
import com.ixdevo.apm.model.NetErrorInfoReq
import com.ixdevo.apm.model.NetInfoListReq
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ApmInfoService {
    /**
     * Sends no body; the settings come back as BaseResp's ApmInitInfo payload.
     */
    @POST("setting/data")
    suspend fun getApmInitInfo(): BaseResp<ApmInitInfo>

    /**
     * Each upload's request object is serialized by the Retrofit instance's converter.
     */
    @POST("quality/anr/uploadAnr")
    suspend fun postANRInfo(@Body apmInfoListReq: ApmInfoListReq): BaseResp<Any>

    @POST("quality/crash/uploadCrash")
    suspend fun postCrashInfo(@Body crashInfoReq: CrashInfoReq): BaseResp<Any>

    /**
     * The log file travels as fileBody; the three strings are sent with it under the names shown.
     */
    @POST("log/upload")
    suspend fun postLogFile(
        @Header("appVersion") appVersion: String,
        @Header("appId") appId: String,
        @Header("fileDate") fileDate: String,
        @Body fileBody: RequestBody
    ): BaseResp<String>

    @POST("quality/network/upload")
    suspend fun postNetInfo(@Body netInfoListReq: NetInfoListReq): BaseResp<Any>

    @POST("quality/networkError/upload")
    suspend fun uploadNetError(@Body netErrorInfoReq: NetErrorInfoReq): BaseResp<Any>

    /**
     * Sends no body and no parameters.
     */
    @POST("userAnalytics/upload")
    suspend fun uploadUserAnaly(): BaseResp<Any>
}
