package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;
import android.os.Build;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class Properties$19 implements PropertyValueProvider {
    public final Properties this$0;

    public Properties$19(Properties this$0) {
        this.this$0 = this$0;
        AppMethodBeat.i(10719);
        AppMethodBeat.o(10719);
    }

    @Override
    public final Object getValue(Context context) {
        // The user-visible release string, for example "13", not the numeric SDK_INT.
        return Build.VERSION.RELEASE;
    }
}
