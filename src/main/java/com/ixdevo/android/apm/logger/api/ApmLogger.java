package com.ixdevo.android.apm.logger.api;

import android.content.Context;

import java.util.List;

import kotlin.Metadata;

/**
 * Logger contract implemented by ApmLogWriter; upload opens the log upload screen from the given
 * Context.
 */
@Metadata
public interface ApmLogger {

    void upload(Context context);

    List<LogFile> listLogFiles(YkApmLogFileType logFileType);

    void logNetInfo(String content);

    void logBackground(String content);

    void logNetError(String content);

    void setUploadCallback(LogConfig config);

    LogConfig getUploadCallback();

    void logEvent(String content);

    void logView(String content);

}
