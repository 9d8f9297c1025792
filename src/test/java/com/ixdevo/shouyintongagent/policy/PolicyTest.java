/*
 * Each test signs in through AgentSession, builds a policy screen with Robolectric, waits through
 * AppRun.waitFor for the asynchronous list, then checks the rows shown or the stub server's
 * merchant-to-policy map in AgentFeatureRoutes.current. Robolectric only records the intents an
 * activity starts, so each next screen is rebuilt from the intent read off the starting activity's
 * shadow.
 */
package com.ixdevo.shouyintongagent.policy;

import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.policy.PolicyBean;
import com.ixdevo.shouyintongagent.jinjian.controller.activity.JinJianHostActivity;
import com.ixdevo.shouyintongagent.jinjian.utils.HostRouter;
import com.ixdevo.shouyintongagent.policy.managepolicy.ManagePolicyActivity;
import com.ixdevo.shouyintongagent.policy.merchantpolicy.MerchantPolicyFragment;
import com.ixdevo.shouyintongagent.policy.selectpolicy.SelectPolicyActivity;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.AgentFeatureRoutes;

/** Policies: the agent's list with merchant counts; a merchant's policy changed from its card and kept. */
@RunWith(RobolectricTestRunner.class)
public class PolicyTest {

    /**
     * JUnit runs this after every test, passed or failed.
     */
    @After
    public void end() {
        AppRun.endProcess();
    }

    @Test
    public void managementListsTheAgentsPoliciesWithTheirMerchants() throws Exception {
        // Signing in comes first because setup() drives the activity through onCreate and
        // onResume, where the screen can already start loading.
        AgentSession.signIn();
        Activity screen = Robolectric.buildActivity(ManagePolicyActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // A row's title is the policy code and name joined by a hyphen, the form
        // PolicyBean("P001", "标准费率政策") takes in the last test.
        waitFor("the policies", () -> find(root, "P001-标准费率政策") != null);
        // The count view is a sibling in the same row, so it is reached through the title's parent
        // rather than searched for across the screen.
        TextView self = ((View) find(root, "P001-标准费率政策").getParent()).findViewById(R.id.tvSelfCountValue);
        // The expected count comes from the stub map: merchants on P001, with M30005 left out. For
        // instance, {M30001=P001, M30005=P001, M30004=P002} gives 1.
        long mine = AgentFeatureRoutes.current.merchantPolicy.entrySet().stream()
                .filter(e -> e.getValue().equals("P001") && !e.getKey().equals("M30005")).count();
        assertEquals(String.valueOf(mine), self.getText().toString());
        // P101 is another agent's policy (see the last test), so it must not appear here.
        assertEquals(null, find(root, "P101-城南标准政策"));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void changingAMerchantsPolicyIsKeptByTheServer() throws Exception {
        // a UnionPay agent's not yet submitted merchant: its overview carries the policy card
        AgentSession.signIn();
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HostRouter.openMerchantHost(caller, "M30004");
        JinJianHostActivity host = Robolectric.buildActivity(JinJianHostActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // The lambda can assign only to an effectively final variable, so a one-slot array carries
        // the fragment out of it.
        Fragment[] card = new Fragment[1];
        // The card sits two child-fragment levels below the host's fragments. It must be resumed
        // so requireView() returns a laid-out view that the tap can reach.
        waitFor("the policy card", () -> (card[0] = host.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof MerchantPolicyFragment && f.isResumed()).findFirst().orElse(null)) != null);
        AppRun.tap(card[0].requireView(), "商户政策");
        // The tap on the card started the selection screen from the host, so the intent is read
        // from the host's shadow.
        android.content.Intent intent = shadowOf(host).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(SelectPolicyActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        waitFor("the policies", () -> find(root, "P002-小微商户优惠政策") != null);
        AppRun.shown(root, "商户政策"); // the title bar, above the list
        // The qualifier fixes the screen size, so layout positions are real; a top of 0 would put
        // the list under the title bar.
        assertEquals(true, screen.findViewById(R.id.policy_list).getTop() > 0);
        find(root, "P002-小微商户优惠政策").performClick();
        AppRun.tap(root, "保存");
        // The screen finishes only after the save, so this wait also covers the server's reply.
        waitFor("the change saved", screen::isFinishing);
        // remove() returns the saved policy and also drops the entry from the shared stub map.
        assertEquals("P002", AgentFeatureRoutes.current.merchantPolicy.remove("M30004"));
    }

    @Test
    public void aPolicyTheAgentDoesNotHaveIsRefused() throws Exception {
        AgentSession.signIn();
        // The intent is built by hand, skipping the host screens; the cast picks the Parcelable
        // overload of putExtra.
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), SelectPolicyActivity.class)
                .putExtra("merchantId", "M30001").putExtra("policy", (android.os.Parcelable) new PolicyBean("P001", "标准费率政策"));
        SelectPolicyActivity screen = Robolectric.buildActivity(SelectPolicyActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        waitFor("the policies", () -> find(root, "P002-小微商户优惠政策") != null);
        String before = AgentFeatureRoutes.current.merchantPolicy.get("M30001");
        // a policy of another agent, as a stale list could offer it
        screen.showPolicies(java.util.Collections.singletonList(new PolicyBean("P101", "城南标准政策")));
        waitFor("the other list", () -> find(root, "P101-城南标准政策") != null);
        find(root, "P101-城南标准政策").performClick();
        // This click sends the choice that the server refuses below.
        screen.findViewById(R.id.policy_text).performClick();
        waitFor("the refusal", () -> "政策不存在或未参与".equals(AgentSession.lastToast()));
        assertEquals(before, AgentFeatureRoutes.current.merchantPolicy.get("M30001"));
    }
}
