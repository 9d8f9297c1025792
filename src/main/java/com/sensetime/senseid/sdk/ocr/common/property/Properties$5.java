package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;
import android.content.res.Resources;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class Properties$5 implements PropertyValueProvider {
    public final Properties this$0;

    public Properties$5(Properties this$0) {
        this.this$0 = this$0;
        AppMethodBeat.i(10736);
        AppMethodBeat.o(10736);
    }

    @Override
    public final Object getValue(Context context) {
        AppMethodBeat.i(10737);
        // Resources.getSystem ignores the passed context and reads the system display metrics. The
        // width is in pixels, boxed as an Integer.
        Resources system = Resources.getSystem();
        Integer valueOf = Integer.valueOf(system.getDisplayMetrics().widthPixels);
        AppMethodBeat.o(10737);
        return valueOf;
    }
}
