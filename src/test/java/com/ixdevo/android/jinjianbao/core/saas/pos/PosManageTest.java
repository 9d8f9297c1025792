/*
 * Robolectric tests that drive the POS management screens on AgentMainActivity and check what the
 * backend received. Before each test, the agent is signed in, the main activity is built and
 * PosManageFragment is pushed onto its fragment stack. Setup then waits until the backend has
 * recorded a machine-type request sent after that push. The helpers wait for a fragment type to be
 * on top with a view, find list rows by serial, wait for rows to disappear, and reach a dialog
 * fragment's window. Request order is checked by recording the size of `server.received` before a
 * step and looking only at the entries added after it. After each test, `AppRun.endProcess()`
 * runs.
 */
package com.ixdevo.android.jinjianbao.core.saas.pos;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixdevo.android.jinjianbao.core.AgentMainActivity;
import com.ixdevo.android.jinjianbao.core.saas.pos.ui.MerchantPosDetailFragment;
import com.ixdevo.android.jinjianbao.core.saas.pos.ui.MerchantPosListFragment;
import com.ixdevo.android.jinjianbao.core.saas.pos.ui.PosBindOrAssignFragment;
import com.ixdevo.android.jinjianbao.core.saas.pos.ui.PosFilterFragment;
import com.ixdevo.android.jinjianbao.core.saas.pos.ui.PosInfoFragment;
import com.ixdevo.android.jinjianbao.core.saas.pos.ui.PosManageFragment;
import com.ixdevo.android.jinjianbao.core.shareProfit.ShareProfitTest;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.yokeyword.fragmentation.SupportHelper;
import stubserver.Backend;
import stubserver.StubServer;

/**
 * POS management from its entry screen on the main activity, against the server stand-in: the
 * assigned and unassigned lists and their filter, assigning a POS to a salesman, binding one to a
 * merchant, and the merchant's POS detail that unbinds it.
 */
@RunWith(RobolectricTestRunner.class)
public class PosManageTest {

    private Backend server;
    private AgentMainActivity main;

    @Before
    public void openPosManagement() throws Exception {
        server = StubServer.get().backend;
        Backend.Agent agent = AppRun.signIn("13800000001");
        main = Robolectric.buildActivity(AgentMainActivity.class).setup().get();
        // no route, menu, tab or bridge call of the app names it: pushed on the main activity's fragment stack
        int before = server.received.size();
        main.startFragment(new PosManageFragment());
        waitFor("the POS types", () -> AppRun.asked(before, "/manager/machine/listMachineType"));
    }

    @After
    public void end() {
        AppRun.endProcess();
    }

    /**
     * The top fragment of the activity's support fragment manager, as found by the fragmentation
     * library's `SupportHelper`, cast to an androidx `Fragment`.
     */
    private Fragment top() {
        return (Fragment) SupportHelper.getTopFragment(main.getSupportFragmentManager());
    }

    /**
     * Waits until the top fragment is an instance of the type and has created its view, so callers
     * can call `findViewById` on the result straight away.
     */
    private <T extends Fragment> T shows(Class<T> type) {
        waitFor(type.getSimpleName(), () -> type.isInstance(top()) && top().getView() != null);
        return type.cast(top());
    }

    private static RecyclerView list(View page) {
        return page.findViewById(R.id.recycler);
    }

    /** the list's row of that serial, once it shows */
    private static View row(View page, String sn) {
        waitFor("the row " + sn, () -> rowOrNull(list(page), sn) != null);
        return rowOrNull(list(page), sn);
    }

    /**
     * Scans only the children the RecyclerView has laid out, not every adapter item, and returns
     * the first child whose subtree contains the serial text; it returns null when no laid-out row
     * shows it.
     */
    private static View rowOrNull(RecyclerView list, String sn) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.find(list.getChildAt(i), sn) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Waits until no laid-out row of the page's list shows the serial.
     */
    private static void gone(View page, String sn) {
        waitFor(sn + " gone", () -> rowOrNull(list(page), sn) == null);
    }

    private static void type(View view, String text) {
        ShareProfitTest.editText(view).setText(text);
    }

