/*
 * Attaches common app, device and user parameters to outgoing POST requests as headers, with a
 * signature over part of them. intercept fills a key-sorted map, signs the entries present at that
 * point through RequestSigner, then adds more fields that the signature does not cover. POST
 * requests are copied with every map entry set as a header before going through proceedOrOffline,
 * while other methods pass their request on unchanged.
 */
package com.ixdevo.apm.service

import android.os.Build
import android.util.Log

import com.blankj.utilcode.util.AppUtils
import com.ixdevo.apm.ApmDispatcher
import com.ixdevo.apm.ApmInitializer
import com.ixdevo.apm.utils.CrashReporter
import com.ixdevo.apm.utils.RequestSigner
import com.ixdevo.apm.json.copyRequest
import com.ixdevo.apm.json.proceedOrOffline

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.TreeMap
import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Response

class ApmParamInterceptor : Interceptor {


    @Throws(UnsupportedEncodingException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // A TreeMap iterates in key order, so both the string given to toSortString and the header
        // order follow the keys alphabetically.
        val paramMap: MutableMap<String, String> = TreeMap()
        paramMap["timestamp"] = System.currentTimeMillis().toString()
        paramMap["appId"] = ApmInitializer.appId
        paramMap["buildVersion"] = "1"
        val appVersiontmp: String = AppUtils.getAppVersionName()
        val appVersion: String = URLEncoder.encode(appVersiontmp, "utf-8")
        paramMap["appVersion"] = appVersion
        paramMap["platform"] = "1"
        paramMap["systemVersion"] = Build.VERSION.SDK_INT.toString()
        paramMap["systemName"] = "Android"
        val nonceStr: String = URLEncoder.encode(UUID.randomUUID().toString(), "utf-8")
        paramMap["nonceStr"] = nonceStr
        val sortStr: String = RequestSigner.toSortString(paramMap)
        val sign: String =
            RequestSigner.sign(sortStr, false)
        Log.d("ApmParamInterceptor", "sortStr:${sortStr},sign:${sign}")
        // sign is added after sortStr is built, so it and every entry added below stay outside the
        // signed string.
        paramMap["sign"] = sign
        paramMap["deviceMode"] = Build.MODEL


        val userIdProvider = ApmInitializer.apmInitData.userIdRepository
        // A missing provider or a null result gives an empty userId.
        val userId = userIdProvider?.invoke() ?: ""
        paramMap["userId"] = userId
        paramMap["sdkVersion"] = "1.0.4-beta05" //APM单独的版本号
        paramMap["dayDate"] = CrashReporter.toDateString(System.currentTimeMillis())
        paramMap["deviceId"] = ApmDispatcher.getDeviceId()
        // Only an exact POST method gets the parameters.
        val isPost = request.method() == "POST"
        val response = if (isPost) {
            proceedOrOffline(
                chain,
                request.copyRequest {
                    // 把公共参数逐个写入新请求
                    for ((key, value) in paramMap) {
                        header(key, value)
                    }
                }
            )
        } else {
            proceedOrOffline(chain, request = request)
        }

        return response
    }

}
