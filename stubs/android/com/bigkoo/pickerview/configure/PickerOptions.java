// Stand-in for com.contrarywind:Android-PickerView (not on Maven Central): the settings of a picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Typeface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int buildType;
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    /** Which of year, month, day, hour, minute, second the time picker shows. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
    /** The item selected first (option pickers). */
    public int option1;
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
    public int textSizeTitle = 18;
    public int textSizeSubmitCancel = 17;
    public int textColorCenter;
    public int textColorOut;
    public int bgColorTitle;
    public Typeface font = Typeface.MONOSPACE;
    public float lineSpacingMultiplier = 1.6f;

    public PickerOptions(int buildType) {
        this.buildType = buildType;
    }
}
