/*
 * Static wrapper over the "UserInfo" SharedPreferences. init must be called with a Context before
 * put, get or openPrefs, since each of them uses the fields it sets.
 */
package com.ixdevo.shouyintongagent.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class PrefsHelper {
    private static Context context;
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    public static void init(Context context) {
        AppMethodBeat.i(47092);
        PrefsHelper.context = context;
        prefs = openPrefs("UserInfo");
        // One editor is cached and reused for every put.
        editor = prefs.edit();
        AppMethodBeat.o(47092);
    }

    public static void put(String key, String value) {
        AppMethodBeat.i(47095);
        editor.putString(key, value);
        // apply updates the in-memory values at once and writes them to disk in the background, so
        // get sees the new value immediately.
        editor.apply();
        AppMethodBeat.o(47095);
    }

    public static String get(String key, String defValue) {
        AppMethodBeat.i(47107);
        String result = prefs.getString(key, defValue);
        AppMethodBeat.o(47107);
        return result;
    }

    public static SharedPreferences openPrefs(String name) {
        AppMethodBeat.i(47115);
        SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        AppMethodBeat.o(47115);
        return prefs;
    }

}
