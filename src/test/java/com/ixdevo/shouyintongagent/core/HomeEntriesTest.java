/*
 * Signs an agent in, builds the main activity and takes the pager's first item as the home
 * fragment, then taps each home entry and checks what opens. A started activity is read from the
 * application's queue of started intents or, failing that, from the activity's. Entries that push
 * a fragment are checked through the top of the Fragmentation stack. Merchants and trades added to
 * the server for a test are removed after it. opened() repeats a tap until a start is recorded,
 * and touch() sends a down and up pair at a word's centre so that whichever view lies under it
 * receives the tap.
 */
package com.ixdevo.shouyintongagent.core;

import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdevo.android.jinjianbao.core.AgentMainActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.account.SaasSignedAccountFragment;
import com.ixdevo.android.jinjianbao.core.saas.signed.query.SaasSignedQueryFragment;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.achievement.PerformanceBean;
import com.ixdevo.shouyintongagent.core.achievement.HistoryAchievementActivity;
import com.ixdevo.shouyintongagent.core.achievement.MerchantPropagandaActivity;
import com.ixdevo.shouyintongagent.support.AppRun;
import com.ixdevo.shouyintongagent.trade.churn.ChurnActivity;
import com.ixdevo.shouyintongagent.trade.list.ActiviMerchantListActivity;
import com.ixdevo.shouyintongagent.trade.newstores.NewStoresActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.List;

import me.yokeyword.fragmentation.SupportHelper;

