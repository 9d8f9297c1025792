/*
 * Runs the auth screens against the stub server's per-merchant auth map,
 * AgentFeatureRoutes.current.wechatAuth, keyed by merchant id. Each test seeds a merchant's value,
 * opens the merchant list, finds the row by its name text and checks that starting an auth turns
 * the server value into 1 and reloads the list. Setup copies the map and teardown puts the copy
 * back with putAll, which resets changed entries but leaves keys that a test newly added.
 */
package com.ixdevo.shouyintongagent.wechatauth;

import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.policy.AgentSession;
import com.ixdevo.shouyintongagent.support.AppRun;
import com.ixdevo.shouyintongagent.wechatauth.list.WechatAuthMerchantsActivity;
import com.ixdevo.shouyintongagent.wechatauth.status.WechatAuthStatusActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import stubserver.AgentFeatureRoutes;
import stubserver.StubServer;

/** WeChat real-name auth: the merchants not yet authenticated, one's status; starting an auth, which the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class WechatAuthTest {
    private Map<String, Integer> before;

    @org.junit.Before
    public void start() throws Exception {
        // Called first so the routes exist before their map is copied.
        StubServer.get();
        // A copy, not the map itself, so the tests' puts do not change the saved state.
        before = new HashMap<>(AgentFeatureRoutes.current.wechatAuth);
    }

    @After
    public void end() {
        AgentFeatureRoutes.current.wechatAuth.putAll(before);
        AppRun.endProcess();
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void startingAMerchantsAuthIsKeptAndOnlyOnce() throws Exception {
        AgentSession.signIn();
        // Seeds M30001 with 0; the test waits for the tap to turn it into 1.
        AgentFeatureRoutes.current.wechatAuth.put("M30001", 0);
        // the intro's title bar names it and opens the merchants
        Activity intro = Robolectric.buildActivity(WechatAuthActivity.class).setup().get();
        AppRun.shown(intro.getWindow().getDecorView(), "微信认证");
        AppRun.tap(intro.getWindow().getDecorView(), "收银通代为认证");
        // The intro started the merchant list; its queued Intent is built into that activity.
        Activity list = Robolectric.buildActivity(WechatAuthMerchantsActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
        View root = list.getWindow().getDecorView();
        // findContaining matches part of a text, since the row's label joins the name with the
        // merchant id in full-width brackets.
        waitFor("the merchants", () -> AgentSession.findContaining(root, "便利蜂小卖部（M30001）") != null);
        AppRun.shown(root, "收银通代为认证"); // the title bar
        // The name's text view sits two levels under the row, so two getParent calls reach the
        // view that holds the auth button.
        View row = (View) AgentSession.findContaining(root, "便利蜂小卖部（M30001）").getParent().getParent();
        row.findViewById(R.id.btn_auth).performClick();
        // The server value turning to 1 shows that the start request arrived.
        waitFor("the auth started", () -> AgentFeatureRoutes.current.wechatAuth.get("M30001") == 1);
        // the list reloads: the row now shows it under review and offers no button
        waitFor("the row's new state", () -> find(root, "认证中") != null);
        // The button's label is checked across the whole screen, not only this row.
        assertNull(find(root, "发起认证"));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aRowShowsTheServersStatusAndAFailedAuthCanBeSentAgain() throws Exception {
        AgentSession.signIn();
        // Seeds M30002 with 2, for which the status screen shows a rejection with its reason.
        AgentFeatureRoutes.current.wechatAuth.put("M30002", 2);
        Activity list = Robolectric.buildActivity(WechatAuthMerchantsActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        waitFor("the merchants", () -> AgentSession.findContaining(root, "老街面馆（M30002）") != null);
        View row = (View) AgentSession.findContaining(root, "老街面馆（M30002）").getParent().getParent();
        // not passed yet: no pass time
        assertEquals("通过时间：", ((android.widget.TextView) row.findViewById(R.id.text_merchant_audited_time)).getText().toString());
        row.performClick();
        // The row starts its status screen from the application context, so the Intent is read
        // from the application's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity status = Robolectric.buildActivity(WechatAuthStatusActivity.class, intent).setup().get();
        View page = status.getWindow().getDecorView();
        waitFor("the status", () -> find(page, "商户认证未通过") != null);
        // The status screen shows the reject reason and the merchant's name without its id.
        assertEquals("营业执照信息与微信登记信息不一致", ((android.widget.TextView) page.findViewById(R.id.text_reject_reason)).getText().toString());
        assertEquals("老街面馆", ((android.widget.TextView) page.findViewById(R.id.text_merchant_name)).getText().toString());

        AppRun.tap(page, "发起认证");
        waitFor("the auth sent again", () -> AgentFeatureRoutes.current.wechatAuth.get("M30002") == 1);
        // Sending the auth again also closes the status screen.
        waitFor("the status closed", status::isFinishing);
        // the list hears of it and reloads
        waitFor("the row's new state", () -> find(root, "认证中") != null);
    }
}
