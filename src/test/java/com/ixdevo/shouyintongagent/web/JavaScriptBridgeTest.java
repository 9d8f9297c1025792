/*
 * Builds BaseWebActivity directly from a bundle of fragment arguments, takes the object registered
 * on its WebView under "yeahkalepos" and calls its methods as the page's script would. The tests
 * check the screen started for a result, the javascript: URL that hands that result back to the
 * page, and the effect on the container's title bar and lifetime.
 */
package com.ixdevo.shouyintongagent.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.facerecognition.MerchantInputFaceInfoActivity;
import com.ixdevo.shouyintongagent.web.javascript.JavaScriptImpl;

import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The "yeahkalepos" bridge of the H5 container: the page's calls open the app's screens and
 * their results come back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class JavaScriptBridgeTest {
    private BaseWebActivity page;
    private WebView webView;
    private JavaScriptImpl bridge;

    @Before
    public void openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebActivity.class);
        android.os.Bundle args = new android.os.Bundle();
        // The fragment reads its URL and bar style from this bundle, which the activity receives
        // under the "BundleArgsKey" extra; 15 is passed as the bar style.
        args.putString(BaseWebFragment.ArgKeys.loadDataKey, "https://pages.ixdevo.com/face.html");
        args.putInt(BaseWebFragment.ArgKeys.barStyleKey, 15);
        intent.putExtra("BundleArgsKey", args);
        page = Robolectric.buildActivity(BaseWebActivity.class, intent).setup().get();
        webView = BaseWebActivityTest.webView(page);
        // Returns the object added under that name; the cast fails if another type was registered.
        bridge = (JavaScriptImpl) shadowOf(webView).getJavascriptInterface("yeahkalepos");
        assertNotNull(bridge);
    }

    @After
    public void stopKoin() {
        AppRun.endProcess();
    }

    @Test
    public void registerFaceCheckOpensTheFaceScreenAndHandsThePhotoToThePage() {
        bridge.registerFaceCheck();

        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(MerchantInputFaceInfoActivity.class.getName(), started.intent.getComponent().getClassName());
        // The face screen is started for a result with request code 6004.
        assertEquals(6004, started.requestCode);

        // receiveResult delivers the result for the request that started this Intent; the
        // "verifyPic" extra is passed to the callback unchanged, so QUJD becomes
        // faceCheckCallback('QUJD').
        shadowOf(page).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("verifyPic", "QUJD"));
        assertEquals("javascript:faceCheckCallback('QUJD')", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void showTitleBarAndClosePageActOnTheContainer() {
        View topBar = page.findViewById(R.id.LinaTopBarRoot);
        assertEquals(View.VISIBLE, topBar.getVisibility());

        bridge.showTitleBar(false);
        // The looper is run so the title bar change reaches the view before its visibility is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, topBar.getVisibility());

        bridge.closePage();
        // closePage finishes the activity right away.
        assertTrue(page.isFinishing());
    }
}
