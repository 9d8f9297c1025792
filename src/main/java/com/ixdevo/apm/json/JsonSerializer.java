package com.ixdevo.apm.json;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class JsonSerializer {
    /**
     * obj goes to GsonUtils.toJson unchanged, and its result is returned as is.
     */
    public static final <T> String toJson(T obj) {
        AppMethodBeat.i(7915);
        String json = GsonUtils.toJson(obj);
        AppMethodBeat.o(7915);
        return json;
    }
}
