/*
 * Robolectric tests for the image verify code dialog. setUp hosts the dialog in a plain activity
 * and records each listener call as a string in events. It then shows the dialog and drains the
 * main looper, so each test starts with the dialog on screen. The tests click its views and
 * compare events as a whole, e.g. "[confirm a1b2]". The process is ended after each test.
 */
package com.ixdevo.android.imgverifycode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdevo.android.imgverifycode.callback.VerifyCodeCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.ixdevo.shouyintongagent.support.AppRun;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The image verify code dialog: it shows the picture from its url, checks that something was
 * typed, and hands the trimmed code to its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageVerifyCodeDialogTest {

    /**
     * Holds one entry per listener call, in call order, so that toString gives a comparable list
     * such as "[cancel]".
     */
    private final List<String> events = new ArrayList<>();
    private ImageVerifyCodeDialog dialog;

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = ImageVerifyCodeDialog.newInstance("https://captcha.example/image?id=1");
        dialog.setListener(new VerifyCodeCallback() {
            @Override
            public void onRefresh() {
                events.add("refresh");
            }

            @Override
            public void onConfirm(String inputCode) {
                events.add("confirm " + inputCode);
            }

            @Override
            public void onCancel() {
                events.add("cancel");
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "captcha");
        // Runs the fragment transaction that show left pending, so getDialog returns the displayed
        // dialog.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void endProcess() {
        AppRun.endProcess();
    }

    @Test
    public void theTypedCodeGoesToTheListenerTrimmed() {
        Dialog shown = dialog.getDialog();
        assertTrue(shown.isShowing());
        ((EditText) shown.findViewById(R.id.etVerifyCode)).setText(" a1b2 ");
        shown.findViewById(R.id.tvDone).performClick();

        // The spaces around " a1b2 " are removed before the code reaches onConfirm.
        assertEquals("[confirm a1b2]", events.toString());
        // the listener decides whether the code was right: the dialog stays
        assertTrue(shown.isShowing());
    }

    @Test
    public void nothingTypedIsNotSentAndSaysSo() {
        Dialog shown = dialog.getDialog();
        ((EditText) shown.findViewById(R.id.etVerifyCode)).setText("   ");
        shown.findViewById(R.id.tvDone).performClick();

        // Whitespace alone counts as nothing typed: the listener gets no call and only a toast is
        // shown.
        assertTrue(events.isEmpty());
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelClosesTheDialog() {
        Dialog shown = dialog.getDialog();
        shown.findViewById(R.id.tvCancel).performClick();
        // Lets the dismissal run, so the dialog is closed and detached before the checks below.
        ShadowLooper.idleMainLooper();

        assertEquals("[cancel]", events.toString());
        assertFalse(shown.isShowing());
        // getDialog gives null once the fragment's dialog has been dismissed.
        assertNull(dialog.getDialog());
    }
}
