package com.ixdevo.shouyintongagent.bankfeesubsidy;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.policy.AgentSession;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Bank fee subsidy: the merchants' real-time quotas from the server, searched by activity name. */
@RunWith(RobolectricTestRunner.class)
public class BankFeeSubsidyTest {

    @After
    public void end() {
        AppRun.endProcess();
    }

    @Test
    public void theTabsLoadTheirListsFromTheServer() throws Exception {
        AgentSession.signIn();
        int before = StubServer.get().backend.received.size();
        BankFeeSubsidyActivity screen = Robolectric.buildActivity(BankFeeSubsidyActivity.class).setup().get();
        waitFor("the real-time quotas", () -> AgentSession.asked(before, "/manager/activity/listMerchantSubsidyRealtimeBack") && screen.getItemCount() == 1);
        assertEquals(View.GONE, screen.findViewById(R.id.viewEmpty).getVisibility());

        // a search that matches nothing empties the table
        EditText search = screen.findViewById(R.id.etSearch);
        search.setText("不存在的活动");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the empty result", () -> screen.findViewById(R.id.viewEmpty).getVisibility() == View.VISIBLE);
        assertEquals(0, screen.getItemCount());

        // the monthly tab loads the merchants' monthly returns
        int atTab = StubServer.get().backend.received.size();
        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tlReturn)).getTabAt(1).select();
        waitFor("the monthly returns", () -> AgentSession.asked(atTab, "/manager/activity/listMerchantSubsidyMonthBack") && screen.getItemCount() == 2);
    }
}
