package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;
import android.view.WindowManager;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class Properties$4 implements PropertyValueProvider {
    public final Properties this$0;

    public Properties$4(Properties this$0) {
        this.this$0 = this$0;
        AppMethodBeat.i(10730);
        AppMethodBeat.o(10730);
    }

    @Override
    public final Object getValue(Context context) {
        AppMethodBeat.i(10732);
        int i = -1;
        if (context != null) {
            // Maps rotation 0, 1, 2, 3 to 0, 270, 180, 90 degrees. A null context or any other
            // rotation value keeps -1.
            int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
            if (rotation != 0) {
                if (rotation != 1) {
                    if (rotation != 2) {
                        if (rotation == 3) {
                            i = 90;
                        }
                    } else {
                        i = 180;
                    }
                } else {
                    i = 270;
                }
            } else {
                i = 0;
            }
        }
        AppMethodBeat.o(10732);
        return i;
    }
}
