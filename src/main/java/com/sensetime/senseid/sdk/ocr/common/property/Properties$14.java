package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class Properties$14 implements PropertyValueProvider {
    public final Properties this$0;
    public final String val$product_version;

    public Properties$14(Properties this$0, String str) {
        this.this$0 = this$0;
        this.val$product_version = str;
        AppMethodBeat.i(10360);
        AppMethodBeat.o(10360);
    }

    @Override
    public final Object getValue(Context context) {
        // Returns the value captured when build ran. A null value leaves the key out of the JSON.
        return this.val$product_version;
    }
}
