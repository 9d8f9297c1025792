// Stand-in for com.contrarywind:Android-PickerView (not on Maven Central): the settings of a picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int buildType;
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    /** The date shown first (time pickers). */
    public Calendar date;
    public boolean cancelable = true;
    public String textContentCancel;
    public String textContentConfirm;
    public String textContentTitle;
    public int textColorCancel;
    public int textColorConfirm;
    public int textColorTitle;
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;

    public PickerOptions(int buildType) {
        this.buildType = buildType;
    }
}
