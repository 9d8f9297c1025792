package com.ixdevo.shouyintongagent.wechatauth;

import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.policy.AgentSession;
import com.ixdevo.shouyintongagent.support.AppRun;
import com.ixdevo.shouyintongagent.wechatauth.list.WechatAuthMerchantsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.AgentFeatureRoutes;

/** WeChat real-name auth: the merchants not yet authenticated; starting one's auth, which the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class WechatAuthTest {

    @After
    public void end() {
        AppRun.endProcess();
    }

    @Test
    public void startingAMerchantsAuthIsKeptAndOnlyOnce() throws Exception {
        AgentSession.signIn();
        AgentFeatureRoutes.current.wechatAuth.put("M30001", 0);
        Activity list = Robolectric.buildActivity(WechatAuthMerchantsActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        waitFor("the merchants", () -> AgentSession.findContaining(root, "便利蜂小卖部（M30001）") != null);
        View row = (View) AgentSession.findContaining(root, "便利蜂小卖部（M30001）").getParent().getParent();
        row.findViewById(R.id.btn_auth).performClick();
        waitFor("the auth started", () -> AgentFeatureRoutes.current.wechatAuth.get("M30001") == 1);
        // the list reloads: the row now shows it under review and offers no button
        waitFor("the row's new state", () -> find(root, "认证中") != null);
        assertNull(find(root, "发起认证"));
    }
}
