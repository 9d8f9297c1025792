/*
 * Robolectric tests that drive the main screen against the stub server. Each test signs in an
 * agent and notes how many requests the server had received. It later passes that count to
 * AppRun.asked to check that a request for a path arrived after it. waitFor keeps polling until
 * its condition holds, so the screen's network loads can finish. Views are found and tapped by
 * their visible text through AppRun, and the fixed screen size in two tests gives the views real
 * sizes.
 */
package com.ixdevo.android.jinjianbao.core;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixdevo.android.jinjianbao.core.shareProfit.ShareProfitRecordActivity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.core.achievement.AgentAchievementFragment;
import com.ixdevo.shouyintongagent.core.achievement.MerchantPropagandaActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import stubserver.Backend;
import stubserver.StubServer;

/**
 * The main screen: the home menu's four tabs each show their screen, which loads its data from
 * the server; the achievement tab's profit records and propaganda; back on the home menu asks
 * before leaving; the expiring-ID reminder.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentMainActivityTest {

    @After
    public void endProcess() {
        AppRun.endProcess();
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void eachTabShowsItsScreenWithTheServersData() throws Exception {
        Backend server = StubServer.get().backend;
        Backend.Agent agent = AppRun.signIn("13800000001");
        // This is the baseline for asked: only requests received after this count are searched.
        int before = server.received.size();

        AgentMainActivity main = Robolectric.buildActivity(AgentMainActivity.class).setup().get();
        // The profit request shows that the first tab has loaded its data before any tab is
        // tapped.
        waitFor("the achievement tab's profit", () -> AppRun.asked(before, "/profitOrWithdraw/splitRun/countAgentProfit"));

        ViewPager pager = main.findViewById(R.id.view_pager);
        // The pager opens on page 0, the achievement screen.
        assertEquals(AgentAchievementFragment.class, current(pager).getClass());
        // the bottom bar's tabs, tapped by their words
        String[] tabs = {"查询", "数据", "我的", "业务"};
        Class<?>[] screens = {QueryMerchantsUpgradeFragment.class, DashboardFragment.class, MineFragment.class, AgentAchievementFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            AppRun.tap(main.getWindow().getDecorView(), tabs[i]);
            // The tabs are not tapped in page order: "查询" is page 1, "数据" page 2 and "我的" page 3,
            // while "业务" gives (3 + 1) % 4 = 0, back to the first page.
            int page = (i + 1) % tabs.length;
            waitFor("the tab " + tabs[i], () -> pager.getCurrentItem() == page);
            assertEquals(screens[i], current(pager).getClass());
        }
        // These requests are checked only after all four tabs were shown, so either screen may
        // have sent its request at any point in the loop.
        waitFor("the subordinates' merchants", () -> AppRun.asked(before, "/manager/maintain/getMerchantMaintainList"));
        waitFor("the dashboard's update time", () -> AppRun.asked(before, "/manager/v2/data/getLastUpdateTime"));

        // back on the home menu asks before leaving
        main.onBackPressed();
        AppRun.dialogShowing("是否退出示例应用(展业版)");
        // The activity is still open, because back only raised the question.
        assertEquals(false, main.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theAchievementTabOpensTheProfitRecordsAndThePropaganda() throws Exception {
        AppRun.signIn("13800000001");
        AgentMainActivity main = Robolectric.buildActivity(AgentMainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        // the sub-agents' cost reminder parts its words from its buttons by a hairline
        View cost = AppRun.dialogShowing("下级代理商成本确认").getWindow().getDecorView();
        assertEquals(1, cost.findViewById(R.id.viewDividerHorizontal).getHeight());
        // Cancelling the reminder uncovers the home screen for the taps below.
        AppRun.tap(cost, "取消");
        // 分润明细 opens the records once the page knows its profit is not locked
        waitFor("the profit records", () -> {
            // The tap is repeated inside waitFor because it starts nothing until the page knows
            // its profit-lock state. peek leaves the started intent queued, so the next line can
            // take it.
            AppRun.tap(home, "分润明细");
            return Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        Intent open = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareProfitRecordActivity.class.getName(), open.getComponent().getClassName());
        // The records screen is built from the captured intent, so it gets exactly the extras that
        // the tap put there.
        View records = Robolectric.buildActivity(ShareProfitRecordActivity.class, open).setup().get().getWindow().getDecorView();
        waitFor("a day's profit", () -> AppRun.find(records, "+17.8") != null);
        AppRun.shown(records, "+17.8");

        // yesterday's profit, trade amount and subsidy balance each stand under their title
        String[] titles = {"昨日分润", "昨日交易额", "补贴余额"};
        int[] figures = {R.id.tvYesterdayProfit, R.id.tvYesTransAmount, R.id.tvSubsidyOverage};
        for (int i = 0; i < titles.length; i++) {
            TextView title = AppRun.shown(home, titles[i]);
            ViewGroup box = (ViewGroup) title.getParent();
            // The figure must be the very next sibling of its title in the same parent, e.g.
            // tvYesterdayProfit right after 昨日分润.
            assertEquals(figures[i], box.getChildAt(box.indexOfChild(title) + 1).getId());
        }

        // the propaganda icon takes room and opens the share page
        View propaganda = main.findViewById(R.id.ivQrCode);
        // A zero width or height would mean the icon takes no room; the test's fixed screen size
        // gives the layout real dimensions.
        assertTrue(propaganda.getWidth() > 0 && propaganda.getHeight() > 0);
        propaganda.performClick();
        assertEquals(MerchantPropagandaActivity.class.getName(),
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void expiringIdReminderShowsOnceADayAndOpensTheMerchants() throws Exception {
        Backend server = StubServer.get().backend;
        Backend.Agent agent = AppRun.signIn("13800000001");
        // Counts the stub's merchants that belong to this agent and are flagged with an expired
        // ID. The reminder text must start with that count: for example, a count of 3 gives
        // "3个商户的身份证件将在60天内过期".
        long expiring = server.merchants.stream().filter(m -> m.idCardExpired && m.agentId.equals(agent.agentId)).count();
        int first = server.received.size();
        AgentMainActivity main = Robolectric.buildActivity(AgentMainActivity.class).setup().get();
        waitFor("the expiring merchants", () -> AppRun.asked(first, "/manager/merchant/listCardExpiredMerchant"));
        View reminder = AppRun.dialogShowing("证件过期提醒").getWindow().getDecorView();
        assertTrue(((TextView) reminder.findViewById(R.id.tv_content)).getText().toString()
                .startsWith(expiring + "个商户的身份证件将在60天内过期"));
        AppRun.find(reminder, "更新商户证件").performClick();
        assertEquals(OverdueMerchantsActivity.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // within a day the main screen does not ask again
        int before = server.received.size();
        // A second main screen, opened after the first one has shown its reminder.
        Robolectric.buildActivity(AgentMainActivity.class).setup();
        // Waiting for the profit request proves the second screen has loaded, so the absence of
        // the expired-merchant request below does not just mean it has not been sent yet.
        waitFor("the achievement tab's profit", () -> AppRun.asked(before, "/profitOrWithdraw/splitRun/countAgentProfit"));
        assertFalse(AppRun.asked(before, "/manager/merchant/listCardExpiredMerchant"));
    }

    private static Fragment current(ViewPager pager) {
        // Only the class of the fragment returned for the current page is compared with the
        // expected screen.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }
}
