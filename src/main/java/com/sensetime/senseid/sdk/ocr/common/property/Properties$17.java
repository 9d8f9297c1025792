package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;
import android.os.Build;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class Properties$17 implements PropertyValueProvider {
    public final Properties this$0;

    public Properties$17(Properties this$0) {
        this.this$0 = this$0;
        AppMethodBeat.i(10370);
        AppMethodBeat.o(10370);
    }

    @Override
    public final Object getValue(Context context) {
        // Static build constant. The context is ignored.
        return Build.BOARD;
    }
}
