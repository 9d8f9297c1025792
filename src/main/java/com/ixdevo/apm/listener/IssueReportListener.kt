/*
 * Buffers Matrix issues as ApmInfoReq objects and posts them in batches from a coroutine started
 * by AsyncLoader. Each issue first goes through the default plugin listener and is written to the
 * error log. Issues whose conversion gives null are dropped. The buffer is swapped for a fresh
 * list before the post is launched, so the launched task owns its batch while new issues collect
 * in the new list.
 */
package com.ixdevo.apm.listener

import android.content.Context
import com.tencent.matrix.plugin.DefaultPluginListener
import com.tencent.matrix.report.Issue
import com.tencent.matrix.trace.core.AppMethodBeat
import com.tencent.matrix.util.MatrixLog
import com.ixdevo.apm.model.ApmInfoListReq
import com.ixdevo.apm.model.ApmInfoReq
import com.ixdevo.apm.model.toApmInfoReq
import com.ixdevo.apm.service.ApmApiClient
import com.ixdevo.apm.utils.AsyncLoader

internal class IssueReportListener(context: Context) : DefaultPluginListener(context) {
    companion object {
        const val MAX_BATCH_SIZE = 8
    }
    /**
     * Replaced rather than cleared on each flush, and only onReportIssue touches it.
     */
    private var pendingReports:ArrayList<ApmInfoReq>
    init {
        AppMethodBeat.i(8265)
        pendingReports = arrayListOf()
        AppMethodBeat.o(8265)
    }
    /**
     * 收集 issue，收到 Trace_EvilMethod 时把已收集的 issue 一并上报
     */
    override fun onReportIssue(issue: Issue) {
        AppMethodBeat.i(8268)
        super.onReportIssue(issue)
        MatrixLog.e("ApmPluginListener", issue.toString())
        // A null conversion ends the call without buffering anything, and the AppMethodBeat pair
        // is still closed.
        val apmInfoReq = issue.toApmInfoReq()?:return AppMethodBeat.o(8268)
        pendingReports.add(apmInfoReq)
        // An evil-method issue flushes, and so does a list that has reached MAX_BATCH_SIZE.
        // Every other issue stays in the list until one of these happens.
        if (issue.tag == "Trace_EvilMethod" || pendingReports.size >= MAX_BATCH_SIZE) {
            val pending = pendingReports
            // Swapping in a new list leaves the list handed to the coroutine unchanged while later
            // issues are added.
            pendingReports = arrayListOf()
            AsyncLoader.launch {
                try {
                    val apiService = ApmApiClient.service
                    val batchRequest = ApmInfoListReq(pending)
                    apiService.postANRInfo(batchRequest)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        AppMethodBeat.o(8268)
    }
}
