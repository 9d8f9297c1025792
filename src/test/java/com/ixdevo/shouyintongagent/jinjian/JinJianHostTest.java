/*
 * Covers the onboarding host as HostRouter opens it, and provides openHost and current to the
 * other jinjian tests. openHost signs an account in, lets HostRouter start the host from a bare
 * FragmentActivity, and builds JinJianHostActivity from the intent it captured. current reads the
 * screen in front of the host's navigation container. Each test polls with waitFor, since the
 * overview and its merchant detail load asynchronously from the stub server.
 */
package com.ixdevo.shouyintongagent.jinjian;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixdevo.shouyintongagent.jinjian.controller.activity.JinJianHostActivity;
import com.ixdevo.shouyintongagent.jinjian.controller.fragment.AfterReceiveTheFirstFragment;
import com.ixdevo.shouyintongagent.jinjian.controller.fragment.info.SaasSignedInformationFragment;
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentAfterReceiveTheFirstBinding;
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentSaasSignedInformationBinding;
import com.ixdevo.shouyintongagent.jinjian.utils.HostRouter;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The onboarding host, opened the way the merchant lists open it (HostRouter), starts with the
 * merchant's overview loaded from the server; a passed merchant's offers its verifications and its
 * marketing activity.
 */
@RunWith(RobolectricTestRunner.class)
public class JinJianHostTest {

    @After
    public void end() {
        AppRun.endProcess();
    }

    /** signs the agent in and opens the host for the merchant as the app does */
    static JinJianHostActivity openHost(String merchantId) throws Exception {
        // Uses the default agent account.
        return openHost("13800000001", merchantId);
    }

    /** signs the agent of the account in and opens the host for the merchant as the app does */
    static JinJianHostActivity openHost(String account, String merchantId) throws Exception {
        // Signs in first, then routes, so the host starts under that account.
        AppRun.signIn(account);
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HostRouter.openMerchantHost(caller, merchantId);
        // The router only starts an activity; the test builds it itself from the captured intent.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertNotNull("the host route starts an activity", intent);
        return Robolectric.buildActivity(JinJianHostActivity.class, intent).setup().get();
    }

    /**
     * Returns the primary navigation fragment of the nav host in navContainerView. This can be
     * null before the first destination is shown, and an instanceof check on it is then false.
     */
    static Fragment current(JinJianHostActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.navContainerView)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void hostOpensWithTheMerchantsOverview() throws Exception {
        JinJianHostActivity host = openHost("M30004");
        waitFor("the overview", () -> current(host) instanceof SaasSignedInformationFragment);
        SaasSignedInformationFragment overview = (SaasSignedInformationFragment) current(host);
        // The detail arrives after the fragment shows, so the wait is needed before it is read.
        waitFor("the merchant's detail", () -> overview.getMerchantDetail() != null);
        assertEquals("M30004", overview.getMerchantDetail().getMerchantId());
        assertNotNull(AppRun.find(overview.requireView(), "街角咖啡"));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aPassedMerchantsOverviewOffersItsVerificationsAndItsActivityIsChanged() throws Exception {
        JinJianHostActivity host = openHost("M30001");
        SaasSignedInformationFragment overview = JinJianSubmitTest.overview(host, "M30001");
        // The binding is kept, so the waits below see later changes to the same views.
        FragmentSaasSignedInformationBinding page = overview.getMDatabind();
        // WeChat's and Alipay's verification pages, and the canteen licence of a canteen contractor
        waitFor("the verifications", () -> "去授权".contentEquals(page.tvParticipateWx.getRightButton().getText())
                && "去授权".contentEquals(page.cilLegalCardName.getRightButton().getText()));
        waitFor("the canteen licence", () -> page.cilLicenseName.getVisibility() == View.VISIBLE);

        // the marketing activity: another one offered is chosen
        waitFor("the activity", () -> page.licenseContainer.getVisibility() == View.VISIBLE && "不参加活动".contentEquals(page.tvAddress.getText()));
        AppRun.tap(overview.requireView(), "不参加活动");
        // The view must exist before the binding is read.
        waitFor("the activities", () -> current(host) instanceof AfterReceiveTheFirstFragment && current(host).getView() != null);
        FragmentAfterReceiveTheFirstBinding choice = ((AfterReceiveTheFirstFragment) current(host)).getMDatabind();
        assertTrue(choice.btnCommit.isEnabled());
        View activities = current(host).requireView();
        AppRun.tap(activities, "先收后付满减");
        AppRun.tap(activities, "提交");
        // Submitting asks whether to save, and 保存修改 confirms.
        AppRun.find(AppRun.dialogShowing("是否保存修改结果？").getWindow().getDecorView(), "保存修改").performClick();
        // Back on the overview, the same row now shows the activity that was chosen.
        waitFor("the activity chosen", () -> "先收后付满减".contentEquals(page.tvAddress.getText()));
    }
}
