/*
 * Tests two onboarding rules under Robolectric against the stub server: card-number grouping as
 * text is set, and the identity check that reports duplicate certificates to a callback before the
 * confirmed notice saves the identity. The identity test must run in order: open the host, wait
 * until the overview has loaded the merchant, then use that host's view model for every check.
 * Each test creates draft merchants with ids starting "M390", and the teardown removes them from
 * the shared backend.
 */
package com.ixdevo.shouyintongagent.jinjian;

import static com.ixdevo.shouyintongagent.jinjian.JinJianHostTest.openHost;
import static com.ixdevo.shouyintongagent.jinjian.JinJianSubmitTest.merchant;
import static com.ixdevo.shouyintongagent.jinjian.JinJianSubmitTest.overview;
import static com.ixdevo.shouyintongagent.jinjian.JinJianSubmitTest.toast;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.ixdevo.shouyintongagent.jinjian.controller.activity.JinJianHostActivity;
import com.ixdevo.shouyintongagent.jinjian.controller.activity.JinJianNavigationKtKt;
import com.ixdevo.shouyintongagent.jinjian.controller.fragment.settlement.CardNumberFormatWatcher;
import com.ixdevo.shouyintongagent.jinjian.controller.model.JinJianModel;
import com.ixdevo.shouyintongagent.jinjian.controller.model.UpdateIdentityInfoKt;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stubserver.Backend;
import stubserver.JinjianRoutes;

/**
 * The rules the onboarding steps rest on: card-number grouping; the ID-card and licence checks
 * before an identity is saved, and the duplicate-certificate notice that then saves it.
 */
@RunWith(RobolectricTestRunner.class)
public class JinJianRulesTest {

    @After
    public void end() throws Exception {
        AppRun.endProcess();
        JinJianSubmitTest.removeTestMerchants();
    }

    @Test
    public void cardNumbersAreGroupedByFour() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        // The watcher is attached before any text is set, so each setText passes through it and is
        // regrouped.
        edit.addTextChangedListener(new CardNumberFormatWatcher(edit));
        edit.setText("6222021234567890123");
        // Nineteen digits make four full groups and a last group of three.
        assertEquals("6222 0212 3456 7890 123", edit.getText().toString());
        edit.setText("62220212");
        // Eight digits make exactly two groups, with no trailing space after the second.
        assertEquals("6222 0212", edit.getText().toString());
    }

    @Test
    public void identityIsCheckedThenSaved() throws Exception {
        // This merchant's identity is filled with 11010519491231002X, so that certificate is
        // already in use when M39012 submits it below.
        merchant("M39011", 1, true, false, false);
        Backend.Merchant m = merchant("M39012", 1, false, false, false);
        JinJianHostActivity host = openHost(m.merchantId);
        overview(host, m.merchantId);
        JinJianModel model = host.getMViewModel();
        // Gathers every list the duplicate callback receives; the assertions read the first one.
        List<List<String>> repeated = new ArrayList<>();

        // an ID number that fails its check digit is refused with the server's reason
        HashMap<String, Object> identity = new HashMap<>();
        identity.put("merchantId", m.merchantId);
        identity.put("merchantType", 2);
        identity.put("idCardNo", "110105194912310021");
        identity.put("businessLicenseNo", "91440300MA5EXAMPLE");
        UpdateIdentityInfoKt.checkAndUpdateIdentityInfo(model, identity, list -> { repeated.add(list); return Unit.INSTANCE; });
        toast("身份证号格式不正确");

        // a certificate another merchant uses comes back for the duplicate notice
        identity.put("idCardNo", "11010519491231002X");
        UpdateIdentityInfoKt.checkAndUpdateIdentityInfo(model, identity, list -> { repeated.add(list); return Unit.INSTANCE; });
        // The check answers asynchronously, so the test polls until the callback has run.
        waitFor("the duplicate certificates", () -> !repeated.isEmpty());
        // Each duplicate entry is the certificate kind's word followed by the number.
        assertEquals("身份证11010519491231002X", repeated.get(0).get(0));

        // confirming the duplicate notice saves the identity, which shows again when the merchant is reopened
        JinJianNavigationKtKt.showRepeatCertificateDialog(host, repeated.get(0), identity);
        AppRun.find(AppRun.dialogShowing("证件重复提示").getWindow().getDecorView(), "我知道了").performClick();
        waitFor("the saved identity", () -> model.getUpdateIdentitySuccess().getValue() != null);
        // A fresh host loads the detail from the server again, so the assertion proves the save
        // reached it rather than only the old model.
        JinJianHostActivity reopened = openHost(m.merchantId);
        overview(reopened, m.merchantId);
        assertEquals("11010519491231002X",
                reopened.getMViewModel().getOriginMerchantDetail().getValue().getIdentityInfo().getIdCardNo());

        // a passport holder's number is checked as a passport's
        JsonObject saved = JinjianRoutes.current.detail(m).getAsJsonObject("identityInfo");
        // This edits the stub's stored identity in place, and the server checks a number against
        // the saved type, so the next number is checked as a passport's.
        saved.addProperty("certificateType", 6);
        identity.put("idCardNo", "E12345678");
        UpdateIdentityInfoKt.checkAndUpdateIdentityInfo(reopened.getMViewModel(), identity, list -> { repeated.add(list); return Unit.INSTANCE; });
        // Success is read from the same stub object, which the server updates when it saves.
        waitFor("the passport saved", () -> "E12345678".equals(saved.get("idCardNo").getAsString()));
    }
}
