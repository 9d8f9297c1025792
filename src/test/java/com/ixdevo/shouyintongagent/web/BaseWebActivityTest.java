/*
 * Checks the URL that BaseWebActivity loads: openUrl from a host activity queues an Intent, and
 * loadedUrl builds that Intent into a live page and reads its WebView's last loaded URL. The
 * values written to the "UserInfo" store in setup appear as query parameters on an internal page,
 * while a page on another host is loaded unchanged. A third test checks that the page's location
 * prompt is answered with a refusal.
 */
package com.ixdevo.shouyintongagent.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.ixdevo.shouyintongagent.R;

import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The H5 container: a page of the company's own hosts is loaded with the session of the signed-in
 * agent, any other page as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseWebActivityTest {
    /**
     * A page on the internal host, so it gets session parameters.
     */
    private static final String INTERNAL_PAGE = "https://pages.ixdevo.com/agent/register.html";

    private Activity host;

    @Before
    public void signedIn() {
        // These three keys come back as userName, loginAgentId and jjbSessionId in the first test.
        SPUtils prefs = SPUtils.getInstance("UserInfo");
        prefs.put("user_login_name_2", "agent01");
        prefs.put("agent_id", "10001");
        prefs.put("session_id_2", "sess-abc");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void stopKoin() {
        AppRun.endProcess();
    }

    @Test
    public void anInternalPageIsLoadedWithTheSession() {
        BaseWebActivity.openUrl(host, INTERNAL_PAGE);

        String url = loadedUrl(startedWebPage());
        // app_type is the first parameter after "?", then the others follow with "&", so each is
        // checked with its separator.
        assertTrue(url, url.startsWith(INTERNAL_PAGE + "?app_type=10134"));
        assertTrue(url, url.contains("&version=224002"));
        assertTrue(url, url.contains("&userName=agent01"));
        assertTrue(url, url.contains("&loginAgentId=10001"));
        assertTrue(url, url.contains("&jjbSessionId=sess-abc"));
    }

    @Test
    public void onAnotherHostThePageIsLoadedAsItIs() {
        String otherHost = "https://www.example.com/help.html";
        BaseWebActivity.openUrl(host, otherHost);
        assertEquals(otherHost, loadedUrl(startedWebPage()));
    }

    @Test
    public void aPageAskingForTheLocationIsNotGrantedIt() {
        BaseWebActivity.openUrl(host, INTERNAL_PAGE);
        BaseWebActivity page = Robolectric.buildActivity(BaseWebActivity.class, startedWebPage()).setup().get();
        // Starts as true, so the test fails both when the prompt is granted and when the callback
        // is never called.
        boolean[] allowed = {true};
        // Uses the chrome client the page installed; the callback records the allow flag it
        // answers with.
        shadowOf(webView(page)).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://pages.ixdevo.com",
                (origin, allow, retain) -> allowed[0] = allow);
        assertFalse(allowed[0]);
    }

    /**
     * Also checks that openUrl started BaseWebActivity and not another screen.
     */
    private Intent startedWebPage() {
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(BaseWebActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    static WebView webView(BaseWebActivity activity) {
        // The page's content is a BaseWebFragment in R.id.RlContent and the WebView lives in its
        // view; this helper is package-private so JavaScriptBridgeTest can reuse it.
        BaseWebFragment fragment = (BaseWebFragment) activity.getSupportFragmentManager().findFragmentById(R.id.RlContent);
        assertNotNull(fragment);
        return fragment.getView().findViewById(R.id.WebView);
    }

    private static String loadedUrl(Intent started) {
        BaseWebActivity page = Robolectric.buildActivity(BaseWebActivity.class, started).setup().get();
        return shadowOf(webView(page)).getLastLoadedUrl();
    }
}
