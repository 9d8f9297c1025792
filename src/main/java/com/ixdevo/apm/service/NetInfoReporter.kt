/*
 * Turns per-request measurements into APM reports. onResponse and onRequestFailed first check
 * shouldReport, then build a NetInfoReq summary and, for failures or flagged responses, a
 * NetErrorInfoReq. reportNetResult uploads the error right away, writes one log line and, when
 * storing is on, queues the summary in addNetInfo, which posts batches through
 * ApmApiClient.service. Nothing is reported until enable has run.
 */
package com.ixdevo.apm.service

import com.blankj.utilcode.util.NetworkUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.apm.logger.api.LogHandlerRegistry
import com.ixdevo.apm.ApmInitializer
import com.ixdevo.apm.model.NetErrorInfoReq
import com.ixdevo.apm.model.NetInfoListReq
import com.ixdevo.apm.model.NetInfoReq
import com.ixdevo.apm.utils.AsyncLoader
import com.ixdevo.apm.utils.CrashReporter
import okhttp3.Response
import okhttp3.internal.http.HttpHeaders
import org.json.JSONObject
import java.util.concurrent.TimeUnit

object NetInfoReporter {
    const val NET_INFO_TYPE = 8
    private const val BATCH_SIZE = 30
    /**
     * Volatile because each flush swaps in a new list. Adds and swaps happen under addNetInfo's
     * lock, and the list never holds more than BATCH_SIZE items.
     */
    @Volatile
    private var pendingInfos = ArrayList<NetInfoReq>(BATCH_SIZE + 2)
    /**
     * Stays 0 until the first queued item, then holds the time of that item or of the latest
     * flush.
     */
    private var lastFlushMillis = 0L
    private var enabled = false
    private var storeEnabled = false
    /**
     * In milliseconds. enable replaces it with the configured httpInterval in seconds, for example
     * 20 becomes 20000, and falls back to 15 seconds when none is set.
     */
    private var flushIntervalMs = 15 * 1000

    /**
     * The store flag turns on both the batch upload and the immediate error upload.
     */
    fun enable(store: Boolean) {
        AppMethodBeat.i(8609)
        enabled = true
        storeEnabled = store
        flushIntervalMs = (ApmInitializer.apmInitInfo?.httpInterval ?: 15) * 1000
        AppMethodBeat.o(8609)
    }

    @Synchronized
    fun addNetInfo(req: NetInfoReq) {
        AppMethodBeat.i(8610)
        if (!enabled) {
            AppMethodBeat.o(8610)
            return
        }
        pendingInfos.add(req)
        if (lastFlushMillis == 0L) {
            lastFlushMillis = System.currentTimeMillis()
        }
        // The interval is checked only when an item arrives, so items stay queued until the next
        // add. With 15000 ms, an item added 16 s after the last flush sends the whole list, even
        // if it holds only 3 items.
        if (pendingInfos.size >= BATCH_SIZE || System.currentTimeMillis() - lastFlushMillis > flushIntervalMs) {
            // The filled list goes to the upload and a new one takes its place, so later adds
            // never touch the list being posted. A failed post is swallowed and not retried.
            val list = NetInfoListReq(pendingInfos)
            pendingInfos = ArrayList(BATCH_SIZE + 2)
            lastFlushMillis = System.currentTimeMillis()
            AsyncLoader.launch {
                runCatching { ApmApiClient.service.postNetInfo(list) }
            }
        }
        AppMethodBeat.o(8610)
    }

