package com.ixdevo.android.jinjianbao.widget.customView;

/**
 * Step shown as current on the signing and registration guide bars.
 */
public enum CustomGuideBarProcess {
    FIRST, SECOND, THIRD, FOURTH
}
