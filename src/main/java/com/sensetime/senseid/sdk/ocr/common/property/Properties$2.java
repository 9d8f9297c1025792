package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;
import android.provider.Settings;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class Properties$2 implements PropertyValueProvider {
    public final Properties this$0;

    public Properties$2(Properties this$0) {
        this.this$0 = this$0;
        AppMethodBeat.i(10724);
        AppMethodBeat.o(10724);
    }

    @Override
    public final Object getValue(Context context) {
        AppMethodBeat.i(10725);
        String str = null;
        if (context != null) {
            // A null context leaves str null, and a null value drops "androidId" from the JSON.
            str = Settings.Secure.getString(context.getContentResolver(), "android_id");
        }
        AppMethodBeat.o(10725);
        return str;
    }
}
