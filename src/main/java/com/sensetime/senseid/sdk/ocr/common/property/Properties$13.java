package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class Properties$13 implements PropertyValueProvider {
    public final Properties this$0;
    public final String val$product;

    public Properties$13(Properties this$0, String str) {
        this.this$0 = this$0;
        this.val$product = str;
        AppMethodBeat.i(10356);
        AppMethodBeat.o(10356);
    }

    @Override
    public final Object getValue(Context context) {
        // Returns the value captured when build ran. A null value leaves the key out of the JSON.
        return this.val$product;
    }
}
