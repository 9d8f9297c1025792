/*
 * Writes APM log entries into per-type, per-day files through the Logan instance, and lists,
 * uploads and deletes those files. setUploadCallback must run first. It stores appId and the
 * directory provider, creates one folder per file type under logPath, initialises Logan and
 * deletes expired user action files. Until then, log drops every entry and listLogFiles returns an
 * empty list. Each entry opens the day's file by name, is written and notifies the listener;
 * non-crash entries go through one background thread and are flushed, while crash entries are
 * written on the calling thread.
 */
package com.ixdevo.android.apm.logger

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.Log
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.apm.logger.api.ApmLogger
import com.ixdevo.android.apm.logger.api.LogCompletionListener
import com.ixdevo.android.apm.logger.api.LogConfig
import com.ixdevo.android.apm.logger.api.LogDirectoryProvider
import com.ixdevo.android.apm.logger.api.LogFile
import com.ixdevo.android.apm.logger.api.YkApmLogFileType
import com.ixdevo.android.apm.logger.api.YkApmLogType
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutorService

internal class ApmLogWriter : ApmLogger {

    companion object {
        /**
         * Each instrumented block pairs AppMethodBeat.i with AppMethodBeat.o using the same id,
         * and the methods below keep that pairing on every return path.
         */
        init {
            AppMethodBeat.i(51598)
            AppMethodBeat.o(51598)
        }

        /**
         * One queued write, as WriteLogTask runs it: tag is the writing thread's name and flag its
         * thread type, both captured when the entry was logged.
         */
        @JvmStatic
        fun writeLog(
            writer: ApmLogWriter,
            fileType: YkApmLogFileType,
            logType: YkApmLogType,
            tag: String,
            time: Long,
            content: String,
            threadId: Long,
            flag: Int,
            listener: LogCompletionListener?
        ) {
            // If the file can't be opened, nothing is written and the listener is not called, so a
            // caller gets no completion signal on failure.
            if (writer.openLogFile(fileType)) {
                Logan.instance.write(logType.ordinal, content, time, tag, threadId, flag)
                writer.flush()
                listener?.onComplete()
            }
        }
    }

    private val tag = "[Ixdevo.ApmLog]"

    /**
     * Set by setUploadCallback and handed back by getUploadCallback; it is null until then.
     */
    private var config: LogConfig? = null
    private var appId: String? = null
    private var userInfoProvider: LogDirectoryProvider? = null

    /**
     * Only gates the logcat output of the helper methods below; writing to files does not depend
     * on it.
     */
    private var debug: Boolean = false
    private var writeToFile: Boolean = false

    /**
     * Day limit for the cleanup in setUploadCallback; nothing here reassigns it, so a file is kept
     * while daysBetween returns at most 7.
     */
    private var maxSaveDays: Int = 7

    /**
     * Built on first use by DateFormatProvider; after that, one SimpleDateFormat is shared by
     * every getDateString call.
     */
    private val dateFormatHolder = lazy(DateFormatProvider)
    private val dirPaths = arrayListOf<String>()
    /**
     * Absolute folder for each file type, filled in setUploadCallback; listLogFiles reads it, so
     * it finds nothing before that call.
     */
    private val dirPathsByType = hashMapOf<YkApmLogFileType, String>()

    /**
     * The single-thread executor is only built when the first non-crash entry is logged.
     */
    private val executorHolder = lazy(ExecutorProvider)

    private fun logException(exp: Exception) {
        AppMethodBeat.i(51562)
        if (debug) Log.e(tag, "", exp)
        AppMethodBeat.o(51562)
    }

    private fun logDetails(content: String, type: YkApmLogType) {
        AppMethodBeat.i(51569)
        if (debug) {
            Log.d(tag, "======================start-[Apm.Log]=======================")
            Log.d(tag, "[type]:$type [content]:$content")
            Log.d(tag, "======================end---[Apm.Log]=======================")
        }
        AppMethodBeat.o(51569)
    }

