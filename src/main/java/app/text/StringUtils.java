package app.text;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class StringUtils {
    /**
     * Joins through StringBuilder, so a null argument appears as the text "null" rather than
     * throwing.
     */
    public static String concat(String first, String second) {
        AppMethodBeat.i(32295);
        String joined = new StringBuilder().append(first).append(second).toString();
        AppMethodBeat.o(32295);
        return joined;
    }

    public static StringBuilder builder(String text) {
        AppMethodBeat.i(32296);
        StringBuilder builder = new StringBuilder().append(text);
        AppMethodBeat.o(32296);
        return builder;
    }
}
