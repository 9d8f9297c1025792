package com.ixdevo.shouyintongagent.jinjian;

import static com.ixdevo.shouyintongagent.jinjian.JinJianHostTest.current;
import static com.ixdevo.shouyintongagent.jinjian.JinJianHostTest.openHost;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixdevo.shouyintongagent.jinjian.controller.activity.JinJianHostActivity;
import com.ixdevo.shouyintongagent.jinjian.controller.fragment.SaasSignedTypeSelectFragment;
import com.ixdevo.shouyintongagent.jinjian.controller.fragment.identity.SaasSignedInfoIdentityFragment;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Backend;
import stubserver.JinjianRoutes;

/**
 * The identity editor, opened from the overview: a changed merchant short name and a region picked
 * in the area picker are saved to the server and show again when the merchant is opened anew.
 */
@RunWith(RobolectricTestRunner.class)
public class JinJianIdentityTest {

    @After
    public void end() throws Exception {
        AppRun.endProcess();
        JinJianSubmitTest.removeTestMerchants();
    }

    static SaasSignedInfoIdentityFragment openIdentity(JinJianHostActivity host, String merchantId) {
        JinJianSubmitTest.tap(JinJianSubmitTest.overview(host, merchantId).requireView(), "身份资料");
        waitFor("the identity editor", () -> current(host) instanceof SaasSignedInfoIdentityFragment);
        SaasSignedInfoIdentityFragment identity = (SaasSignedInfoIdentityFragment) current(host);
        waitFor("the identity bound", () -> identity.getMDatabind().itemIdCardName.getEditText().length() > 0);
        return identity;
    }

    @Test
    public void savedIdentityShowsAgainOnReopen() throws Exception {
        Backend.Merchant m = JinJianSubmitTest.merchant("M39101", 1, true, false, false);
        // an ID number no other test merchant holds, so no duplicate-certificate dialog comes up
        JinjianRoutes.current.detail(m).getAsJsonObject("identityInfo").addProperty("idCardNo", "440304198001011239");
        SaasSignedInfoIdentityFragment identity = openIdentity(openHost(m.merchantId), m.merchantId);
        assertEquals("张三", identity.getMDatabind().itemIdCardName.getEditText());

        identity.getMDatabind().itemMerchantShortName.setValueText("街口便利店");
        // the region through the area picker: province, city, district as the server lists them
        identity.getMDatabind().itemRegion.performClick();
        for (String area : new String[]{"广东省", "深圳市", "南山区"}) {
            pick(identity, area);
        }
        waitFor("the region shown", () -> "广东省深圳市南山区".equals(identity.getMDatabind().itemRegion.getEditText()));
        JinJianSubmitTest.tap(identity.requireView(), "保存");
        JsonObject saved = JinjianRoutes.current.detail(m).getAsJsonObject("identityInfo");
        waitFor("the identity saved", () -> "街口便利店".equals(saved.get("merchantShortName").getAsString()));
        assertEquals("440305", saved.get("areaNo").getAsString());

        SaasSignedInfoIdentityFragment reopened = openIdentity(openHost(m.merchantId), m.merchantId);
        assertEquals("街口便利店", reopened.getMDatabind().itemMerchantShortName.getEditText());
        assertEquals("广东省深圳市南山区", reopened.getMDatabind().itemRegion.getEditText());
    }

    @Test
    public void aNewMerchantsTypeIsPickedFromTheNamedChoicesAndOfferedAgainInTheSheet() throws Exception {
        Backend.Merchant m = JinJianSubmitTest.merchant("M39102", 1, false, false, false);
        JinJianHostActivity host = openHost(m.merchantId);
        JinJianSubmitTest.tap(JinJianSubmitTest.overview(host, m.merchantId).requireView(), "身份资料");
        waitFor("the type choices", () -> current(host) instanceof SaasSignedTypeSelectFragment);
        View choices = current(host).requireView();
        for (String type : new String[]{"个人", "企业", "事业单位", "其他"}) {
            assertNotNull(type, AppRun.find(choices, type));
        }
        assertTrue(((View) AppRun.find(choices, "个体工商户").getParent()).getHeight() > 0);
        JinJianSubmitTest.tap(choices, "个体工商户");
        waitFor("the identity editor", () -> current(host) instanceof SaasSignedInfoIdentityFragment
                && AppRun.find(current(host).requireView(), "更改") != null);
        JinJianSubmitTest.tap(current(host).requireView(), "更改");
        View sheet = AppRun.dialogShowing("事业单位").getWindow().getDecorView();
        assertTrue(((View) AppRun.find(sheet, "个体工商户").getParent()).getHeight() > 0);
    }

    /** taps the row of the area picker the fragment opened that shows the name, once the server's list is in */
    static void pick(Fragment identity, String name) {
        waitFor("the area " + name, () -> {
            Fragment dialog = identity.getChildFragmentManager().findFragmentByTag("AreaSelectDialog");
            RecyclerView list = dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(R.id.recycler_view);
            if (list == null) {
                return false;
            }
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            TextView row = AppRun.find(list, name);
            if (row != null) {
                row.performClick();
            }
            return row != null;
        });
    }
}
