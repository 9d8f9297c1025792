/*
 * String list helpers: a null-or-empty test, plus joining with a given separator or the shared
 * default one.
 */
package com.ixdevo.util;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ListUtils {
    public static String join(List<String> list, String separator) {
        AppMethodBeat.i(71329);
        // Null or empty lists yield an empty string rather than null.
        if (isEmpty(list)) {
            AppMethodBeat.o(71329);
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            // The separator goes only between items, so [a, b, c] with "," gives "a,b,c"; a null
            // item appends "null".
            if (i != list.size() - 1) {
                sb.append(separator);
            }
        }
        String joined = sb.toString();
        AppMethodBeat.o(71329);
        return joined;
    }

    public static boolean isEmpty(List list) {
        AppMethodBeat.i(71320);
        boolean empty = list == null || list.size() == 0;
        AppMethodBeat.o(71320);
        return empty;
    }

    public static String joinDefault(List<String> list) {
        AppMethodBeat.i(71323);
        String joined = join(list, SEPARATOR);
        AppMethodBeat.o(71323);
        return joined;
    }

    /**
     * Public and non-final, so reassigning it changes joinDefault output everywhere.
     */
    public static String SEPARATOR = ",";

}