/** The salesman home page's entries, tapped by their words: the ad banner, the propaganda share, the history performance, the merchant lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class HomeEntriesTest {
    private AgentMainActivity main;
    private Fragment home;

    @Before
    public void openHome() {
        SignedInAgent.signIn("13800000002");
        main = Robolectric.buildActivity(AgentMainActivity.class).setup().get();
        // Position 0 of the pager is the home page whose views and data binding the tests read.
        home = ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter()).getItem(0);
    }

    @After
    public void end() {
        SignedInAgent.removeAdded();
        AppRun.endProcess();
    }

    private Intent started() {
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A start made through the application context is recorded on the application's shadow,
        // and one made by the activity is recorded on its own. getNextStartedActivity removes what
        // it returns, so each call consumes one start.
        return next != null ? next : Shadows.shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void tappingTheBannersSlideOpensItsPage() {
        Banner<?, ?> banner = home.getView().findViewById(R.id.banner);
        // Waits for exactly one real slide with data before reaching into the ViewPager2; until
        // then the recycler has no child to click.
        waitFor("the home banner", () -> banner.getAdapter() != null && banner.getAdapter().getRealCount() == 1
                && banner.getAdapter().getData(0) != null);
        // The ViewPager2's first child is its internal RecyclerView, whose children are the slide
        // views that take clicks.
        RecyclerView slides = (RecyclerView) banner.getViewPager2().getChildAt(0);
        waitFor("a slide", () -> slides.getChildCount() > 0);
        // performClick works on a view of zero height too, so the slide's size is checked
        // separately.
        assertTrue("the slide takes room", slides.getChildAt(0).getHeight() > 0);
        slides.getChildAt(0).performClick();
        Intent web = started();
        // The whole extras bundle is searched for the page address, so the check does not depend
        // on the key the link travels under; the bundle also serves as the failure message.
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("https://h5.example/activity/merchant_growth.html"));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void thePropagandaPageCopiesTheDownloadLink() {
        ((com.ixdevo.shouyintongagent.databinding.FragmentSalemanAchievementBinding) DataBindingUtil.getBinding(home.getView())).btnMerchantPropaganda.performClick();
        // The propaganda button is reached through the home page's data binding rather than by its
        // text.
        Intent open = started();
        assertEquals(MerchantPropagandaActivity.class.getName(), open.getComponent().getClassName());
        Activity share = Robolectric.buildActivity(MerchantPropagandaActivity.class, open).setup().get();
        AppRun.shown(share.getWindow().getDecorView(), "商户端下载");
        AppRun.tap(share.getWindow().getDecorView(), "复制到剪贴板");
        ClipboardManager clip = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://pages.example/download_qr_jh_syt.html", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // sharing to WeChat or QQ first asks to leave the app
        AppRun.tap(share.getWindow().getDecorView(), "微信分享");
        // The first prompt is dismissed so that the lookup for the second one finds only the QQ
        // prompt.
        AppRun.dialogShowing("即将跳转微信").dismiss();
        AppRun.tap(share.getWindow().getDecorView(), "QQ分享");
        AppRun.dialogShowing("即将跳转QQ");
    }

    @Test
    public void theHeaderOpensTheYearsHistoryPerformance() throws Exception {
        // A merchant passed five days ago with a trade of 700 fen yesterday puts an active count
        // on yesterday's row and an added count on the row five days back, which is index 4 when
        // rows run newest first from yesterday.
        SignedInAgent.addMerchant("M39060", "历史店", null, LocalDate.now().minusDays(5));
        SignedInAgent.addTrade("M39060", LocalDate.now().minusDays(1), 700);
        // the word lies on the header's picture, which takes the tap
        Intent open = opened(() -> touch("历史业绩"));
        assertEquals(HistoryAchievementActivity.class.getName(), open.getComponent().getClassName());
        Activity history = Robolectric.buildActivity(HistoryAchievementActivity.class, open).setup().get();
        // one row a day, newest first: the new store traded yesterday and passed five days ago
        BaseQuickAdapter<PerformanceBean.ReportInfo, ?> list = (BaseQuickAdapter<PerformanceBean.ReportInfo, ?>)
                ((RecyclerView) history.findViewById(R.id.rv_history_achievement)).getAdapter();
        // The first page is full once the adapter holds pageSize rows; the index checks below rely
        // on one row per day going back from yesterday.
        waitFor("the year's first days", () -> list.getData().size() == HistoryAchievementActivity.pageSize);
        List<PerformanceBean.ReportInfo> days = list.getData();
        assertEquals(LocalDate.now().minusDays(1).toString(), days.get(0).getDate());
        assertEquals("1", days.get(0).getActiveMerchantCount());
        assertEquals("1", days.get(4).getAddMerchantCount());
        assertNotNull(find(history.getWindow().getDecorView(), days.get(0).getDate()));
        // each day's counts stand under their titles
        AppRun.shown(history.getWindow().getDecorView(), "活跃商户");
    }

    @Test
    public void theCountsAndTheNewMerchantOpenTheirScreens() {
        View page = main.getWindow().getDecorView();
        String[] words = {"昨日活跃商户", "昨日新增商户", "昨日流失商户"};
        Class<?>[] screens = {ActiviMerchantListActivity.class, NewStoresActivity.class, ChurnActivity.class};
        for (int i = 0; i < words.length; i++) {
            String word = words[i];
            // Each word opens the screen at the same index, and the tap is retried inside opened()
            // until the start is recorded.
            assertEquals(screens[i].getName(), opened(() -> AppRun.tap(page, word)).getComponent().getClassName());
        }
        View icon = home.getView().findViewById(R.id.ivQrCode);
        // The icon must have been measured with room, not merely exist.
        assertTrue("the propaganda icon takes room", icon.getWidth() > 0 && icon.getHeight() > 0);

        // the merchant lists by state and the new merchant's account open over the main screen, under their words
        for (String word : new String[] {"未提交商户", "审核中商户", "审核驳回商户"}) {
            AppRun.tap(page, word);
            // These entries push a query fragment over the main screen instead of starting an
            // activity, so the check is on the top of the fragment stack.
            waitFor(word, () -> top() instanceof SaasSignedQueryFragment);
            AppRun.shown(page, word);
            // Back pops the pushed fragment. The wait makes sure it is gone before the next word
            // is tapped, or the next check could see the old fragment.
            main.onBackPressed();
            waitFor("the home page", () -> !(top() instanceof SaasSignedQueryFragment));
        }
        AppRun.tap(page, "新增商户");
        waitFor("the account form", () -> top() instanceof SaasSignedAccountFragment);
        AppRun.shown(page, "发送验证码");
        AppRun.shown(page, "下一步");
    }

    private Fragment top() {
        // SupportHelper returns the topmost fragment in the manager, which is cast to an androidx
        // Fragment.
        return (Fragment) SupportHelper.getTopFragment(main.getSupportFragmentManager());
    }

    /** the word's place on the screen, tapped as a finger does: the view under it that takes taps gets it */
    private void touch(String word) {
        TextView shown = AppRun.shown(main.getWindow().getDecorView(), word);
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        // This is the text's centre in window coordinates. For example, a word at (40, 300) that
        // is 80 by 20 gives (80, 310).
        float x = at[0] + shown.getWidth() / 2f, y = at[1] + shown.getHeight() / 2f;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Dispatching down then up at the same point lets touch handling pick the view that
            // takes taps there, unlike calling performClick on the text view itself.
            main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        // Runs the queued main-thread work, including the click Android posts on the up event, so
        // any start it triggers is recorded before the caller looks.
        ShadowLooper.idleMainLooper();
    }

    /** taps until the home page, once its presenter is set, opens a screen, and returns that screen */
    private Intent opened(Runnable tap) {
        // Each poll taps again, and peek leaves the recorded intent queued for started() to take
        // below.
        waitFor("the home page's presenter", () -> {
            tap.run();
            return Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                    || Shadows.shadowOf(main).peekNextStartedActivity() != null;
        });
        return started();
    }
}
