/*
 * Retrofit interface for two GET proxy endpoints, each carrying its whole request in the single
 * query parameter p and returning the raw, unparsed response body.
 */
package com.ixdevo.goodbusiness.merchant.service;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    @GET("lepos_login_proxy.cgi")
    Observable<ResponseBody> leposLoginProxy(@Query("p") String str);

    @GET("lepos_proxy.cgi")
    Observable<ResponseBody> leposProxy(@Query("p") String str);
}
