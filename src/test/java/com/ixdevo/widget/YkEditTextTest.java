/*
 * Exercises the clear button of YkEditText by checking its right-hand compound drawable and by
 * sending a touch on the field directly.
 */
package com.ixdevo.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The input field with a clear button: the button shows while there is text, and a tap on it
 * empties the field.
 */
@RunWith(RobolectricTestRunner.class)
public class YkEditTextTest {

    @After
    public void endProcess() {
        AppRun.endProcess();
    }

    @Test
    public void theClearButtonShowsWithTextAndEmptiesTheField() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        YkEditText field = new YkEditText(activity, null);
        activity.setContentView(field);
        // A 600 by 100 layout gives the touch at x 590 a spot 10 px from the right edge, where the
        // clear drawable sits.
        field.layout(0, 0, 600, 100);
        // Index 2 of getCompoundDrawables is the right-hand drawable; it is null while the field
        // is empty.
        assertNull(field.getCompoundDrawables()[2]);

        field.setText("13800000001");
        assertNotNull(field.getCompoundDrawables()[2]);

        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP is sent, straight to onTouchEvent, vertically centred at y 50.
        field.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 590, 50, 0));
        assertEquals("", field.getText().toString());
        assertNull(field.getCompoundDrawables()[2]);
    }
}
