/*
 * Small string helpers that join a list, put a default in place of empty text, and concatenate
 * values up to the first empty one.
 */
package com.ixdevo.shouyintongagent.utils;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class StringUtils {

    public static String join(List<String> elements, String delim) {
        if (elements == null || elements.size() == 0) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (String element : elements) {
            // No delimiter is added while the builder is still empty, so leading empty elements
            // add none: with ",", ["", "a"] gives "a", but ["a", "", "b"] gives "a,,b".
            if (builder.toString().length() > 0) {
                builder.append(delim);
            }

            builder.append(element);
        }

        return builder.toString();
    }

    public static String defaultIfEmpty(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    public static String concat(String... values) {
        // AppMethodBeat.i and AppMethodBeat.o bracket the body with the same id so that Matrix
        // tracing can time the method.
        AppMethodBeat.i(47697);
        StringBuilder builder = new StringBuilder();
        for (String value : values) {
            // 遇到空串即停止拼接
            if (TextUtils.isEmpty(value)) break;
            builder.append(value);
        }
        String s = builder.toString();
        AppMethodBeat.o(47697);
        return s;
    }
}
