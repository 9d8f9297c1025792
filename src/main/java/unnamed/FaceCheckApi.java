/*
 * Declares the Retrofit endpoints for liveness checking: a JSON POST that carries the captured
 * images, and a GET that reports an abnormal event. Both return RxJava Observables of
 * HttpResultBean.
 */
package unnamed;

import cn.ixdevo.liveness.data.HttpResultBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FaceCheckApi {
    @Headers("Content-Type: application/json")
    @POST("api/util/examplepay/liveCheckSdk")
    Observable<HttpResultBean> checkLiveness(@Body RequestBody jsonParams);

    @GET("api/util/examplepay/liveCheckSdk/uploadAbnormal")
    Observable<HttpResultBean> uploadAbnormal();
}
