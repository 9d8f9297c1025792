package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class Properties$15 implements PropertyValueProvider {
    public final Properties this$0;

    public Properties$15(Properties this$0) {
        this.this$0 = this$0;
        AppMethodBeat.i(10361);
        AppMethodBeat.o(10361);
    }

    @Override
    public final Object getValue(Context context) {
        AppMethodBeat.i(10362);
        if (context != null) {
            // The low four bits of screenLayout hold the size class. Values of 3 and above (large,
            // xlarge) count as "pad". A null context gives "others".
            if ((context.getResources().getConfiguration().screenLayout & 15) >= 3) {
                String str = "pad";
                AppMethodBeat.o(10362);
                return str;
            }
            String str2 = "phone";
            AppMethodBeat.o(10362);
            return str2;
        }
        String str3 = "others";
        AppMethodBeat.o(10362);
        return str3;
    }
}