    private fun getFileTypeDir(type: YkApmLogFileType): String {
        AppMethodBeat.i(51523)
        // The when has no else branch, so these two are every value of the enum; each file type
        // gets its own subfolder.
        val dir = when (type) {
            YkApmLogFileType.PLEASE_DONT_USE_THIS_TYPE -> "Other"
            YkApmLogFileType.YKLogFileTypeUserAction -> "UserAction"
        }
        AppMethodBeat.o(51523)
        return dir
    }

    private fun buildFilePath(type: YkApmLogFileType): String {
        AppMethodBeat.i(51529)
        // For a user action entry with provider directory u1, the path goes
        // /UserAction/yyyy-MM-dd, then //UserAction/yyyy-MM-dd, then //UserAction/yyyy-MM-dd_u1,
        // and ends as //UserAction/yyyy-MM-dd_u1.log; an Other entry ends as
        // /Other/yyyy-MM-dd.log.
        var path = "/${getFileTypeDir(type)}/${getDateString()}"
        if (type == YkApmLogFileType.YKLogFileTypeUserAction) {
            path = "/$path"
            val logDir = userInfoProvider?.getLogDirectory()
            // A null or empty directory leaves the name without a suffix, which is the form
            // listLogFiles expects when no directory is set.
            if (!logDir.isNullOrEmpty()) {
                path = "${path}_$logDir"
            }
        }
        path = "$path.log"
        AppMethodBeat.o(51529)
        return path
    }

    private val dateFormat: SimpleDateFormat
        get() {
            AppMethodBeat.i(51519)
            val format = dateFormatHolder.value
            AppMethodBeat.o(51519)
            return format
        }

    private fun openLogFile(type: YkApmLogFileType): Boolean {
        AppMethodBeat.i(51532)
        val filePath = buildFilePath(type)
        val open = Logan.instance.open(filePath)
        // Only a return code of -2010 counts as opened; any other code is logged in debug mode,
        // and the caller then skips the write.
        val opened = open == -2010
        if (!opened) {
            logError("${filePath}文件打开失败:$open")
        }
        AppMethodBeat.o(51532)
        return opened
    }

    private val writeExecutor: ExecutorService
        get() {
            AppMethodBeat.i(51521)
            val executor = executorHolder.value
            AppMethodBeat.o(51521)
            return executor
        }

    private fun logDebug(content: String) {
        AppMethodBeat.i(51565)
        if (debug) Log.d(tag, content)
        AppMethodBeat.o(51565)
    }

    private fun logError(exp: String) {
        AppMethodBeat.i(51567)
        if (debug) Log.e(tag, exp)
        AppMethodBeat.o(51567)
    }

    fun getDateString(): String {
        AppMethodBeat.i(51525)
        // SimpleDateFormat uses the default time zone here, so the file name changes at local
        // midnight.
        val dateStr = dateFormat.format(Date());
        AppMethodBeat.o(51525)
        return dateStr
    }

    override fun listLogFiles(fileType: YkApmLogFileType): List<LogFile> {
        AppMethodBeat.i(51586)
        val logFiles = arrayListOf<LogFile>()
        try {
            // A type missing from the map, a folder that can't be listed, or any exception all
            // give an empty list rather than an error.
            val dir = dirPathsByType[fileType]
            if (dir != null) {
                val files = File(dir).listFiles()
                if (files != null) {
                    val directory = userInfoProvider?.getLogDirectory()
                    // With no directory, only names without an underscore count, and the name
                    // without .log fills both text fields; yyyy-MM-dd.log gives yyyy-MM-dd twice.
                    val list = if (directory.isNullOrEmpty())
                        files.filter { it.name.split("_").size == 1 }.map {
                            LogFile(
                                it.name.replace(".log", ""),
                                it.name.replace(".log", ""),
                                it.length(),
                                it.absolutePath
                            )
                        }
                    else
                        files.filter { it.name.split("_").run { this.size == 2 && this[1].replace(".log", "") == userInfoProvider?.getLogDirectory() } }
                            .map {
                                // With a directory, a name must split into exactly two parts whose
                                // second part, without .log, equals it; yyyy-MM-dd_u1.log gives
                                // yyyy-MM-dd_u1 and yyyy-MM-dd, while files of other directories
                                // are left out.
                                LogFile(
                                    it.name.replace(".log", ""),
                                    it.name.split("_").getOrNull(0) ?: "",
                                    it.length(),
                                    it.absolutePath
                                )
                            }
                    logFiles.addAll(list)
                }
            }
        } catch (exp: Exception) {
            logException(exp)
        }

        AppMethodBeat.o(51586)
        return logFiles
    }

