package com.ixdevo.shouyintongagent.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.ixdevo.shouyintongagent.R;

import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The two plain web pages: the agreement page (SimpleWebActivity) and the page with the photo
 * picker (WebActivity). Both load their URL as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @After
    public void stopKoin() {
        AppRun.endProcess();
    }

    @Test
    public void theAgreementPageLoadsItsUrl() {
        String agreement = "https://h5.example/help/privacy-agreement.html";
        // The URL travels in the EXTRA_URL extra and is loaded unchanged.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleWebActivity.class)
                .putExtra(SimpleWebActivity.EXTRA_URL, agreement);
        SimpleWebActivity page = Robolectric.buildActivity(SimpleWebActivity.class, intent).setup().get();

        WebView webView = page.findViewById(R.id.webView);
        assertEquals(agreement, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void webActivityLoadsItsUrlAndGoesBackOnTheGobackLink() {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String rank = "https://pages.example/promote_rank.html?type=1";
        // start queues an Intent on the host, which is read back from the host's shadow.
        WebActivity.start(host, rank);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());

        WebActivity page = Robolectric.buildActivity(WebActivity.class, started).setup().get();
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals(rank, shadowOf(webView).getLastLoadedUrl());
        // WebActivity registers the same bridge name as BaseWebActivity.
        assertNotNull(shadowOf(webView).getJavascriptInterface("yeahkalepos"));

        // the page has nothing to go back to, so the link closes the screen
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "yeahkalepos://goback");
        assertTrue(page.isFinishing());
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserNotBesideTheBridge() {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String rank = "https://pages.example/promote_rank.html?type=1";
        WebActivity.start(host, rank);
        WebActivity page = Robolectric.buildActivity(WebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView webView = page.findViewById(R.id.web_view);

        String other = "http://www.example.com/news.html";
        // True means the WebView does not load the link itself, so the last loaded URL stays the
        // rank page.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, other));
        assertEquals(rank, shadowOf(webView).getLastLoadedUrl());
        // The link goes to the system as an ACTION_VIEW Intent with the URL as its data.
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(other, browser.getDataString());

        // a page of the same site stays in the screen
        String detail = "https://pages.example/promote_detail.html";
        // Same host, pages.example, so the screen loads the link itself; the return value is not
        // checked here.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, detail);
        assertEquals(detail, shadowOf(webView).getLastLoadedUrl());
    }
}
