package com.ixdevo.util;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ListUtils {
    /**
     * A null or empty list gives "", and a null element is appended as "null". No separator
     * follows the last element.
     */
    public static String join(List<String> list, String s) {
        AppMethodBeat.i(71329);
        if (isEmpty(list)) {
            AppMethodBeat.o(71329);
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            if (i != list.size() - 1) {
                sb.append(s);
            }
        }
        String sb2 = sb.toString();
        AppMethodBeat.o(71329);
        return sb2;
    }

    public static boolean isEmpty(List list) {
        AppMethodBeat.i(71320);
        boolean z = list == null || list.size() == 0;
        AppMethodBeat.o(71320);
        return z;
    }

    public static String joinDefault(List<String> list) {
        AppMethodBeat.i(71323);
        String join = join(list, SEPARATOR);
        AppMethodBeat.o(71323);
        return join;
    }

    /**
     * Public and non-final, so reassigning it changes joinDefault output for every caller.
     */
    public static String SEPARATOR = ",";

}
