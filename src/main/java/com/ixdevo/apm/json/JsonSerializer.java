package com.ixdevo.apm.json;

import com.blankj.utilcode.util.m;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class JsonSerializer {
    /**
     * obj goes to m.a unchanged, and its result is returned as is.
     */
    public static final <T> String toJson(T obj) {
        AppMethodBeat.i(7915);
        String json = m.a(obj);
        AppMethodBeat.o(7915);
        return json;
    }
}
