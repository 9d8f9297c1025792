/*
 * Drives DateTextHelper.showDatePicker twice on a field that starts at 2031-03-15. The first run
 * confirms without a change, and the second picks the long-term choice.
 */
package com.ixdevo.shouyintongagent.helper2;

import static com.ixdevo.shouyintongagent.support.AppRun.dialogShowing;
import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The expiry-date field of the forms: the picker starts at the date shown and writes the chosen
 * day back; its long-term choice writes "长期" and keeps the date in the tag.
 */
@RunWith(RobolectricTestRunner.class)
public class DateTextHelperTest {

    @After
    public void end() {
        AppRun.endProcess();
    }

    @Test
    public void theChosenDayOrLongTermIsWrittenBack() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TextView field = new TextView(activity);
        // The field only needs to be attached to a window so the dialog can show over it.
        activity.setContentView(field);
        field.setText("2031-03-15");

        DateTextHelper.INSTANCE.showDatePicker(false, field);
        Dialog picker = dialogShowing("长期有效");
        picker.findViewById(com.ixdevo.shouyintongagent.R.id.btnSubmit).performClick();
        // Confirming without moving the wheels writes back the same day, so the picker started at
        // the date the field showed.
        assertEquals("2031-03-15", field.getText().toString());

        DateTextHelper.INSTANCE.showDatePicker(false, field);
        picker = dialogShowing("长期有效");
        find(picker.getWindow().getDecorView(), "长期有效").performClick();
        assertEquals("长期", field.getText().toString());
        // The text shows 长期, while the tag keeps a concrete date for the form to send.
        assertEquals("2099-12-30", field.getTag());
    }
}
