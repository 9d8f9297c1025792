/*
 * Builds one Gson instance in the static initializer and shares it through the public field and
 * getGson.
 */
package com.ixdevo.mixed.basic.ixdevo_basic_channel;

import com.google.gson.Gson;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class GsonHolder {

    public static final Gson gson;

    static {
        AppMethodBeat.i(21730);
        gson = new Gson();
        AppMethodBeat.o(21730);
    }

    public static final Gson getGson() {
        return gson;
    }
}
