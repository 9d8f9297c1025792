/*
 * Runs the Mine tab of AgentMainActivity against the stub backend. The first test sets a stub
 * agent's role and check status, signs in, and walks through the profile, the manager's call
 * dialog, the menu entries and the screens they start, each built from the intent the main
 * activity started. It ends by changing server data and pausing and resuming the activity to see
 * which fields reload. The agent record is shared with other tests, so @After puts its changed
 * fields back.
 */
package com.ixdevo.shouyintongagent.mine;

import static com.ixdevo.shouyintongagent.support.AppRun.dialogShowing;
import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixdevo.android.jinjianbao.core.AgentMainActivity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.business.net.H5Urls;
import com.ixdevo.shouyintongagent.core.fastfix.DevFixListActivity;
import com.ixdevo.shouyintongagent.core.fastfix.DevFixTipsActivity;
import com.ixdevo.shouyintongagent.device.purchase.DevicePurchaseActivity;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.support.AppRun;
import com.ixdevo.shouyintongagent.web.BaseWebActivity;
import com.ixdevo.shouyintongagent.web.BaseWebFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stubserver.Backend;
import stubserver.StubServer;

/**
 * The Mine tab of a second-level platform agent: the profile with its certification status and
 * pending work orders, the channel manager's call dialog, and the menu items opening their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private Backend.Agent agent;

    @After
    public void end() {
        // Restores the fields this test changes on the shared backend agent; other tests see the
        // same record.
        if (agent != null) {
            agent.role = 1;
            agent.checkStatus = 0;
            agent.latestCheckStatus = 0;
            agent.applicant = "李四";
        }
        AppRun.endProcess();
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void profileChannelManagerAndMenu() throws Exception {
        Backend server = StubServer.get().backend;
        // the server holds the agent's data under review; the sign-in brings its status
        agent = server.agent("13800000002");
        // Set before signing in, so the sign-in response carries these values.
        agent.role = 8;
        agent.checkStatus = 2;
        AppRun.signIn(agent.account);
        // Stored as the login name under the second slot of the "UserInfo" preferences.
        SPUtils.getInstance("UserInfo").put("user_login_name_2", agent.account, true);
        UserInfoCache cache = UserInfoCache.getInstance();
        // The tab reads this cached count and shows it as "3条待处理".
        cache.setUnreadWorkOrderCount(3);

        ActivityController<AgentMainActivity> controller = Robolectric.buildActivity(AgentMainActivity.class).setup();
        AgentMainActivity main = controller.get();
        AppRun.tap(main.getWindow().getDecorView(), "我的");
        // The tab's views exist only after the fragment is shown, so this waits for them.
        waitFor("the Mine tab", () -> main.findViewById(R.id.tv_certification_status) != null);
        TextView status = main.findViewById(R.id.tv_certification_status);
        assertEquals("资料审核中", status.getText().toString());
        assertEquals("3条待处理", ((TextView) main.findViewById(R.id.tv_pending_count)).getText().toString());

        // the channel manager is the parent agent; the dialog dials its number
        waitFor("the channel manager", () -> "13800000001".equals(SPUtils.getInstance().getString("channel_mobile")));
        main.findViewById(R.id.item_contact_manager).performClick();
        Dialog call = dialogShowing("13800000001");
        find(call.getWindow().getDecorView(), "拨打").performClick();
        // Lets the dial intent the button queues be started before it is read.
        ShadowLooper.idleMainLooper();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());

        // the overdue merchants' list fills the room under its titled bar and search bar
        AppRun.tap(main.getWindow().getDecorView(), "证件过期商户");
        Intent overdue = shadowOf(main).getNextStartedActivity();
        assertEquals(OverdueMerchantsActivity.class.getName(), overdue.getComponent().getClassName());
        // The started intent is used to build the screen, since Robolectric does not launch it.
        Activity merchants = Robolectric.buildActivity(OverdueMerchantsActivity.class, overdue).setup().get();
        AppRun.shown(merchants.getWindow().getDecorView(), "证件过期商户");
        assertEquals(merchants.findViewById(R.id.refresh_layout), merchants.findViewById(R.id.recycler_view).getParent());

        // the people entries open the mode their labels name
        cache.setCostConfirmed(true);
        find(main.getWindow().getDecorView(), "业务员管理").performClick();
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("EXTRA_TYPE", -1));
        find(main.getWindow().getDecorView(), "下级代理商管理").performClick();
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("EXTRA_TYPE", -1));

        // the repair tickets open; with none, 新建 tells where a ticket is made (Mine has no store)
        assertEquals(main.findViewById(R.id.layout_extra_entries), AppRun.tap(main.getWindow().getDecorView(), "设备报修").getParent());
        Activity tickets = Robolectric.buildActivity(DevFixListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View list = tickets.getWindow().getDecorView();
        // The empty state shows only after the ticket list request returns nothing.
        waitFor("no tickets", () -> find(list, "暂无报修记录") != null);
        AppRun.tap(list, "新建");
        Activity tips = Robolectric.buildActivity(DevFixTipsActivity.class, shadowOf(tickets).getNextStartedActivity()).setup().get();
        // A height above zero means the tip text is laid out and visible, not only present.
        assertTrue(find(tips.getWindow().getDecorView(), "报修需选定门店：请在门店列表中点击“机具快修”，或在门店详情中点击“设备报修”，再点击“新建”。").getHeight() > 0);

        // the status opens the registration info page; back from it the login info is loaded again,
        // which renews the name but not the check status the tab shows (the latest one may differ)
        status.performClick();
        // Each started intent is taken off the queue in turn, so this is the one from the status
        // click.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), page.getComponent().getClassName());
        // This agent's id goes into the URL with childAgent=0, unlike the sub-agent route, which
        // uses 1.
        assertEquals(H5Urls.registerInfoUrl + "?agentId=A10002&childAgent=0&type=0",
                page.getBundleExtra("BundleArgsKey").getString(BaseWebFragment.ArgKeys.loadDataKey));
        // Both changes go to the server while the page is open, so only a reload can show them.
        agent.latestCheckStatus = 3;
        agent.applicant = "李四新";
        // Pausing and resuming stands in for coming back from the page and triggers the login info
        // reload.
        controller.pause().resume();
        waitFor("the new name", () -> "李四新".contentEquals(((TextView) main.findViewById(R.id.tv_nick_name)).getText()));
        // The name changed but the status text did not, even though the latest check status did.
        assertEquals("资料审核中", status.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void devicePurchaseShowsItsTwoRows() throws Exception {
        AppRun.signIn("13800000001");
        AgentMainActivity main = Robolectric.buildActivity(AgentMainActivity.class).setup().get();
        AppRun.tap(main.getWindow().getDecorView(), "我的");
        waitFor("the Mine tab", () -> main.findViewById(R.id.item_device_purchase) != null);
        main.findViewById(R.id.item_device_purchase).performClick();
        // The purchase screen is built from the intent the menu item started.
        Activity purchase = Robolectric.buildActivity(DevicePurchaseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View page = purchase.getWindow().getDecorView();
        assertNotNull(find(page, "新设备采购"));
        // The label's parent is the clickable row, so its height and click are checked rather than
        // the label's.
        View orders = (View) find(page, "我的订单").getParent();
        assertTrue(orders.getHeight() > 0);
        orders.performClick();
        assertEquals(H5Urls.myOrderUrl, shadowOf(purchase).getNextStartedActivity()
                .getBundleExtra("BundleArgsKey").getString(BaseWebFragment.ArgKeys.loadDataKey));
    }
}
