/*
 * Stand-in for the project's Logan (src/main/java/com/ixdevo/android/apm/logger/Logan.java, left
 * out of the build), whose methods run in the native library "yk-logan-bridge" (not here): the
 * same calls, as ApmLogWriter makes them, write each entry as one plain line to the file opened
 * under the log path, which holds the day's log.
 */
package com.ixdevo.android.apm.logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public final class Logan {
    public static final Logan instance = new Logan();

    /** what open answers once the file can be written, as the native library does */
    private static final int OPENED = -2010;
    private static final int NOT_OPENED = -2030;

    private String logPath;
    private File file;

    private Logan() {
    }

    public synchronized void initLogan(String logPath, int maxFileSize, String aesKey, String aesIv) {
        this.logPath = logPath;
    }

    public synchronized int open(String logFileName) {
        if (logPath == null) {
            return NOT_OPENED;
        }
        file = new File(logPath, logFileName);
        File dir = file.getParentFile();
        return dir.isDirectory() || dir.mkdirs() ? OPENED : NOT_OPENED;
    }

    /** each entry is written through at once */
    public synchronized void flush() {
    }

    public synchronized void write(int flag, String log, long localTime, String threadName, long threadId, int isMain) {
        if (file == null) {
            return;
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            out.write(flag + "\t" + localTime + "\t" + threadName + "\t" + threadId + "\t" + isMain + "\t" + log + "\n");
        } catch (IOException e) {
            // an entry that can't be written is lost, as with the native writer
        }
    }
}
