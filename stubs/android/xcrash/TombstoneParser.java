/*
 * Stand-in for xCrash's TombstoneParser (com.iqiyi.xcrash:xcrash-android-lib): reads a tombstone
 * into a map. Header lines "Key: 'value'" give key -> value; a line "name:" opens a section whose
 * lines, up to the next blank line, give name -> text (lines joined with "\n", ending in "\n").
 */
package xcrash;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TombstoneParser {
    public static final String keyCrashTime = "Crash time";
    public static final String keyJavaStacktrace = "java stacktrace";

    private static final Pattern HEADER = Pattern.compile("^([^:']+): '(.*)'$");
    private static final Pattern SECTION = Pattern.compile("^([a-zA-Z][^:]*):$");

    private TombstoneParser() {
    }

    public static Map<String, String> parse(File file) throws IOException {
        Map<String, String> map = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String section = null;
            StringBuilder content = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                if (section != null) {
                    if (line.isEmpty()) {
                        map.put(section, content.toString());
                        section = null;
                    } else {
                        content.append(line).append('\n');
                    }
                    continue;
                }
                Matcher header = HEADER.matcher(line);
                if (header.matches()) {
                    map.put(header.group(1), header.group(2));
                    continue;
                }
                Matcher start = SECTION.matcher(line);
                if (start.matches()) {
                    section = start.group(1);
                    content.setLength(0);
                }
            }
            if (section != null) {
                map.put(section, content.toString());
            }
        }
        return map;
    }
}
