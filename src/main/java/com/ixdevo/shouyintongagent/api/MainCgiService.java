package com.ixdevo.shouyintongagent.api;

import io.reactivex.q;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MainCgiService {
    /**
     * An absolute URL makes Retrofit ignore the base URL for this call.
     */
    @GET("https://download.example/cgi-bin/downloadxml.cgi")
    q<String> getDownloadApkUrl();

    @GET("lepos_login_proxy.cgi")
    q<String> leposLoginProxy(@Query("p") String param);
}
