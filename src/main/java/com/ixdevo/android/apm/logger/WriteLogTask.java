/*
 * Packages one log-write request as a Runnable so it can run later on another thread. The
 * constructor captures the writer, file and log types, tag, timestamp, content, thread id, flag
 * and completion listener. run hands all of them unchanged to the static ApmLogWriter.writeLog.
 */
package com.ixdevo.android.apm.logger;

import com.ixdevo.android.apm.logger.api.LogCompletionListener;
import com.ixdevo.android.apm.logger.api.YkApmLogFileType;
import com.ixdevo.android.apm.logger.api.YkApmLogType;

final class WriteLogTask implements Runnable {
    private final ApmLogWriter writer;
    private final YkApmLogFileType fileType;
    private final YkApmLogType logType;
    private final String tag;
    private final long time;
    private final String content;
    private final long threadId;
    private final int flag;
    private final LogCompletionListener listener;

    public WriteLogTask(ApmLogWriter writer, YkApmLogFileType fileType, YkApmLogType logType, String tag, long time,
                        String content, long threadId, int flag, LogCompletionListener listener) {
        this.writer = writer;
        this.fileType = fileType;
        this.logType = logType;
        this.tag = tag;
        this.time = time;
        this.content = content;
        this.threadId = threadId;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The writer is passed explicitly because writeLog is static, and the listener is
        // forwarded as-is, so any completion callback is made inside writeLog.
        ApmLogWriter.writeLog(writer, fileType, logType, tag, time, content, threadId, flag, listener);
    }
}
