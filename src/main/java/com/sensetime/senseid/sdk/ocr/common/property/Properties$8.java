package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Locale;

public final class Properties$8 implements PropertyValueProvider {
    public final Properties this$0;

    public Properties$8(Properties this$0) {
        this.this$0 = this$0;
        AppMethodBeat.i(10813);
        AppMethodBeat.o(10813);
    }

    @Override
    public final Object getValue(Context context) {
        AppMethodBeat.i(10814);
        Locale locale = Locale.getDefault();
        // Gives language_country, for example "en_US". An empty country gives "en_".
        String str = locale.getLanguage() + '_' + locale.getCountry();
        AppMethodBeat.o(10814);
        return str;
    }
}
