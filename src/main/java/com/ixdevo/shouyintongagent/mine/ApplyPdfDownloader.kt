/*
 * Downloads a shop application PDF template when a beginDownloadApplyPDF message arrives on
 * BasicChannel, and answers with a finishDownloadApplyPDF message carrying an isSuccess flag.
 * requestDownload must be called first to register the listener. Each message then runs
 * downloadTemplate, which requests the storage permission scene. downloadPdf then sets up
 * FileDownloader once through the companion and starts the task. A refused permission, a completed
 * task and a failed task each send one reply; pending, progress, paused and warn send nothing.
 */
package com.ixdevo.shouyintongagent.mine

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Environment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.lib.permission.PermissionRequester
import com.ixdevo.lib.permission.PermissionScene
import com.ixdevo.mixed.basic.ixdevo_basic_channel.BasicChannel
import com.ixdevo.shouyintongagent.business.a.ApiUrls
import com.ixdevo.shouyintongagent.session.UserInfoCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * The owner provides the coroutine scope and the listener's lifecycle binding, and downloadPdf
 * casts it to Activity to reach the Application, so it must be an Activity.
 */
class ApplyPdfDownloader(
    private val lifecycleOwner: LifecycleOwner
) {
    init {
        AppMethodBeat.i(6465);
        AppMethodBeat.o(6465);
    }

    /**
     * 下载模板
     */
    private fun downloadTemplate(context: Context) {
        AppMethodBeat.i(6469);
        // The permission request runs on the main dispatcher inside the owner's lifecycleScope, so
        // it is tied to the owner's lifecycle.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            AppMethodBeat.i(6635);
            PermissionRequester.request(context, PermissionScene.SAVE_ATTACH_TEMPLATE_PDF) { granted ->
                AppMethodBeat.i(6381);
                if (granted) {
                    downloadPdf()
                } else {
                    // A refused permission is reported as a failed download, so the caller still
                    // gets a reply.
                    reportDownloadResult(false)
                }
                AppMethodBeat.o(6381);
            }
            AppMethodBeat.o(6635);
        }
        AppMethodBeat.o(6469);
    }

    /**
     * 向Flutter发送下载结果
     */
    private fun reportDownloadResult(isSuccess: Boolean) {
        AppMethodBeat.i(6496);
        // The payload has the single key isSuccess, e.g. {isSuccess=false} after a refusal or a
        // download error.
        val map = mapOf("isSuccess" to isSuccess)
        BasicChannel.self.createMessage(
            "finishDownloadApplyPDF", map
        ).toSender().send()
        AppMethodBeat.o(6496);
    }

    /**
     * 开启下载
     */
    private fun downloadPdf() {
        AppMethodBeat.i(6494);
        // initDownloader guards itself, so calling it before every download only configures
        // FileDownloader the first time.
        initDownloader((lifecycleOwner as Activity).application)
        val download_file_path: File
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
        download_file_path = File("$path/template.pdf")

        // Any earlier template.pdf in the public Downloads directory is removed first, so the task
        // writes a fresh copy to the same fixed path.
        if (download_file_path.exists()) {
            download_file_path.delete()
        }
        FileDownloader.getImpl()
            .create(
                ApiUrls.baseUrl +
                        "manager/affiliate/downLoadShopApplyPdfTemplate" +
                        "?jjbSessionId=" + UserInfoCache.getInstance().sessionId +
                        "&loginAgentId=" + UserInfoCache.getInstance().agentId
            )
            .setPath(download_file_path.absolutePath)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

                /**
                 * 发送下载成功信息
                 */
                override fun completed(task: BaseDownloadTask) {
                    AppMethodBeat.i(6610);
                    reportDownloadResult(true)
                    AppMethodBeat.o(6610);
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                }

                // Any failure maps to isSuccess=false; the throwable is neither forwarded nor
                // logged.
                override fun error(task: BaseDownloadTask, e: Throwable) {
                    AppMethodBeat.i(6611);
                    reportDownloadResult(false)
                    AppMethodBeat.o(6611);
                }

                override fun warn(task: BaseDownloadTask?) {}

            }).start()
        AppMethodBeat.o(6494);
    }

    /**
     * 请求下载
     */
    fun requestDownload() {
        AppMethodBeat.i(6468);
        BasicChannel.self
            .registerListener("beginDownloadApplyPDF")
            .bindLifecycle(lifecycleOwner)
            .onReceived { _, _ ->
                AppMethodBeat.i(6397);
                LogUtils.e("收到Flutter端的下载请求！")
                // The permission request uses the current top Activity from ActivityUtils, not the
                // owner.
                val activity: Activity = ActivityUtils.getTopActivity()
                downloadTemplate(activity)
                AppMethodBeat.o(6397);
            }
        AppMethodBeat.o(6468);
    }

    companion object {
        private var isTemplateDownloaded = false
        @Synchronized
        private fun initDownloader(application: Application) {
            AppMethodBeat.i(6775);
            if (isTemplateDownloaded) {
                AppMethodBeat.o(6775);
                return
            }
            // Registers a URL-connection creator whose connect and read timeouts are both 15_000
            // ms, i.e. 15 seconds each.
            FileDownloader.setupOnApplicationOnCreate(application)
                .connectionCreator(
                    FileDownloadUrlConnection.Creator(
                        FileDownloadUrlConnection.Configuration()
                            .connectTimeout(15_000) // set connection timeout.
                            .readTimeout(15_000) // set read timeout.
                    )
                )
                .commit()
            isTemplateDownloaded = true
            AppMethodBeat.o(6775);
        }
    }
}