    /**
     * Waits until the host's parent fragment manager holds a `DialogFragment`, then takes the
     * first one in that list. It returns the dialog window's decor view so that `findViewById`
     * searches the dialog's own layout.
     */
    private View dialog(Fragment host) {
        waitFor("a dialog", () -> host.getParentFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
        DialogFragment d = (DialogFragment) host.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        return d.getDialog().getWindow().getDecorView();
    }

    /**
     * The backend's record for the phone number the tests sign in with.
     */
    private Backend.Agent agent() {
        return server.agent("13800000001");
    }

    @Test
    public void anUnassignedPosIsAssignedToASalesman() {
        // The upper entry of the management screen opens the tab fragment holding the assigned and
        // unassigned POS pages.
        main.findViewById(R.id.container_above).performClick();
        PosBindOrAssignFragment tabs = shows(PosBindOrAssignFragment.class);
        ((ViewPager) tabs.getView().findViewById(R.id.view_pager_pos_bind)).setCurrentItem(1);
        // The child fragment at index 1 is taken as the unassigned page; this relies on the pager
        // having added its pages in tab order.
        Fragment unassigned = tabs.getChildFragmentManager().getFragments().get(1);
        ((CheckBox) row(unassigned.getView(), "SN0003").findViewById(R.id.check_pos_select)).performClick();
        unassigned.getView().findViewById(R.id.btn_assign_pos).performClick();

        View dialog = dialog(unassigned);
        type(dialog.findViewById(R.id.edit_direct_agent_or_salesman), "S20001");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // A second prompt appears after the dialog is confirmed, and its 确定 button is what sends
        // the assignment.
        AppRun.find(AppRun.dialogShowing("机具分配提示").getWindow().getDecorView(), "确定").performClick();
        // The assignment counts as sent once any recorded request path ends with `transMachine`.
        waitFor("the assignment", () -> server.received.stream().anyMatch(c -> c.endsWith("/manager/machine/transMachine")));
        // the unassigned list reloads without it
        gone(unassigned.getView(), "SN0003");
    }

    @Test
    public void aPosBoundToAMerchantIsUnboundFromItsDetail() {
        main.findViewById(R.id.container_above).performClick();
        PosBindOrAssignFragment tabs = shows(PosBindOrAssignFragment.class);
        Fragment assigned = tabs.getChildFragmentManager().getFragments().get(0);
        row(assigned.getView(), "SN0002").performClick();
        PosInfoFragment info = shows(PosInfoFragment.class);
        info.getView().findViewById(R.id.btn_bind_merchant).performClick();
        View bind = dialog(info);
        type(bind.findViewById(R.id.edit_merchant_id), "M30001");
        bind.findViewById(R.id.btn_confirm).performClick();
        shows(PosBindOrAssignFragment.class);
        // Popping the tab fragment returns to PosManageFragment, whose lower entry opens the
        // merchant POS list.
        tabs.pop();
        shows(PosManageFragment.class);

        // The bind above was sent before this mark, so the single `bindMachine2Merchant` request
        // counted at the end is the one sent by the unbind.
        int before = server.received.size();
        main.findViewById(R.id.container_below).performClick();
        MerchantPosListFragment merchants = shows(MerchantPosListFragment.class);
        row(merchants.getView(), "SN0002").performClick();
        MerchantPosDetailFragment detail = shows(MerchantPosDetailFragment.class);
        // The detail page's notes show the earlier bind to M30001, which confirms that the
        // merchant side loaded the state the bind left.
        waitFor("the bind in its notes", () -> AppRun.find(detail.getView(), "绑定商户M30001") != null);
        detail.getView().findViewById(R.id.btn_unbind_pos).performClick();
        View unbind = dialog(detail);
        unbind.findViewById(R.id.btn_confirm).performClick();
        // back on the list, reloaded without it
        gone(shows(MerchantPosListFragment.class).getView(), "SN0002");
        assertEquals(1, AppRun.receivedSince(before).stream()
                .filter(c -> c.endsWith("/manager/machine/bindMachine2Merchant")).count());
    }

    @Test
    public void theFilterNarrowsTheListBySerialAndType() {
        main.findViewById(R.id.container_above).performClick();
        PosBindOrAssignFragment tabs = shows(PosBindOrAssignFragment.class);
        Fragment assigned = tabs.getChildFragmentManager().getFragments().get(0);
        // Waiting for SN0001 before filtering ensures the list has loaded, so the later check that
        // it is gone cannot pass on an empty list.
        row(assigned.getView(), "SN0001");

        // The right-hand control of the tab bar opens PosFilterFragment, and confirming the filter
        // returns to the list.
        tabs.getView().findViewById(R.id.layoutRight).performClick();
        PosFilterFragment filter = shows(PosFilterFragment.class);
        type(filter.getView().findViewById(R.id.input_pos_number), "SN0002");
        filter.getView().findViewById(R.id.confirm_button).performClick();
        // After filtering by SN0002, SN0001 must leave the list while SN0002 stays.
        gone(assigned.getView(), "SN0001");
        row(assigned.getView(), "SN0002");

        // SN0002 is a smart POS: with that type unchecked nothing matches
        tabs.getView().findViewById(R.id.layoutRight).performClick();
        filter = shows(PosFilterFragment.class);
        ViewGroup types = filter.getView().findViewById(R.id.grid_pos_type);
        // Tapping the type's label in the grid unchecks it, so the filter keeps SN0002 in its
        // serial field but no longer allows its type.
        AppRun.find(types, "智能POS").performClick();
        filter.getView().findViewById(R.id.confirm_button).performClick();
        gone(assigned.getView(), "SN0002");
    }
}
