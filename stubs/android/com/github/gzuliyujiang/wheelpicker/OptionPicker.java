/*
 * Stand-in for AndroidPicker's OptionPicker (com.github.gzuliyujiang.wheelpicker, not served): a
 * single-choice dialog over the given options (each shown by its toString()), the default option
 * preselected; "确定" hands the chosen option to the listener, "取消" closes the dialog.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker {
    private final Activity activity;
    private final List<Object> data = new ArrayList<>();
    private CharSequence title;
    private int position;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setData(List<?> data) {
        this.data.clear();
        this.data.addAll(data);
    }

    public void setDefaultPosition(int position) {
        this.position = position;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        CharSequence[] items = new CharSequence[data.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(data.get(i));
        }
        // A default outside the list checks no row, so 确定 calls no listener until a row is tapped,
        // whereas AndroidPicker's wheel always has an item selected.
        int checked = position >= 0 && position < items.length ? position : -1;
        position = checked;
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(items, checked, (d, which) -> position = which)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (listener != null && position >= 0 && position < data.size()) {
                        listener.onOptionPicked(position, data.get(position));
                    }
                })
                .show();
    }
}
