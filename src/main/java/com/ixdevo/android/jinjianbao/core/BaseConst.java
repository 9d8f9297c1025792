package com.ixdevo.android.jinjianbao.core;

/**
 * Marker shared by the app's base activities and fragments.
 */
public interface BaseConst {
}
