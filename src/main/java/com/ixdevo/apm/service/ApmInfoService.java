package com.ixdevo.apm.service;

import com.ixdevo.apm.model.ApmInfoListReq;
import com.ixdevo.apm.model.ApmInitInfo;
import com.ixdevo.apm.model.BaseResp;
import com.ixdevo.apm.model.CrashInfoReq;
import com.ixdevo.apm.model.NetErrorInfoReq;
import com.ixdevo.apm.model.NetInfoListReq;

import kotlin.coroutines.Continuation;

import okhttp3.aa;

import retrofit2.b.i;
import retrofit2.b.o;

/**
 * Each method is a Kotlin suspend function seen from Java: the trailing Continuation receives the
 * result, and the Object return may be the suspension marker instead.
 */
public interface ApmInfoService {
    @o(a = "setting/data")
    Object getApmInitInfo(Continuation<? super BaseResp<ApmInitInfo>> continuation);

    @o(a = "quality/anr/uploadAnr")
    Object postANRInfo(@retrofit2.b.a_2 ApmInfoListReq apmInfoListReq, Continuation<? super BaseResp<? extends Object>> continuation);

    @o(a = "quality/crash/uploadCrash")
    Object postCrashInfo(@retrofit2.b.a_2 CrashInfoReq crashInfoReq, Continuation<? super BaseResp<? extends Object>> continuation);

    /**
     * The log file travels as fileBody; the three strings are sent with it under the names shown.
     */
    @o(a = "log/upload")
    Object postLogFile(@i(a = "appVersion") String appVersion, @i(a = "appId") String appId, @i(a = "fileDate") String fileDate, @retrofit2.b.a_2 aa fileBody, Continuation<? super BaseResp<String>> continuation);

    @o(a = "quality/network/upload")
    Object postNetInfo(@retrofit2.b.a_2 NetInfoListReq netInfoListReq, Continuation<? super BaseResp<? extends Object>> continuation);

    @o(a = "quality/networkError/upload")
    Object uploadNetError(@retrofit2.b.a_2 NetErrorInfoReq netErrorInfoReq, Continuation<? super BaseResp<? extends Object>> continuation);

    @o(a = "userAnalytics/upload")
    Object uploadUserAnaly(Continuation<? super BaseResp<? extends Object>> continuation);
}
