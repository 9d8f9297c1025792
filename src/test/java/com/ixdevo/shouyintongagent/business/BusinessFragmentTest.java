/*
 * Signs an agent in against the StubServer backend and counts that agent's merchants by status
 * straight from the server's list. It then opens the main activity, waits for the achievement
 * fragment, taps "业务办理" and waits until the counts screen shows exactly those three counts. It
 * also checks that each count row is about as tall as its text and that the new-merchant card's
 * parent takes clicks. The counts screen may be nested, so fragments are found by walking the
 * fragment managers and their child managers depth-first.
 */
package com.ixdevo.shouyintongagent.business;

import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixdevo.android.jinjianbao.core.AgentMainActivity;
import com.ixdevo.shouyintongagent.core.achievement.AgentAchievementFragment;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.Backend;
import stubserver.StubServer;

/**
 * The merchant-status counts opened from the achievement tab: not submitted, auditing and
 * rejected, as the server counts the agent's merchants; the new-merchant card below them.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessFragmentTest {

    @After
    public void end() {
        AppRun.endProcess();
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theCountsAreTheServersOfTheAgent() throws Exception {
        Backend server = StubServer.get().backend;
        Backend.Agent agent = AppRun.signIn("13800000001");
        UserInfoCache cache = UserInfoCache.getInstance();
        cache.setCostConfirmed(true);
        // Each ternary adds 1 only on an exact status match, so a merchant of another agent, or
        // one whose status is passed, counts nowhere. For example, two auditing merchants of this
        // agent give auditing = 2.
        int draft = 0, auditing = 0, rejected = 0;
        for (Backend.Merchant m : server.merchants) {
            if (m.agentId.equals(agent.agentId)) {
                draft += "draft".equals(m.status) ? 1 : 0;
                auditing += "auditing".equals(m.status) ? 1 : 0;
                rejected += "rejected".equals(m.status) ? 1 : 0;
            }
        }

        AgentMainActivity main = Robolectric.buildActivity(AgentMainActivity.class).setup().get();
        // The tap below needs the achievement tab in place, and the lookup searches child managers
        // as well as the activity's own.
        waitFor("the achievement tab", () -> fragment(main.getSupportFragmentManager(), AgentAchievementFragment.class) != null);
        AppRun.tap(main.getWindow().getDecorView(), "业务办理");
        waitFor("the counts screen", () -> fragment(main.getSupportFragmentManager(), BusinessFragment.class) != null);
        BusinessFragment counts = fragment(main.getSupportFragmentManager(), BusinessFragment.class);

        String[] expected = {"未提交(" + draft + ")", "审核中(" + auditing + ")", "审核驳回(" + rejected + ")"};
        // All three labels must match at the same time, so a label still showing an earlier or
        // default count keeps the condition false.
        waitFor("the server's counts", () -> counts.getView() != null && find(counts.getView(), expected[0]) != null
                && find(counts.getView(), expected[1]) != null && find(counts.getView(), expected[2]) != null);
        AppRun.shown(counts.getView(), "业务办理"); // the title bar
        assertNotNull(find(counts.getView(), expected[2]));
        // each count's row is as high as its words
        TextView words = AppRun.shown(counts.getView(), expected[0]);
        View row = (View) words.getParent();
        // With text 40 px high and 10 px padding above and below, the row must stay under 100 px,
        // so a row stretched far past its text fails.
        assertTrue(row.getHeight() < 2 * words.getHeight() + row.getPaddingTop() + row.getPaddingBottom());

        // the new-merchant card shows its word where it is tapped
        assertTrue(((View) find(counts.getView(), "新增商户").getParent()).hasOnClickListeners());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        // The search is depth-first in pre-order. A matching fragment that is not added is
        // skipped, but its children are still searched, and the first added match found is
        // returned.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return (T) f;
            }
            T child = fragment(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        // Null when no added instance exists anywhere in the tree, which the wait conditions above
        // read as not ready yet.
        return null;
    }
}
