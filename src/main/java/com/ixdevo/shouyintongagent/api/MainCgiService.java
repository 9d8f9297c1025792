/*
 * Retrofit calls emitting raw response text as RxJava Observables; the absolute URL overrides the
 * base URL.
 */
package com.ixdevo.shouyintongagent.api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MainCgiService {
    @GET("https://download.example/cgi-bin/downloadxml.cgi")
    Observable<String> getDownloadApkUrl();

    @GET("lepos_login_proxy.cgi")
    Observable<String> leposLoginProxy(@Query("p") String param);
}
