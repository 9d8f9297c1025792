package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.TimeZone;

public final class Properties$9 implements PropertyValueProvider {
    public final Properties this$0;

    public Properties$9(Properties this$0) {
        this.this$0 = this$0;
        AppMethodBeat.i(10815);
        AppMethodBeat.o(10815);
    }

    @Override
    public final Object getValue(Context context) {
        AppMethodBeat.i(10816);
        // A zone ID such as "Europe/Berlin", not a numeric offset.
        String id = TimeZone.getDefault().getID();
        AppMethodBeat.o(10816);
        return id;
    }
}