    override fun upload(context: Context) {
        AppMethodBeat.i(51592)
        try {
            val intent = Intent(context, LoggerUploadActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
            // non-Activity context and throws otherwise; that and any other exception are caught
            // and only logged in debug mode.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        } catch (exp: Exception) {
            logException(exp)
        }
        AppMethodBeat.o(51592)
    }

    override fun getUploadCallback(): LogConfig? {
        return config
    }

    fun log(
        type: YkApmLogType,
        content: String,
        fileType: YkApmLogFileType,
        listener: LogCompletionListener?
    ) {
        AppMethodBeat.i(51558)
        try {
            logDetails(content, type)

            // Without the appId that setUploadCallback sets, no entry reaches a file; empty
            // content is dropped the same way.
            if (appId.isNullOrEmpty()) {
                logError("appId is absent, log content won't be write to file")
                // Each early return calls AppMethodBeat.o itself, because the call at the end of
                // the method is skipped.
                AppMethodBeat.o(51558)
                return
            }

            if (content.isEmpty()) {
                logError("log content is empty, won't be write to file")
                AppMethodBeat.o(51558)
                return
            }

            // Time and thread details are taken here, on the calling thread, because the queued
            // write runs on the executor thread, whose name and id would differ.
            val current = Thread.currentThread()
            val timeStamp = System.currentTimeMillis()
            val threadName = current.name
            val threadId = current.id
            // Thread type is 0 for the main thread and 1 for any other thread.
            val threadType = if (Looper.getMainLooper().thread.id == threadId) 0 else 1

            // Deferred write: opens the day's file, writes the entry, flushes, and only then calls
            // the listener.
            val writeEntry = {
                if (openLogFile(fileType)) {
                    Logan.instance.write(
                        type.ordinal,
                        content,
                        timeStamp,
                        threadName,
                        threadId,
                        threadType
                    )
                    flush()
                    listener?.onComplete()
                }
            }

            if (type == YkApmLogType.YKLogCrash) {
                // Crash logs are written synchronously, without a flush
                if (!openLogFile(fileType)) {
                    AppMethodBeat.o(51558)
                    return
                }
                Logan.instance.write(
                    type.ordinal,
                    content,
                    timeStamp,
                    threadName,
                    threadId,
                    threadType
                )
                listener?.onComplete()
            } else {
                // The executor has one thread, so queued entries reach the file in the order they
                // were logged; a crash entry written directly can land before earlier queued ones.
                writeExecutor.execute(writeEntry)
            }
        } catch (exp: Exception) {
            // Any exception, including one thrown by execute, is only logged in debug mode.
            logException(exp)
        }
        AppMethodBeat.o(51558)
    }

    /**
     * The value is not stored; it is written as a YKLogTypeNetworkSucc entry in the user action
     * file. The other log functions below work the same way, each with its own type.
     */
    override fun logNetInfo(content: String) {
        AppMethodBeat.i(51551)
        log(
            YkApmLogType.YKLogTypeNetworkSucc,
            content,
            YkApmLogFileType.YKLogFileTypeUserAction,
            null
        )
        AppMethodBeat.o(51551)
    }

    override fun logBackground(content: String) {
        AppMethodBeat.i(51549)
        log(
            YkApmLogType.YKLogTypeMobEvent,
            content,
            YkApmLogFileType.YKLogFileTypeUserAction,
            null
        )
        AppMethodBeat.o(51549)
    }

    override fun logNetError(content: String) {
        AppMethodBeat.i(51552)
        log(
            YkApmLogType.YKLogTypeNetworkError,
            content,
            YkApmLogFileType.YKLogFileTypeUserAction,
            null
        )
        AppMethodBeat.o(51552)
    }

    override fun logEvent(content: String) {
        AppMethodBeat.i(51555)
        log(
            YkApmLogType.YKLogTypeUserBrowse,
            content,
            YkApmLogFileType.YKLogFileTypeUserAction,
            null
        )
        AppMethodBeat.o(51555)
    }

    override fun logView(content: String) {
        AppMethodBeat.i(51546)
        log(
            YkApmLogType.YKLogTypeUserClick,
            content,
            YkApmLogFileType.YKLogFileTypeUserAction,
            null
        )
        AppMethodBeat.o(51546)
    }

    fun flush() {
        AppMethodBeat.i(51571)
        // Called after every queued write; crash writes skip it.
        Logan.instance.flush()
        AppMethodBeat.o(51571)
    }

    override fun setUploadCallback(config: LogConfig) {
        AppMethodBeat.i(51537)
        try {
            // Each call replaces every field, but dirPaths is only appended to, so a second call
            // adds the folders again.
            this.config = config
            val logPath = config.logPath
            val aesKey = config.aesKey
            val aesIv = config.aesIv

            this.appId = config.appId
            this.userInfoProvider = config.listener
            this.writeToFile = config.autoUpload
            this.debug = config.debugMode

            YkApmLogFileType.values().forEach { type: YkApmLogFileType ->
                var parent = File(logPath)
                // The parent folder is checked inside the loop, once per file type; if mkdirs
                // fails here, it shows up as the subfolder failure below.
                if (!parent.exists()) parent.mkdirs()

                val file = File(parent, getFileTypeDir(type))
                if (!file.exists()) {
                    if (file.mkdirs()) {
                        logDebug("文件夹创建成功:" + file.absolutePath)
                    } else {
                        logError("文件夹创建失败:" + file.absolutePath)
                    }
                }
                // Paths are recorded even when mkdirs failed, so listLogFiles may later list a
                // missing folder, get null and return nothing.
                dirPaths.add(file.absolutePath)
                dirPathsByType[type] = file.absolutePath
                logDebug("初始化文件夹[${file.exists()}]:${file.absolutePath}")
            }

            // Logan is initialised only after the folders exist, with logPath, 10 MiB (1024 * 1024
            // * 10 = 10485760) and the key and IV from config.
            Logan.instance.initLogan(logPath, 1024 * 1024 * 10, aesKey, aesIv)

            // Remove user action logs older than maxSaveDays
            listLogFiles(YkApmLogFileType.YKLogFileTypeUserAction).forEach {
                // This runs after dirPathsByType is filled and uses the current directory
                // provider, so only that directory's files, or unsuffixed files when there is
                // none, are checked; the text before the first underscore is the date part.
                val dateStr = it.fileName.split("_").firstOrNull()
                if (!dateStr.isNullOrEmpty()) {
                    // A file is deleted when daysBetween returns more than maxSaveDays; a failed
                    // delete is not retried, and only a success is logged.
                    if (DateUtil.daysBetween(dateStr!!, System.currentTimeMillis()) > maxSaveDays) {
                        logDebug("${it.fileName}已过期, 执行删除")
                        val file = File(it.absPath)
                        val delete = file.delete()
                        if (delete) logDebug("${it.fileName}已过期, 删除成功")
                    } else {
                        logDebug("${it.fileName}在有效期内")
                    }
                }
            }
        } catch (exp: Exception) {
            // An exception stops setup where it happened, so later steps such as initLogan or the
            // cleanup may not run.
            logException(exp)
        }
        AppMethodBeat.o(51537)
    }
}
