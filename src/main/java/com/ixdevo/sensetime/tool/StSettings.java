/*
 * A single enum instance reads two values from the private st_settings preferences on every call,
 * without caching; nothing here writes them.
 */
package com.ixdevo.sensetime.tool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 动作活体的难度与动作序列，存于 "st_settings"；未设置时为普通难度（2），动作依次为眨眼、张嘴、点头、摇头（0,1,2,3）
 */
public enum StSettings {
    INSTANCE;

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("st_settings", Context.MODE_PRIVATE);
    }

    public int getDifficulty(Context context) {
        return prefs(context).getInt("difficulty", 2);
    }

    /**
     * Splits on commas and trims each item, so "3, 1,0" gives [3, 1, 0]. split drops trailing
     * empty items, but an empty or non-numeric item anywhere else throws NumberFormatException.
     */
    public int[] getSequencesInt(Context context) {
        String[] items = prefs(context).getString("sequences", "0,1,2,3").split(",");
        int[] sequences = new int[items.length];
        for (int i = 0; i < items.length; i++) {
            sequences[i] = Integer.parseInt(items[i].trim());
        }
        return sequences;
    }
}
