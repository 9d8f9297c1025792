package com.ixdevo.shouyintongagent.mine;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.mine.export.ExportSettingActivity;

import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Export settings keep at most five e-mail addresses.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportSettingActivityTest {


    @After
    public void stopKoin() {
        AppRun.endProcess();
    }

    @Test
    public void atMostFiveAddressesCanBeAdded() {
        ExportSettingActivity screen = Robolectric.buildActivity(ExportSettingActivity.class).setup().get();
        // the stored settings are asked for first; wait until that request is over
        waitFor("the settings request", () -> {
            Dialog loading = ShadowDialog.getLatestDialog();
            return loading == null || !loading.isShowing();
        });
        LinearLayout rows = screen.findViewById(R.id.ll_container);
        View add = screen.findViewById(R.id.btn_add_email);
        for (int i = 0; i < 6 && add.getVisibility() == View.VISIBLE; i++) {
            add.performClick();
        }

        assertEquals(5, rows.getChildCount());
        assertEquals(View.GONE, add.getVisibility());
        // while more than one row is shown each can be deleted
        rows.getChildAt(4).findViewById(R.id.ivDelete).performClick();
        assertEquals(4, rows.getChildCount());
        assertEquals(View.VISIBLE, add.getVisibility());
    }
}
