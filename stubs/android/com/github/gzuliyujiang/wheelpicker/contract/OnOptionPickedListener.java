/*
 * Stand-in for AndroidPicker's OnOptionPickedListener (com.github.gzuliyujiang.wheelpicker, not
 * served): told which option the user picked.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
