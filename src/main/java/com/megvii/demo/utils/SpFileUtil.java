/*
 * Static helpers over Context.getSharedPreferences in MODE_PRIVATE; each call opens the named file
 * and reads or writes one key, so nothing is held here between calls.
 */
package com.megvii.demo.utils;

import android.content.Context;

/**
 * Values kept in a named SharedPreferences file.
 */
public class SpFileUtil {

    public static String getString(Context context, String file, String key, String defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void saveString(Context context, String file, String key, String value) {
        // apply updates the in-memory values at once and writes the file in the background, so a
        // get right after sees the new value.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Reading a key that was stored with another type throws ClassCastException instead of
     * returning the default.
     */
    public static boolean getBoolean(Context context, String file, String key, boolean defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void saveBoolean(Context context, String file, String key, boolean value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String file, String key, int defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static void saveInt(Context context, String file, String key, int value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
