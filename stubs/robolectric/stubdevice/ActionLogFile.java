/*
 * Stand-in for the user-action log writer's natives (com.ixdevo.android.apm.logger.Logan, library
 * "yk-logan-bridge", not here): the calls, as ApmLogWriter makes them, write each entry as one plain
 * line to the file opened under the log path, which holds the day's log.
 */
package stubdevice;

import com.ixdevo.android.apm.logger.Logan;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

@Implements(Logan.class)
public class ActionLogFile {
    /** what open answers once the file can be written, as the native library does */
    private static final int OPENED = -2010;
    private static final int NOT_OPENED = -2030;

    private String logPath;
    private File file;

    @Implementation
    protected synchronized void initLogan(String logPath, int maxFileSize, String aesKey, String aesIv) {
        this.logPath = logPath;
    }

    @Implementation
    protected synchronized int open(String logFileName) {
        if (logPath == null) {
            return NOT_OPENED;
        }
        file = new File(logPath, logFileName);
        File dir = file.getParentFile();
        return dir.isDirectory() || dir.mkdirs() ? OPENED : NOT_OPENED;
    }

    /** each entry is written through at once */
    @Implementation
    protected synchronized void flush() {
    }

    @Implementation
    protected synchronized void write(int flag, String log, long localTime, String threadName, long threadId, int isMain) {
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
