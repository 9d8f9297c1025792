/*
 * Static accessors over one preferences file, meg_idcard_quality, read and written through
 * SpFileUtil. getUUID creates and stores an id on first use. The vertical flag and card type
 * return what their setters last saved, or true and 1 when nothing was saved.
 */
package com.megvii.demo.utils;

import android.content.Context;
import android.util.Base64;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.UUID;

public class Configuration {
    public static String getUUID(Context context) {
        AppMethodBeat.i(49746);
        String string = SpFileUtil.getString(context, "meg_idcard_quality", "key_uuid", "");
        // An empty string, including the default returned when the key is absent, triggers
        // generation.
        if ("".equals(string)) {
            // The 36-character UUID becomes 48 characters plus a trailing newline. It is saved so
            // later calls return the same value.
            string = Base64.encodeToString(UUID.randomUUID().toString().getBytes(), Base64.DEFAULT);
            SpFileUtil.saveString(context, "meg_idcard_quality", "key_uuid", string);
        }
        AppMethodBeat.o(49746);
        return string;
    }

    public static boolean getIsVertical(Context context) {
        AppMethodBeat.i(49750);
        boolean z = SpFileUtil.getBoolean(context, "meg_idcard_quality", "ISVERTICAL", true);
        AppMethodBeat.o(49750);
        return z;
    }

    public static void setIsVertical(Context context, boolean z) {
        AppMethodBeat.i(49748);
        SpFileUtil.saveBoolean(context, "meg_idcard_quality", "ISVERTICAL", z);
        AppMethodBeat.o(49748);
    }

    public static int getCardType(Context context) {
        AppMethodBeat.i(49754);
        // The stored key is CARDSIDE, not a card-type name; setCardType writes the same key, so
        // both must change together.
        int i = SpFileUtil.getInt(context, "meg_idcard_quality", "CARDSIDE", 1);
        AppMethodBeat.o(49754);
        return i;
    }

    public static void setCardType(Context context, int i) {
        AppMethodBeat.i(49752);
        SpFileUtil.saveInt(context, "meg_idcard_quality", "CARDSIDE", i);
        AppMethodBeat.o(49752);
    }
}
