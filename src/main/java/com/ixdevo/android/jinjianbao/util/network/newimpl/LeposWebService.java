/*
 * Fetches a download descriptor as a raw response body from a fixed absolute URL, which takes
 * precedence over the Retrofit base URL.
 */
package com.ixdevo.android.jinjianbao.util.network.newimpl;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;

public interface LeposWebService {
    @GET("https://download.example/cgi-bin/downloadxml.cgi")
    Observable<ResponseBody> getDownloadApkUrl();
}
