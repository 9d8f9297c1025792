/*
 * Asks JsonHelper for EchoService twice with one base URL and once with another, each time
 * checking the returned instance and the Retrofit that ApiFactory holds. The same URL must return
 * the same object and a new URL a new one, while the shared Retrofit follows the latest URL.
 */
package com.ixdevo.android.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.ixdevo.android.retrofit.client2.ApiFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.ixdevo.shouyintongagent.support.AppRun;
import org.junit.After;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * The older Retrofit helper: one cached Rx service per interface, made again when it is asked for
 * with another base url.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonHelperTest {

    /**
     * One annotated method is enough for Retrofit to build a proxy; echo itself is never called.
     */
    interface EchoService {
        @GET("echo")
        Observable<String> echo();
    }

    @After
    public void endProcess() {
        AppRun.endProcess();
    }

    @Test
    public void aServiceIsKeptPerInterfaceAndRemadeForAnotherBaseUrl() {
        EchoService first = JsonHelper.fromJson("https://open-a.example/api/", EchoService.class);
        // A second request with the same URL must return the identical cached object, not just an
        // equal one.
        assertSame(first, JsonHelper.fromJson("https://open-a.example/api/", EchoService.class));
        assertEquals("https://open-a.example/api/", ApiFactory.getRetrofit().baseUrl().toString());

        EchoService second = JsonHelper.fromJson("https://open-b.example/api/", EchoService.class);
        assertNotSame(first, second);
        assertEquals("https://open-b.example/api/", ApiFactory.getRetrofit().baseUrl().toString());
    }
}
