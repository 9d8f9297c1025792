package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Constant schema value. The context is not used.
 */
public final class Properties$1 implements PropertyValueProvider {
    public final Properties this$0;

    public Properties$1(Properties this$0) {
        this.this$0 = this$0;
        AppMethodBeat.i(10312);
        AppMethodBeat.o(10312);
    }

    @Override
    public final Object getValue(Context context) {
        return "android";
    }
}
