package app.text;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class StringUtils {
    /**
     * Joins through StringBuilder, so a null argument appears as the text "null" rather than
     * throwing.
     */
    public static String concat(String str, String str2) {
        AppMethodBeat.i(32295);
        String sb = new StringBuilder().append(str).append(str2).toString();
        AppMethodBeat.o(32295);
        return sb;
    }

    public static StringBuilder builder(String str) {
        AppMethodBeat.i(32296);
        StringBuilder append = new StringBuilder().append(str);
        AppMethodBeat.o(32296);
        return append;
    }
}