    fun onRequestFailed(
        httpPath: String,
        httpDomain: String,
        httpMethod: String,
        startNanos: Long,
        requestSize: Long,
        e: Exception,
    ) {
        AppMethodBeat.i(8611)
        if (!shouldReport(httpDomain, httpPath)) {
            AppMethodBeat.o(8611)
            return
        }
        // Milliseconds divided by 1000f give seconds: 1 500 000 000 ns becomes 1500 ms, which
        // becomes "1.5".
        val elapsed = (TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos) / 1000f)
        // -1101 fills the slot that onResponse fills with the HTTP status. Size is sent as
        // requestSize / 1000, so 2500 becomes "2.5".
        reportNetResult(
                NetErrorInfoReq(
                        httpPath,
                        -1101,
                        httpDomain,
                        elapsed.toString(),
                        httpMethod,
                        CrashReporter.toDateTimeString(System.currentTimeMillis()),
                        -1,
                        e.message,
                        NetworkUtils.getNetworkType().toNetworkName(),
                ),
                NetInfoReq(
                        httpPath,
                        -1101,
                        httpDomain,
                        elapsed.toString(),
                        httpMethod,
                        CrashReporter.toDateTimeString(System.currentTimeMillis()),
                        (requestSize / 1000f).toString(),
                ),
        )
        AppMethodBeat.o(8611)
    }

    fun onResponse(
        httpPath: String,
        httpDomain: String,
        httpMethod: String,
        startNanos: Long,
        requestSize: Long,
        response: Response,
    ) {
        AppMethodBeat.i(8615)
        if (!shouldReport(httpDomain, httpPath)) {
            AppMethodBeat.o(8615)
            return
        }
        val elapsed = (TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos) / 1000f)

        val code = response.code()
        var totalReqBodyLength = requestSize
        var apiOK = false
        var respCode: Int? = null
        var respMsg: String = ""
        // Any exception inside, such as an unreadable body, non-JSON text or a missing value, is
        // swallowed and keeps the flags set so far. A 200 response with a non-JSON body therefore
        // leaves apiOK false and reports only a summary.
        runCatching {
            // When the response is not successful, apiOK is set and the body is not read.
            if (!response.isSuccessful) {
                apiOK = true
                return@runCatching
            }
            if (HttpHeaders.hasBody(response)) {
                val source = response.body()?.source() ?: return@runCatching
                // Reading a clone of the buffer leaves the buffered bytes in the response source,
                // so the caller can still read the body afterwards.
                source.request(Long.MAX_VALUE) // Buffer the entire body.
                val bytes = source.buffer().clone().readByteArray()
                // The response body length is added to the request size, so the reported size
                // covers both.
                totalReqBodyLength += bytes.size
                val jsonBody = bytes.toString(Charsets.UTF_8)
                val apiMap = ApmInitializer.apmInitData.responseSpec
                val jsonObj = JSONObject(jsonBody)
                // The first key in responseSpec.codes that appears in the JSON wins. Its value is
                // read as a string and parsed, so a non-numeric code leaves respCode null. With
                // success codes {0} and a code of "1001", apiOK becomes true and an error record
                // carries 1001.
                val codeKey = apiMap.codes.firstOrNull { jsonObj.has(it) }
                val codeStr = codeKey?.let { jsonObj.getString(codeKey) }
                respCode = codeStr?.let { it.toIntOrNull() }
                val messageKey = apiMap.messages.firstOrNull { jsonObj.has(it) }
                respMsg = messageKey?.let { jsonObj.getString(messageKey) }.orEmpty()
                apiOK = respCode != null && !apiMap.successCodes.contains(respCode)
            }
        }

        // An error record is built only when apiOK is true; otherwise only the summary goes on.
        reportNetResult(
                if (apiOK)
                        NetErrorInfoReq(
                                httpPath,
                                code,
                                httpDomain,
                                elapsed.toString(),
                                httpMethod,
                                CrashReporter.toDateTimeString(System.currentTimeMillis()),
                                respCode ?: -1,
                                respMsg,
                                NetworkUtils.getNetworkType().toNetworkName(),
                        )
                else null,
                NetInfoReq(
                        httpPath,
                        code,
                        httpDomain,
                        elapsed.toString(),
                        httpMethod,
                        CrashReporter.toDateTimeString(System.currentTimeMillis()),
                        (totalReqBodyLength / 1000f).toString(),
                ),
        )
        AppMethodBeat.o(8615)
    }

    /**
     * Needs both ApmInitializer.isEnable and enabled. The host is matched as a substring of the
     * current baseUrl.
     */
    private fun shouldReport(httpDomain: String, httpPath: String): Boolean {
        AppMethodBeat.i(8612)
        // requests to the APM server itself are not reported
        val shouldReport = ApmInitializer.isEnable && enabled && !ApmApiClient.baseUrl.contains(httpDomain)
        AppMethodBeat.o(8612)
        return shouldReport
    }

    /**
     * The immediate error upload needs both an error record and storeEnabled, and runs in the
     * background with its failure ignored. Exactly one log line is written: the error's text if
     * there is one, otherwise the summary's. runCatching stops a failing queue or log handler from
     * reaching the interceptor.
     */
    private fun reportNetResult(errorReq: NetErrorInfoReq?, req: NetInfoReq) {
        AppMethodBeat.i(8616)
        if (errorReq != null && storeEnabled) {
            AsyncLoader.launch {
                runCatching { ApmApiClient.service.uploadNetError(errorReq) }
            }
        }
        runCatching {
            if (storeEnabled) {
                addNetInfo(req)
            }
            if (errorReq != null) {
                LogHandlerRegistry.getLogHandler().logNetError(errorReq.getHttpSuccessUserActionStr())
            } else {
                LogHandlerRegistry.getLogHandler().logNetInfo(req.httpSuccessUserActionStr)
            }
        }
        AppMethodBeat.o(8616)
    }
}
