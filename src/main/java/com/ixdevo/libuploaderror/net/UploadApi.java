/*
 * Retrofit declaration of one GET to r.gif, whose query string carries every entry of the given
 * map as a report field.
 */
package com.ixdevo.libuploaderror.net;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface UploadApi {
    @GET("r.gif")
    Observable<ResponseBody> errorUpload(@QueryMap Map<String, Object> map);
}
