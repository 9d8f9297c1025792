package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class Properties$3 implements PropertyValueProvider {
    public final Properties this$0;

    public Properties$3(Properties this$0) {
        this.this$0 = this$0;
        AppMethodBeat.i(10726);
        AppMethodBeat.o(10726);
    }

    @Override
    public final Object getValue(Context context) {
        AppMethodBeat.i(10727);
        // The system's default user-agent string. It is null if the property is unset, which drops
        // the key.
        String property = System.getProperty("http.agent");
        AppMethodBeat.o(10727);
        return property;
    }
}
