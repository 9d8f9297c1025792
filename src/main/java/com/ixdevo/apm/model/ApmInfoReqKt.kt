/*
 * Builds an ApmInfoReq from an Issue's JSON content, or returns null when no stack is present. The
 * single "time" value feeds both the date-time and date strings. App identity comes from AppUtils,
 * ApmInitializer and Build, and each call gets a fresh random uuid.
 */
package com.ixdevo.apm.model

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.tencent.matrix.report.Issue
import com.ixdevo.apm.ApmInitializer
import com.ixdevo.apm.utils.CrashReporter
import java.util.UUID

fun Issue.toApmInfoReq() : ApmInfoReq? {
        val time = content.optLong("time") //发生卡顿的时间时间戳
        val stack = content.optString("stack")//具体卡顿的堆栈信息
        // optString gives an empty string when "cost" is missing, so duration may be blank.
        val duration = content.optString("cost") //卡顿的时间
        if(stack.isNullOrBlank()) // without a stack there is nothing to report
            return null
        // errorId joins version code and stackKey, e.g. code 12 and key "abc" give "12abc", so one
        // stack gets a different id per version.
        return ApmInfoReq(
            anrBrief = "anrBrief",
            anrTime = CrashReporter.toDateTimeString(time),
            appId = ApmInitializer.appId,
            appVersion = AppUtils.getAppVersionName(),
            buildVersion = "1",
            bundleId = packageName,
            content = stack,
            deviceModel = Build.MODEL,
            duration = duration,
            errorId = (AppUtils.getAppVersionCode().toString()+content.optString("stackKey")) ,
            fileDate = CrashReporter.toDateString(time),
            platform =  1,
            systemName = "Android",
            systemVersion = Build.VERSION.SDK_INT.toString(),
            uuid = UUID.randomUUID().toString().filter {
                // Removing the hyphens turns the 36-character UUID text into 32 hex characters.
                it != '-'
            }
        )
    }

/**
 * Read once when the file is first loaded, then reused by every conversion.
 */
private val packageName : String = AppUtils.getAppPackageName()
