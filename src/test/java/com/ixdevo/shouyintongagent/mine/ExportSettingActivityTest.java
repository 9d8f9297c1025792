/*
 * Drives the export settings screen on a fixed screen size against the stub server. Each test
 * opens the screen through open(), which returns once the loading dialog for the stored settings
 * is gone. The tests then add and delete address rows, mail a report and change the schedule, and
 * check that the stub's mailed log and email settings record each change. One test changes the
 * stub's stored address list and puts the original list back in a finally block.
 */
package com.ixdevo.shouyintongagent.mine;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.core.SignedInAgent;
import com.ixdevo.shouyintongagent.mine.export.ExportSettingActivity;

import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.ShellRoutes;

/**
 * Export settings keep at most five e-mail addresses; the reports are mailed to them on demand and
 * on schedule.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ExportSettingActivityTest {


    @After
    public void stopKoin() {
        AppRun.endProcess();
    }

    /** the screen, once the stored settings it asks for first have come */
    private static ExportSettingActivity open() {
        // Builds the activity through its whole start-up, which sends the settings request.
        ExportSettingActivity screen = Robolectric.buildActivity(ExportSettingActivity.class).setup().get();
        // Passes when no dialog was ever shown or the latest one is hidden, so the caller sees the
        // rows filled from the response.
        waitFor("the settings request", () -> {
            Dialog loading = ShadowDialog.getLatestDialog();
            return loading == null || !loading.isShowing();
        });
        return screen;
    }

    @Test
    public void atMostFiveAddressesCanBeAdded() {
        ExportSettingActivity screen = open();
        LinearLayout rows = screen.findViewById(R.id.ll_container);
        View add = screen.findViewById(R.id.btn_add_email);
        // Six is one tap past the limit; the loop also stops as soon as the add button hides, so
        // five rows here means the button hid exactly at the fifth.
        for (int i = 0; i < 6 && add.getVisibility() == View.VISIBLE; i++) {
            AppRun.tap(screen.getWindow().getDecorView(), "添加导出邮箱");
        }

        assertEquals(5, rows.getChildCount());
        assertEquals(View.GONE, add.getVisibility());
        // while more than one row is shown each can be deleted
        rows.getChildAt(4).findViewById(R.id.ivDelete).performClick();
        assertEquals(4, rows.getChildCount());
        // Dropping below five rows brings the add button back.
        assertEquals(View.VISIBLE, add.getVisibility());
    }

    @Test
    public void theMachineReportIsMailedAndTheLostMerchantsReportScheduled() {
        SignedInAgent.signIn();
        View page = open().getWindow().getDecorView();
        ShellRoutes server = ShellRoutes.current;
        // The stub keeps this address for A10001; the page shows it only after the settings
        // response arrives.
        waitFor("the stored address", () -> AppRun.find(page, "report@agent.example") != null);

        AppRun.tap(page, "导出机具");
        View ask = AppRun.dialogShowing("温馨提示").getWindow().getDecorView();
        // the addresses the report goes to stand above the buttons
        assertTrue(AppRun.shown(ask, "取消").getTop() >= ask.findViewById(R.id.tv_content).getBottom());
        // The stub logs each mailing as agent, report kind and address, which the wait below
        // matches.
        AppRun.tap(ask, "确定");
        waitFor("the report mailed", () -> server.mailed.contains("A10001 machines report@agent.example"));
        // a finger on the switch presses it
        View schedule = AppRun.shown(page, "流失商户报表");
        schedule.setPressed(true);
        schedule.performClick();
        // The switch's state is checked on the server, not on the page, so the wait covers the
        // request round trip.
        waitFor("the schedule kept", () -> server.emailSettings.get("A10001").merchantDescExportFixedTime == 1);
        // the stored 6 PM slot shows; the morning slot is the dialog's first
        AppRun.tap(page, "每日下午6点");
        AppRun.tap(AppRun.dialogShowing("每日上午10点").getWindow().getDecorView(), "每日上午10点");
        // The server keeps 0 for the first option picked, and the page label must change to the
        // morning slot as well.
        waitFor("the morning slot kept and shown", () -> server.emailSettings.get("A10001").fixedTime == 0 && AppRun.find(page, "每日上午10点") != null);
    }

    @Test
    public void twoSavedAddressesShowReadOnlyAndTheConfirmListsOnePerLine() {
        SignedInAgent.signIn();
        ShellRoutes.EmailSetting setting = ShellRoutes.current.emailSettings.get("A10001");
        List<String> kept = setting.emailAddress;
        // A copy is made so the stub's own list is not changed; the finally block puts the
        // original list back for later tests.
        setting.emailAddress = new ArrayList<>(kept);
        setting.emailAddress.add("second@agent.example");
        try {
            ExportSettingActivity screen = open();
            View page = screen.getWindow().getDecorView();
            waitFor("both addresses", () -> AppRun.find(page, "second@agent.example") != null);
            // saved rows are read-only: no delete icon until 编辑 is tapped
            LinearLayout rows = screen.findViewById(R.id.ll_container);
            // One row for each stored address, with no empty row added.
            assertEquals(2, rows.getChildCount());
            for (int i = 0; i < rows.getChildCount(); i++) {
                assertEquals(View.GONE, rows.getChildAt(i).findViewById(R.id.ivDelete).getVisibility());
            }

            AppRun.tap(page, "导出机具");
            View ask = AppRun.dialogShowing("温馨提示").getWindow().getDecorView();
            String text = ((TextView) ask.findViewById(R.id.tv_content)).getText().toString();
            // The text is passed as the failure message, so a wrong join shows what the dialog
            // actually listed.
            assertTrue(text, text.contains("report@agent.example\nsecond@agent.example"));
        } finally {
            setting.emailAddress = kept;
        }
    }
}
