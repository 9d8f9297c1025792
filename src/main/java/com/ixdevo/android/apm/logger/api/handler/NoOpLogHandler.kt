/*
 * An ApmLogger that keeps and sends nothing. listLogFiles returns an empty list and
 * getUploadCallback returns null. upload, setUploadCallback and every log method only make their
 * paired trace calls. Code that holds an ApmLogger can be given this one when no log output is
 * wanted.
 */
package com.ixdevo.android.apm.logger.api.handler

import android.content.Context

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.apm.logger.api.ApmLogger
import com.ixdevo.android.apm.logger.api.LogConfig
import com.ixdevo.android.apm.logger.api.LogFile
import com.ixdevo.android.apm.logger.api.YkApmLogFileType

/**
 * 空日志处理类，不产生任何日志
 */
class NoOpLogHandler() : ApmLogger {
    /**
     * The result is empty for every file type, so callers see no files to show or upload.
     */
    override fun listLogFiles(fileType: YkApmLogFileType): List<LogFile> {
        AppMethodBeat.i(71371)
        emptyList<LogFile>().apply {
            AppMethodBeat.o(71371)
            return this
        }

    }

    override fun upload(context: Context) {
        AppMethodBeat.i(71375)
        AppMethodBeat.o(71375)
    }

    /**
     * Always null, because setUploadCallback does not store the config; callers must handle the
     * null.
     */
    override fun getUploadCallback(): LogConfig? {
        return null
    }

    /**
     * The config is dropped, so a later getUploadCallback still returns null.
     */
    override fun setUploadCallback(config: LogConfig) {
        AppMethodBeat.i(71343)
        AppMethodBeat.o(71343)
    }

    /**
     * This and the other log functions accept any value and discard it; only the tracing calls run.
     */
    override fun logNetInfo(content: String) {
        AppMethodBeat.i(71354)
        AppMethodBeat.o(71354)
    }

    override fun logNetError(content: String) {
        AppMethodBeat.i(71357)
        AppMethodBeat.o(71357)
    }

    override fun logView(content: String) {
        AppMethodBeat.i(71359)
        AppMethodBeat.o(71359)
    }

    override fun logBackground(content: String) {
        AppMethodBeat.i(71362)
        AppMethodBeat.o(71362)
    }

    override fun logEvent(content: String) {
        AppMethodBeat.i(71364)
        AppMethodBeat.o(71364)
    }



}
