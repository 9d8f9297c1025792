/*
 * Types on the on-screen keyboards by sending touches at the centres of their keys, then checks
 * both the masked text shown and the real text kept. EncryptedEditText is built with a password
 * input type, and it opens its KeyboardView on focus. NumberKeyboard is shown in a bottom sheet
 * and fills six boxes. The shared tap helper finds a key by its code and idles the main looper
 * after each tap, so every assertion sees the effect of the keys typed so far.
 */
package com.ixdevo.widget.safekeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.inputmethodservice.Keyboard;
import android.os.SystemClock;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SafeKeyboardTest {

    @After
    public void endProcess() {
        AppRun.endProcess();
    }

    @Test
    public void keysTypeIntoTheFieldWhichKeepsOnlyBulletsAndTheEncryptedText() {
        // Only created at first, so the field can become the content view before the activity
        // starts and becomes visible.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create();
        AppCompatActivity activity = controller.get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.inputType, "textPassword").build();
        EncryptedEditText field = new EncryptedEditText(activity, attrs);
        activity.setContentView(field);
        controller.start().resume().visible();

        field.requestFocus();
        // Lets 100 ms of queued main-thread work run, so the keyboard has opened before
        // isKeyboardShowing is checked.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(field.isKeyboardShowing());
        KeyboardView keyboardView = activity.findViewById(R.id.keyboard_view);

        tap(keyboardView, 'a');
        tap(keyboardView, -1);      // shift
        tap(keyboardView, 'B');
        tap(keyboardView, -2);      // to the number pad
        tap(keyboardView, '1');

        // One bullet (U+2022) is shown per typed character, while the real characters come back
        // from getRealText.
        assertEquals("\u2022\u2022\u2022", field.getText().toString());
        assertEquals("aB1", field.getRealText());
        Editable text = field.getText();
        // Each character carries its own MaskSpan. Its private stored text differs from the
        // character, but decodeText recovers it.
        MaskSpan[] spans = text.getSpans(0, text.length(), MaskSpan.class);
        assertEquals(3, spans.length);
        String stored = storedText(spans[0]);
        assertNotEquals("a", stored);
        assertEquals("a", MaskSpan.decodeText(spans[0]));

        // Delete removes the last real character as well as its bullet.
        tap(keyboardView, -5);      // delete
        assertEquals("aB", field.getRealText());
        tap(keyboardView, -2);      // back to the letters
        tap(keyboardView, -6);      // to the symbols
        tap(keyboardView, '@');
        assertEquals("aB@", field.getRealText());
        tap(keyboardView, -4);      // done
        assertFalse(field.isKeyboardShowing());
    }

    /**
     * Reads the span's private field text by reflection; any reflection failure becomes an
     * AssertionError, so the test fails instead of throwing a checked exception.
     */
    private static String storedText(MaskSpan span) {
        try {
            java.lang.reflect.Field f = MaskSpan.class.getDeclaredField("text");
            f.setAccessible(true);
            return (String) f.get(span);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The 6-digit password pad as the password screens open it: a bottom sheet with the
     * NumberKeyboard, whose keys fill the boxes one digit at a time.
     */
    @Test
    public void numberKeyboardFillsTheSixBoxesDigitByDigit() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BottomSheetDialog dialog = new BottomSheetDialog(activity, com.ixdevo.shouyintongagent.R.style.SafeKeyboard_Theme_NumberKeyboard);
        dialog.setContentView(com.ixdevo.shouyintongagent.R.layout.dialog_number_keyboard_password);
        dialog.show();
        NumberKeyboard keyboard = dialog.findViewById(com.ixdevo.shouyintongagent.R.id.number_keyboard);
        keyboard.adjustParentLayout();
        KeyboardView keys = keyboard.findViewById(R.id.keyboard_view);

        // Seven digits are typed into six boxes.
        for (char c : "1234567".toCharArray()) {
            tap(keys, c);
        }

        // the seventh digit finds no empty box
        assertEquals("123456", keyboard.getRealText());
        EditText last = dialog.findViewById(com.ixdevo.shouyintongagent.R.id.edit6);
        assertEquals("\u2022", last.getText().toString());

        // Delete clears the last filled box and drops its digit from the real text.
        tap(keys, Keyboard.KEYCODE_DELETE);
        assertEquals("12345", keyboard.getRealText());
        assertEquals("", last.getText().toString());
    }

    /**
     * If several keys share the code, the last one in the keyboard's list is used. A missing key
     * fails the test.
     */
    static void tap(KeyboardView view, int code) {
        Keyboard.Key key = null;
        for (Keyboard.Key k : view.getKeyboard().getKeys()) {
            if (k.codes[0] == code) {
                key = k;
            }
        }
        assertNotNull("no key " + code, key);
        // Key coordinates are relative to the padded area, so padding is added. For example, left
        // padding 8, key x 100 and width 60 give a touch at x 138.
        float x = view.getPaddingLeft() + key.x + key.width / 2f;
        float y = view.getPaddingTop() + key.y + key.height / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, on the same point, so the press completes as a
        // tap on that key.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work the tap posted before the caller asserts.
        ShadowLooper.idleMainLooper();
    }
}
