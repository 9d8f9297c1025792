/*
 * Stand-in for xCrash's Java crash handler (com.iqiyi.xcrash:xcrash-android-lib). handleException
 * writes one "*.java.xcrash" tombstone into the folder XCrash.init set up (made again when gone), in xCrash's layout
 * (header lines "Key: 'value'", then the "java stacktrace:" section), and does nothing before init.
 * Unlike xCrash it never ends the process.
 */
package xcrash;

import android.os.Build;
import android.os.Process;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class JavaCrashHandler {
    private static final JavaCrashHandler INSTANCE = new JavaCrashHandler();
    private final long startTime = System.currentTimeMillis();

    private JavaCrashHandler() {
    }

    public static JavaCrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * @return the tombstone written, or null before init or when writing fails
     */
    public synchronized File handleException(Thread thread, Throwable throwable) {
        File dir = XCrash.getLogDir();
        if (!XCrash.isInitialized() || dir == null) {
            return null;
        }
        long crashTime = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        StringWriter stack = new StringWriter();
        PrintWriter printer = new PrintWriter(stack);
        throwable.printStackTrace(printer);
        printer.flush();

        StringBuilder text = new StringBuilder();
        text.append("*** *** *** *** *** *** *** *** *** *** *** *** *** *** *** ***\n");
        header(text, "Tombstone maker", "xCrash stand-in");
        header(text, "Crash type", "java");
        header(text, "Start time", format.format(new Date(startTime)));
        header(text, TombstoneParser.keyCrashTime, format.format(new Date(crashTime)));
        header(text, "App ID", XCrash.getAppId());
        header(text, "App version", XCrash.getAppVersion());
        header(text, "API level", String.valueOf(Build.VERSION.SDK_INT));
        header(text, "OS version", Build.VERSION.RELEASE);
        header(text, "Manufacturer", Build.MANUFACTURER);
        header(text, "Brand", Build.BRAND);
        header(text, "Model", Build.MODEL);
        text.append("pid: ").append(Process.myPid())
                .append(", tid: ").append(thread.getId())
                .append(", name: ").append(thread.getName())
                .append("  >>> ").append(XCrash.getProcessName()).append(" <<<\n\n");
        text.append(TombstoneParser.keyJavaStacktrace).append(":\n");
        text.append(stack.toString().trim()).append("\n\n");

        File file = new File(dir, "tombstone_" + crashTime + "_" + XCrash.getAppVersion()
                + "__" + XCrash.getProcessName() + ".java.xcrash");
        dir.mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(text.toString());
            return file;
        } catch (IOException e) {
            file.delete();
            return null;
        }
    }

    private static void header(StringBuilder text, String key, String value) {
        text.append(key).append(": '").append(value == null ? "" : value).append("'\n");
    }
}
