/*
 * Signs in through AgentSession, then drives two area pickers. SelectAreaActivity lists the
 * provinces and, after a row is clicked, that row's cities. The store form test adds a draft store
 * to the backend, links it to head merchant M30001, and opens JinJianHostActivity at that store.
 * It then picks province, city and district in an AreaSelectDialog found by tag in the form's
 * child fragment manager. The helpers look the fragments up again on each call because they appear
 * asynchronously and the dialog goes away when it closes.
 */
package com.ixdevo.shouyintongagent.area;

import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.core.SignedInAgent;
import com.ixdevo.android.jinjianbao.core.saas.signed.store.register.info.StoreRegisterInfoFragment;
import com.ixdevo.shouyintongagent.dialog.area.AreaSelectDialog;
import com.ixdevo.shouyintongagent.jinjian.controller.activity.JinJianHostActivity;
import com.ixdevo.shouyintongagent.policy.AgentSession;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.Backend;
import stubserver.SigningRoutes;
import stubserver.StubServer;

/**
 * The area pickers: the server's provinces, then the cities of the one picked; the store form's
 * picker confirms only a province, city and district together, which the form then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AreaTest {

    @After
    public void end() {
        AppRun.endProcess();
    }

    @Test
    public void aProvincePickedListsItsCities() throws Exception {
        AgentSession.signIn();
        Activity screen = Robolectric.buildActivity(SelectAreaActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_area);
        // The list fills only after the server answers, so the test waits for both province names.
        waitFor("the provinces", () -> find(list, "浙江省") != null && find(list, "上海市") != null);
        // Clicks whatever row is laid out first; the test then expects 杭州市 and 宁波市 to be listed.
        list.getChildAt(0).performClick();
        waitFor("the cities", () -> find(list, "杭州市") != null && find(list, "宁波市") != null);
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theStoreFormsPickerWantsAllThreeLevels() throws Exception {
        AgentSession.signIn();
        // a new store of the head merchant M30001, at its info step, as the store list opens it
        Backend.Merchant store = new Backend.Merchant();
        store.merchantId = "M39403";
        store.agentId = "A10001";
        store.status = "draft";
        StubServer.get().backend.merchants.add(store);
        SigningRoutes.current.headOf.put(store.merchantId, "M30001");
        try {
            // The head merchant and store ids passed here match the backend entry and the headOf
            // mapping set up above.
            JinJianHostActivity host = Robolectric.buildActivity(JinJianHostActivity.class, new Intent().putExtra("head_merchant_id", "M30001")
                    .putExtra("merchant_id", store.merchantId).putExtra("is_child_merchant_incoming", true).putExtra("current_step", 3)).setup().get();
            // The form counts as ready only once it is attached and has a view.
            waitFor("the store form", () -> form(host) != null);
            StoreRegisterInfoFragment form = form(host);
            AppRun.tap(host.getWindow().getDecorView(), "请选择所属区域");
            // Each pick loads the next level, so pick waits for the name to show before tapping
            // it.
            for (String name : new String[]{"广东省", "深圳市"}) {
                pick(form, name);
            }
            // 确定 before the district is picked tells what is missing and keeps the picker open
            AppRun.tap(picker(form).requireView(), "确定");
            waitFor("what is missing told", () -> SignedInAgent.toasted("请选择区"));
            assertNotNull(picker(form));
            pick(form, "南山区");
            waitFor("the dialog closed", () -> picker(form) == null);
            // The three names are joined with no separator.
            assertEquals("广东省深圳市南山区", form.getMDatabind().tvArea.getText().toString());
        } finally {
            // The finally block runs even when an assertion fails, so the shared merchants list
            // and headOf map are put back for other tests.
            StubServer.get().backend.merchants.remove(store);
            SigningRoutes.current.headOf.remove(store.merchantId);
        }
    }

    private static StoreRegisterInfoFragment form(JinJianHostActivity host) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            // A fragment whose view is not yet created, or already destroyed, is passed over.
            if (f instanceof StoreRegisterInfoFragment && f.getView() != null) {
                return (StoreRegisterInfoFragment) f;
            }
        }
        return null;
    }

    private static void pick(Fragment form, String name) {
        // picker(form) is evaluated again on each check, because the dialog may be added only
        // after the previous tap.
        waitFor("the area " + name, () -> picker(form) != null && find(picker(form).requireView(), name) != null);
        AppRun.tap(picker(form).requireView(), name);
    }

    private static AreaSelectDialog picker(Fragment form) {
        Fragment dialog = form.getChildFragmentManager().findFragmentByTag("AreaSelectDialog");
        // Returns null when the dialog is absent, not added, or has no view. That is how callers
        // wait for it to close.
        return dialog != null && dialog.isAdded() && dialog.getView() != null ? (AreaSelectDialog) dialog : null;
    }
}
