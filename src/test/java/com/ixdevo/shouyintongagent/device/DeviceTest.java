/*
 * Tests the device screens of store M30001 against the stub server's device list in
 * AgentFeatureRoutes.current.devices. Each test signs in, builds activities with Robolectric and
 * drives them through AppRun taps. It polls with waitFor for the asynchronous results, then reads
 * the stub's list. Each next screen is built from the intent the previous screen started, captured
 * from its shadow, so it receives the extras the app itself sent. The bind tests run from the list
 * screen, through BindDeviceActivity, and back to the list.
 */
package com.ixdevo.shouyintongagent.device;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.ixdevo.android.jinjianbao.core.saas.signed.store.device.DeviceDetailActivity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.device.bind.BindDeviceActivity;
import com.ixdevo.shouyintongagent.device.bind.InputCodeActivity;
import com.ixdevo.shouyintongagent.policy.AgentSession;
import com.ixdevo.shouyintongagent.support.AppRun;
import com.ixdevo.shouyintongagent.widget.CustomUniversalNewLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.AgentFeatureRoutes;

/** A store's devices: the list with its counts; binding a POS by its SN, which the server keeps; unbinding one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class DeviceTest {

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    public void end() {
        AppRun.endProcess();
    }

    /**
     * Scans the stub's live list on each call, so polling it inside waitFor sees devices added or
     * removed by the app. Returns null when no terminalNo matches. Every device in the list must
     * carry a terminalNo.
     */
    private static JsonObject device(String no) {
        for (JsonObject d : AgentFeatureRoutes.current.devices) {
            if (no.equals(d.get("terminalNo").getAsString())) {
                return d;
            }
        }
        return null;
    }

    /** the bind screen as a scanned POS SN opens it, from the store's device list */
    private static Activity openBind(String sn) {
        // The list screen reads the store from the "merchant_id" extra.
        Intent devices = new Intent(RuntimeEnvironment.getApplication(), DeviceListActivity.class).putExtra("merchant_id", "M30001");
        Activity list = Robolectric.buildActivity(DeviceListActivity.class, devices).setup().get();
        // The launcher starts the bind screen from the list, and the next line takes that intent
        // so the bind screen gets the launcher's extras.
        BindDeviceActivity.Launcher.startWithCodes(list, "M30001", CashDeviceType.CASHING_POS, sn, null, null, null);
        return Robolectric.buildActivity(BindDeviceActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /** types the device's name into its row, which a user can type into */
    private static void typeName(Activity bind, String name) {
        android.widget.EditText field = ((CustomUniversalNewLayout) bind.findViewById(R.id.culDeviceName)).getEditView();
        // setText also works on a disabled field, so this check is what proves a user could type
        // the name.
        assertTrue(field.isEnabled());
        field.setText(name);
    }

    @Test
    public void aSerialTypedByHandIsCheckedThenBound() throws Exception {
        AgentSession.signIn();
        // as InputCodeActivity.start opens it for the store
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputCodeActivity.class).putExtra("merchantId", "M30001");
        Activity input = Robolectric.buildActivity(InputCodeActivity.class, intent).setup().get();
        View page = input.getWindow().getDecorView();
        AppRun.shown(page, "终端编号");
        android.widget.EditText sn = ((CustomUniversalNewLayout) input.findViewById(R.id.culDeviceId)).getEditView();
        assertTrue(sn.isEnabled());
        sn.setText("POS20260002");
        AppRun.tap(page, "查询");
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still returns it.
        waitFor("the bind screen", () -> shadowOf(input).peekNextStartedActivity() != null);
        Intent bind = shadowOf(input).getNextStartedActivity();
        assertEquals(BindDeviceActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("POS20260002", bind.getStringExtra("posSn"));
    }

    @Test
    public void bindingAPosKeepsItWithTheStoreAndListsIt() throws Exception {
        AgentSession.signIn();
        Activity bind = openBind("POS20260001");
        // the 扫码 button's margin keeps it off the number beside it, not off the row's end
        android.view.ViewGroup.MarginLayoutParams scan = (android.view.ViewGroup.MarginLayoutParams) AppRun.shown(bind.getWindow().getDecorView(), "扫码").getLayoutParams();
        // A positive left margin with no right margin keeps 扫码 apart from its neighbour.
        assertTrue(scan.leftMargin > 0);
        assertEquals(0, scan.rightMargin);
        typeName(bind, "后厨POS");
        // Waits for the store's name to fill its row before the bind is tapped.
        waitFor("the store", () -> "便利蜂小卖部".contentEquals(((CustomUniversalNewLayout) bind.findViewById(R.id.culShop)).getEditText()));
        AppRun.tap(bind.getWindow().getDecorView(), "绑定");

        // Bound once the stub's list holds the new terminal number.
        waitFor("the POS bound", () -> device("POS20260001") != null);
        assertEquals("M30001", device("POS20260001").get("merchantId").getAsString());
        assertEquals("后厨POS", device("POS20260001").get("terminalName").getAsString());
        // back to the store's devices, which count it
        Intent next = shadowOf(bind).getNextStartedActivity();
        assertEquals(DeviceListActivity.class.getName(), next.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(DeviceListActivity.class, next).setup().get();
        // Counted after the bind, so the new POS is included. It counts devices of M30001 whose
        // terminalType is 3 or more.
        long pos = AgentFeatureRoutes.current.devices.stream().filter(d -> d.get("merchantId").getAsString().equals("M30001")
                && d.get("terminalType").getAsInt() >= 3).count();
        // contains instead of equals, since the count sits within a longer label.
        waitFor("the POS count", () -> ((TextView) list.findViewById(R.id.tv_cashing_pos_count)).getText().toString().contains(String.valueOf(pos)));
    }

    @Test
    public void aSpeakerOfTheStoreIsUnbound() throws Exception {
        AgentSession.signIn();
        Intent devices = new Intent(RuntimeEnvironment.getApplication(), DeviceListActivity.class).putExtra("merchant_id", "M30001");
        Activity list = Robolectric.buildActivity(DeviceListActivity.class, devices).setup().get();
        list.findViewById(R.id.tab_cloud_sound).performClick();
        waitFor("the speaker", () -> AppRun.find(list.getWindow().getDecorView(), "收银台云音箱") != null);
        // The row holding the speaker's label is clicked, not the label itself.
        AppRun.rowOf(AppRun.find(list.getWindow().getDecorView(), "收银台云音箱")).performClick();
        Activity detail = Robolectric.buildActivity(DeviceDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertNotNull(AppRun.find(detail.getWindow().getDecorView(), "2026-12-01 10:00:00"));
        AppRun.shown(detail.getWindow().getDecorView(), "激活时间：");
        AppRun.shown(detail.getWindow().getDecorView(), "设备详情"); // the title bar
        AppRun.tap(detail.getWindow().getDecorView(), "解绑");
        AppRun.tap(AppRun.dialogShowing("确定要解绑吗？").getWindow().getDecorView(), "确定");
        // The detail screen finishes once the unbind succeeds.
        waitFor("the speaker unbound", detail::isFinishing);
        assertNull(device("SP0001"));
    }

    @Test
    public void aDeviceBoundAlreadyIsRefused() throws Exception {
        AgentSession.signIn();
        Activity bind = openBind("POS00000001");
        typeName(bind, "二号POS");
        waitFor("the store", () -> "便利蜂小卖部".contentEquals(((CustomUniversalNewLayout) bind.findViewById(R.id.culShop)).getEditText()));
        AppRun.tap(bind.getWindow().getDecorView(), "绑定");
        // The refusal shows only as a toast, read back through AgentSession.
        waitFor("the refusal", () -> "该设备已被绑定".equals(AgentSession.lastToast()));
        assertNotNull(device("POS00000001"));
        // The unchanged name shows the refused bind left the existing record alone.
        assertEquals("收银POS", device("POS00000001").get("terminalName").getAsString());
    }
}
