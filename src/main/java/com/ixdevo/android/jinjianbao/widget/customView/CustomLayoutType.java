package com.ixdevo.android.jinjianbao.widget.customView;

/**
 * Which divider lines a form row shows: none, top, top with left margin, left margin, middle,
 * bottom, a single row (top and bottom), or a line with left and right margins.
 */
public enum CustomLayoutType {
    NON, TOP, TOP_LEFT_MARGIN, LEFT_MARGIN, MID, BOTTOM, SINGLE, LEFT_RIGHT_MARGIN
}
