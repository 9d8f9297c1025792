package com.ixdevo.shouyintongagent.utils;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class StringUtils2 {

    /**
     * Joining stops at the first null or empty value, e.g. concat("a", "", "b") gives "a". No
     * arguments gives "".
     */
    public static String concat(String... values) {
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
