/*
 * Drives SingleChooseBottomSheetDialogFragment in a real AppCompatActivity under Robolectric. Each
 * test builds the sheet through the companion's newInstance with a list, the current item and a
 * callback. It shows the sheet, lets the main looper run, then acts on views inside the dialog.
 * The Choice type is the item used in both tests. The tests read the outcome from two places: the
 * list the callback fills, and whether the fragment manager still holds the "settleType" tag.
 */
package com.ixdevo.bottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.CheckedTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * The single-choice bottom sheet: it lists the items with the current one checked, and a tap hands
 * the chosen item to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleChooseBottomSheetDialogFragmentTest {

    /** a settle type as the onboarding screen offers it */
    public static final class Choice implements BottomSheetItem, Parcelable {
        /**
         * The only state: display text, equality and the parcel all derive from this one string.
         */
        final String text;

        Choice(String text) {
            this.text = text;
        }

        @Override
        public String displayText() {
            return text;
        }

        /**
         * Value equality is what lets the final assertEquals compare a freshly built Choice with
         * the one the callback received.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof Choice && ((Choice) o).text.equals(text);
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes exactly one string, and createFromParcel reads exactly one back; the two must
         * stay in step or a round trip through a Parcel yields the wrong text.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text);
        }

        public static final Creator<Choice> CREATOR = new Creator<Choice>() {
            @Override
            public Choice createFromParcel(Parcel in) {
                return new Choice(in.readString());
            }

            @Override
            public Choice[] newArray(int size) {
                return new Choice[size];
            }
        };
    }

    @After
    public void endProcess() {
        AppRun.endProcess();
    }

    @Test
    public void listsTheItemsWithTheCurrentOneCheckedAndHandsOnTheTappedOne() {
        // setup() takes the activity to resumed, so the fragment manager can commit the show
        // transaction.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ArrayList<Choice> items = new ArrayList<>(Arrays.asList(new Choice("对公结算"), new Choice("对私结算")));
        List<Choice> chosen = new ArrayList<>();
        // The arguments are the item list, the item to show checked (items.get(0)), the tap
        // callback and a final null.
        SingleChooseBottomSheetDialogFragment<Choice> sheet = SingleChooseBottomSheetDialogFragment.Companion.newInstance(
                items, items.get(0),
                (item, dialog) -> {
                    chosen.add(item);
                    dialog.dismiss();
                    // The callback is a Kotlin function type, so the Java lambda must return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                }, null);
        sheet.show(activity.getSupportFragmentManager(), "settleType");
        // show() only schedules the transaction; running the main looper creates the dialog and
        // its views before they are looked up.
        ShadowLooper.idleMainLooper();

        RecyclerView list = sheet.getDialog().findViewById(com.ixdevo.shouyintongagent.dialog.R.id.recyclerView);
        // The RecyclerView binds no rows until it is measured and laid out; a 1000-pixel height
        // leaves room for both rows, giving a child count of 2.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1000);
        assertEquals(2, list.getChildCount());
        CheckedTextView first = (CheckedTextView) list.getChildAt(0);
        CheckedTextView second = (CheckedTextView) list.getChildAt(1);
        assertEquals("对公结算", first.getText().toString());
        assertTrue(first.isChecked());
        assertFalse(second.isChecked());

        // The callback both records the item and dismisses the dialog, so the tag lookup below
        // expects null.
        second.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(new Choice("对私结算")), chosen);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("settleType"));
    }

    @Test
    public void cancelClosesWithoutAChoice() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Choice> chosen = new ArrayList<>();
        SingleChooseBottomSheetDialogFragment<Choice> sheet = SingleChooseBottomSheetDialogFragment.Companion.newInstance(
                new ArrayList<>(Arrays.asList(new Choice("对公结算"))), null,
                (item, dialog) -> {
                    chosen.add(item);
                    // This callback never dismisses, so the dialog closing below can only come
                    // from the cancel view itself.
                    return Unit.INSTANCE;
                }, null);
        sheet.show(activity.getSupportFragmentManager(), "settleType");
        ShadowLooper.idleMainLooper();

        sheet.getDialog().findViewById(com.ixdevo.shouyintongagent.dialog.R.id.tvCancel).performClick();
        ShadowLooper.idleMainLooper();
        // Cancel must not route through the choice callback at all.
        assertTrue(chosen.isEmpty());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("settleType"));
    }
}
