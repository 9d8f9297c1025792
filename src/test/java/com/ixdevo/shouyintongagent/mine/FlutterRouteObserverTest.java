/*
 * Sends one openRegisterInfo message on the basic channel as if it came from Dart, and checks that
 * the route observer starts the H5 registration page for a sub-agent. A real FlutterEngine is
 * attached to BasicChannel, the observer is registered on a plain host activity, and the message
 * is handed to the engine's Dart executor. The started activity is then read from the host's
 * shadow.
 */
package com.ixdevo.shouyintongagent.mine;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.ixdevo.mixed.basic.ixdevo_basic_channel.BasicChannel;
import com.ixdevo.shouyintongagent.business.net.H5Urls;
import com.ixdevo.shouyintongagent.web.BaseWebActivity;
import com.ixdevo.shouyintongagent.web.BaseWebFragment;

import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.JSONMessageCodec;

/**
 * The Flutter pages of the Mine tab ask the app to open its H5 pages through the basic channel.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterRouteObserverTest {

    @After
    public void stopKoin() {
        AppRun.endProcess();
    }

    @Test
    public void openRegisterInfoOpensTheSubAgentsRegistrationPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        // Attaching the engine lets messages arriving on it reach BasicChannel's handlers.
        BasicChannel.getSelf().attachEngine(engine);
        // Registers the handler on this host, which then starts the page.
        FlutterRouteObserver.INSTANCE.observeRegisterInfo(host);

        // msgBody is itself a JSON string, so its quotes are escaped once more inside the outer
        // message; needReply is false, so nothing is sent back.
        String message = "{\"methodName\":\"openRegisterInfo\",\"sequence\":7,\"needReply\":false,"
                + "\"msgBody\":\"{\\\"agentId\\\":\\\"A1\\\"}\"}";
        // Encoded with the JSON codec and delivered on "com.ixdevo.common.channel"; the reply
        // callback is empty because no reply is expected.
        engine.getDartExecutor().handleMessageFromDart("com.ixdevo.common.channel",
                JSONMessageCodec.INSTANCE.encodeMessage(message), reply -> {
                });

        ShadowActivity shadow = shadowOf(host);
        // Peeking leaves the intent queued so the next line can take it.
        waitFor("the registration page", () -> shadow.peekNextStartedActivityForResult() != null);
        Intent page = shadow.getNextStartedActivityForResult().intent;
        assertEquals(BaseWebActivity.class.getName(), page.getComponent().getClassName());
        // The agentId from the message body goes into the URL with childAgent=1 and type=0.
        assertEquals(H5Urls.registerInfoUrl + "?agentId=A1&childAgent=1&type=0",
                page.getBundleExtra("BundleArgsKey").getString(BaseWebFragment.ArgKeys.loadDataKey));
    }
}
