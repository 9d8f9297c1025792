package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;
import android.content.res.Resources;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class Properties$6 implements PropertyValueProvider {
    public final Properties this$0;

    public Properties$6(Properties this$0) {
        this.this$0 = this$0;
        AppMethodBeat.i(10738);
        AppMethodBeat.o(10738);
    }

    @Override
    public final Object getValue(Context context) {
        AppMethodBeat.i(10739);
        // Resources.getSystem ignores the passed context and reads the system display metrics. The
        // height is in pixels, boxed as an Integer.
        Resources system = Resources.getSystem();
        Integer valueOf = Integer.valueOf(system.getDisplayMetrics().heightPixels);
        AppMethodBeat.o(10739);
        return valueOf;
    }
}
