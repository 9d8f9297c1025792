package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;
import android.content.res.Resources;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class Properties$7 implements PropertyValueProvider {
    public final Properties this$0;

    public Properties$7(Properties this$0) {
        this.this$0 = this$0;
        AppMethodBeat.i(10763);
        AppMethodBeat.o(10763);
    }

    @Override
    public final Object getValue(Context context) {
        AppMethodBeat.i(10764);
        // Resources.getSystem ignores the passed context. densityDpi is a dots-per-inch bucket,
        // for example 480.
        Resources system = Resources.getSystem();
        Integer valueOf = Integer.valueOf(system.getDisplayMetrics().densityDpi);
        AppMethodBeat.o(10764);
        return valueOf;
    }
}
