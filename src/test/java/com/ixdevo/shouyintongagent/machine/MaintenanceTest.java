/*
 * Opens a store's activation history and one maintenance record's detail, each built with the
 * intent extra that screen reads. The agent session is set up first, and the test waits for the
 * stub's records to fill the views. The history must list the activation and leave out the later
 * inspection. The detail must show mode and content, maintenance count, maintainer and address
 * from the record the stub holds with maintainType 1.
 */
package com.ixdevo.shouyintongagent.machine;

import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.machine.scan.result.ActiveMerchantHistoryActivity;
import com.ixdevo.shouyintongagent.machine.scan.result.StoreMaintenanceDetailsActivity;
import com.ixdevo.shouyintongagent.policy.AgentSession;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.MaintenanceSubsidyRoutes;

/** A store's maintenance records, kept by the server: its activation history and one record's detail. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {

    @After
    public void end() {
        // Runs after each test.
        AppRun.endProcess();
    }

    @Test
    public void theActivationHistoryListsOnlyActivations() throws Exception {
        // Sign-in comes before the screen is built, so its requests go out with a session.
        AgentSession.signIn();
        // merchant_id selects the store whose records the history loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveMerchantHistoryActivity.class).putExtra("merchant_id", "M30001");
        Activity history = Robolectric.buildActivity(ActiveMerchantHistoryActivity.class, intent).setup().get();
        // the store passed on 2026-12-01 by its salesman; the inspection of 12-10 is no activation
        waitFor("the activation", () -> find(history.getWindow().getDecorView(), "2026-12-01 10:00:00") != null);
        // The activation row shows the id of the salesman who did it.
        assertEquals("S20001", ((TextView) history.findViewById(R.id.tv_active_salesman_id)).getText().toString());
        // The label in front of that id must be visible too.
        AppRun.shown(history.getWindow().getDecorView(), "业务员编号：");
        // The inspection record is served by the stub but must not appear in the activation
        // history.
        assertNull(find(history.getWindow().getDecorView(), "2026-12-10 14:20:00"));
    }

    @Test
    public void aRecordsDetailShowsItsModeContentAndAddress() throws Exception {
        AgentSession.signIn();
        // Takes the first record the stub serves with maintainType 1, so its recordId is read
        // rather than fixed.
        JsonObject inspection = MaintenanceSubsidyRoutes.current.maintenance().stream()
                .filter(o -> o.get("maintainType").getAsInt() == 1).findFirst().get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreMaintenanceDetailsActivity.class)
                .putExtra("record_id", inspection.get("recordId").getAsInt());
        Activity detail = Robolectric.buildActivity(StoreMaintenanceDetailsActivity.class, intent).setup().get();
        TextView contents = detail.findViewById(R.id.tv_servicing_contents);
        // The detail loads asynchronously, so the test waits until the contents view holds any
        // text.
        waitFor("the record", () -> contents.getText().length() > 0);
        // Mode and content are joined by a newline in one view.
        assertEquals("巡检维护\n检查收银设备，更换小票纸", contents.getText().toString());
        assertEquals("第2次维护", ((TextView) detail.findViewById(R.id.tv_maintain_num)).getText().toString());
        assertEquals("王五", ((TextView) detail.findViewById(R.id.tv_maintainer)).getText().toString());
        assertEquals("浙江省杭州市西湖区文三路100号", ((TextView) detail.findViewById(R.id.tv_servicing_address)).getText().toString());
        // Each section title of the detail page must be on screen as well.
        for (String title : new String[]{"维护业务员", "维护时间", "维护内容", "维护地址"}) {
            AppRun.shown(detail.getWindow().getDecorView(), title);
        }
    }
}
