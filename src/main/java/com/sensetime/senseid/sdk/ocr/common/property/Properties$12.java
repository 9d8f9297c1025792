package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class Properties$12 implements PropertyValueProvider {
    public final Properties this$0;
    public final String val$schema_version;

    public Properties$12(Properties this$0, String str) {
        this.this$0 = this$0;
        this.val$schema_version = str;
        AppMethodBeat.i(10352);
        AppMethodBeat.o(10352);
    }

    @Override
    public final Object getValue(Context context) {
        // Returns the value captured when build ran, so each build takes its own snapshot. A null
        // value leaves the key out of the JSON.
        return this.val$schema_version;
    }
}
