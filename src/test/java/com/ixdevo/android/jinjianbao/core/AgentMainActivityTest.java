package com.ixdevo.android.jinjianbao.core;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.core.achievement.AgentAchievementFragment;
import com.ixdevo.shouyintongagent.mine.MineFragment;
import com.ixdevo.shouyintongagent.mine.OverdueMerchantsActivity;
import com.ixdevo.shouyintongagent.query.merchants.QueryMerchantsUpgradeFragment;
import com.ixdevo.shouyintongagent.support.AppRun;
import com.ixdevo.shouyintongagent.trade.dashboard.DashboardFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Backend;
import stubserver.StubServer;

/**
 * The main screen: the home menu's four tabs each show their screen, which loads its data from
 * the server; back on the home menu asks before leaving; the expiring-ID reminder.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentMainActivityTest {

    @After
    public void endProcess() {
        AppRun.endProcess();
    }

    @Test
    public void eachTabShowsItsScreenWithTheServersData() throws Exception {
        Backend server = StubServer.get().backend;
        Backend.Agent agent = AppRun.signIn("13800000001");
        int before = server.received.size();

        AgentMainActivity main = Robolectric.buildActivity(AgentMainActivity.class).setup().get();
        waitFor("the achievement tab's profit", () -> AppRun.asked(before, "/profitOrWithdraw/splitRun/countAgentProfit"));

        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(AgentAchievementFragment.class, current(pager).getClass());
        int[] tabs = {R.id.tv_query, R.id.tv_trade, R.id.tv_my};
        Class<?>[] screens = {QueryMerchantsUpgradeFragment.class, DashboardFragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            int page = i + 1;
            waitFor("tab " + page, () -> pager.getCurrentItem() == page);
            assertEquals(screens[i], current(pager).getClass());
        }
        waitFor("the subordinates' merchants", () -> AppRun.asked(before, "/manager/maintain/getMerchantMaintainList"));
        waitFor("the dashboard's update time", () -> AppRun.asked(before, "/manager/v2/data/getLastUpdateTime"));

        // back on the home menu asks before leaving
        main.onBackPressed();
        AppRun.dialogShowing("是否退出示例应用(展业版)");
        assertEquals(false, main.isFinishing());
    }

    @Test
    public void expiringIdReminderShowsOnceADayAndOpensTheMerchants() throws Exception {
        Backend server = StubServer.get().backend;
        Backend.Agent agent = AppRun.signIn("13800000001");
        long expiring = server.merchants.stream().filter(m -> m.idCardExpired && m.agentId.equals(agent.agentId)).count();
        int first = server.received.size();
        AgentMainActivity main = Robolectric.buildActivity(AgentMainActivity.class).setup().get();
        waitFor("the expiring merchants", () -> AppRun.asked(first, "/manager/merchant/listCardExpiredMerchant"));
        View reminder = shownDialog("证件过期提醒");
        assertTrue(((TextView) reminder.findViewById(R.id.tv_content)).getText().toString()
                .startsWith(expiring + "个商户的身份证件将在60天内过期"));
        AppRun.find(reminder, "更新商户证件").performClick();
        assertEquals(OverdueMerchantsActivity.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // within a day the main screen does not ask again
        int before = server.received.size();
        Robolectric.buildActivity(AgentMainActivity.class).setup();
        waitFor("the achievement tab's profit", () -> AppRun.asked(before, "/profitOrWithdraw/splitRun/countAgentProfit"));
        assertFalse(AppRun.asked(before, "/manager/merchant/listCardExpiredMerchant"));
    }

    /** the showing dialog with the text, also when another one came up over it */
    private static View shownDialog(String text) {
        View[] found = new View[1];
        waitFor("a dialog with \"" + text + "\"", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && AppRun.find(d.getWindow().getDecorView(), text) != null) {
                    found[0] = d.getWindow().getDecorView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static Fragment current(ViewPager pager) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }
}
