/*
 * Builds the Retrofit services used for combined-payment and app calls, and uploads photos through
 * the payment service. One shared instance creates the payment service when it is constructed,
 * with an interceptor that appends agent, session, channel and version query parameters to every
 * request. The app service is built on its first request, with an interceptor that sets the
 * User-Agent and appends session id and user name. Photo uploads defer all decoding, scaling,
 * compression and Base64 encoding to an io thread when subscribed, then post the encoded JPEG
 * through the payment service's uploadPhoto call.
 */
package com.ixdevo.android.jinjian.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.request.UploadPicReqBean;
import com.ixdevo.android.lepos.Base64Utils;
import com.ixdevo.base.http.ApiServiceFactory;
import com.ixdevo.goodbusiness.merchant.service.ServerConfig;
import com.ixdevo.shouyintongagent.business.a.ApiUrls;
import com.ixdevo.shouyintongagent.business.a.EnvConfig;
import com.ixdevo.shouyintongagent.foundation.camera.entity.PhotoUploadResponse;
import com.ixdevo.shouyintongagent.session.PrefsHelper;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.service.ApiAppService;
import com.ixdevo.shouyintongagent.utils.ImageLoader;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @descprition 综合支付以及其他资源类
 **/
public class CombinePayRepository {

    /**
     * Created on the first getInstance call and reused after that, so both services and their
     * interceptors are built once per process.
     */
    private static CombinePayRepository instance;

    private CombinePayService payService;

    private ApiAppService apiService;


    /**
     * AppMethodBeat.i and AppMethodBeat.o with the same id bracket a method for Matrix tracing and
     * do not change its result.
     */
    public static CombinePayRepository getInstance() {

        AppMethodBeat.i(5685);
        if (null == instance) {
            instance = new CombinePayRepository();
        }

        CombinePayRepository combinePayRepository = instance;
        AppMethodBeat.o(5685);
        return combinePayRepository;
    }

    private CombinePayRepository() {
        AppMethodBeat.i(5686);
        // Built as soon as the instance exists, so every payService call, including photo uploads,
        // passes through addLoginHeaders.
        this.payService = ApiServiceFactory.getInstance().getService(CombinePayService.class, ApiUrls.baseUrl, createLoginInterceptor());
        AppMethodBeat.o(5686);

    }

    /**
     * 获得支付服务对象
     */
    public CombinePayService getPayService() {
        return this.payService;
    }

    /**
     * 获得应用服务对象
     */
    public ApiAppService getApiService() {

        AppMethodBeat.i(5688);
        // Built on first use and cached; later calls return the same service, which uses the
        // session interceptor rather than the login one.
        if (null == this.apiService) {
            this.apiService = ApiServiceFactory.getInstance().getService(ApiAppService.class, ApiUrls.apiBaseUrl, createSessionInterceptor());
        }

        ApiAppService apiAppService = this.apiService;
        AppMethodBeat.o(5688);
        return apiAppService;
    }

    /**
     * 添加上传照片的能力
     */

    private ObservableSource<PhotoUploadResponse> compressAndUploadFile(String path, Object o) throws Exception {
        AppMethodBeat.i(5714);
        LogUtils.i("CombinePayRepository", "uploadPhotoObservable  :  " + path);
        //压缩图片
        LogUtils.v("start compress photo...");
        // If the file cannot be decoded, decodeFile returns null and the next getWidth call
        // throws; through flatMap this reaches the subscriber as onError.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        //如果图片方向错误的
        int degree = ImageUtils.getRotateDegree(path);
        // Rotates by the angle ImageUtils reads from the file, about the image centre, so the
        // picture is upright before it is measured and scaled.
        bitmap = ImageUtils.rotate(bitmap, degree, (float) (bitmap.getWidth()) / 2, (float) bitmap.getHeight() / 2);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        //scale
        if (width >= 1080 && height >= 1080) {
            float scale = 1080 / (float) Math.min(width, height);
            bitmap = ImageUtils.scale(bitmap, scale, scale);
        }

        // Passes a size limit of 500 * 1024 = 512000 bytes to ImageLoader.compressBitmap; the
        // bytes it returns are Base64-encoded into the request body.
        byte[] bytes = ImageLoader.compressBitmap(bitmap, 500 * 1024);
        String base64Data = Base64Utils.encode(bytes, 0, bytes.length);
        LogUtils.v("end compress photo...");

        UploadPicReqBean uploadPicReqBean = new UploadPicReqBean();
        uploadPicReqBean.setData(base64Data);
        uploadPicReqBean.setExt("jpg");
        Observable<PhotoUploadResponse> uploadPhotoObservable = payService.uploadPhoto(uploadPicReqBean)
                .compose(RxSchedulers.ioToMain());

        AppMethodBeat.o(5714);
        return uploadPhotoObservable;
    }


    /**
     * Same pipeline as compressAndUploadFile but with no decode or rotation step, since the caller
     * already has a Bitmap.
     */
    private ObservableSource<PhotoUploadResponse> compressAndUploadBitmap(Bitmap bitmap, Object o) throws Exception {
        AppMethodBeat.i(5713);
        //开始压缩压缩图片
        LogUtils.v("start compress photo...");

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        //scale
        if (width >= 1080 && height >= 1080) {
            float scale = 1080 / (float) Math.min(width, height);
            bitmap = ImageUtils.scale(bitmap, scale, scale);
        }

        byte[] bytes = ImageLoader.compressBitmap(bitmap, 500 * 1024);
        String base64Data = Base64Utils.encode(bytes, 0, bytes.length);
        LogUtils.v("end compress photo...");

        UploadPicReqBean uploadPicReqBean = new UploadPicReqBean();
        uploadPicReqBean.setData(base64Data);
        uploadPicReqBean.setExt("jpg");
        Observable<PhotoUploadResponse> uploadPhotoObservable = payService.uploadPhoto(uploadPicReqBean)
                .compose(RxSchedulers.ioToMain());
        AppMethodBeat.o(5713);
        return uploadPhotoObservable;
    }

    /**
     * 上传图片的那边
     */
    public Observable<PhotoUploadResponse> uploadBitmap(Bitmap bitmap) {
        AppMethodBeat.i(5701);
        // The single value 1 only starts the chain: the compress and upload work runs on an io
        // thread when subscribed, not when this method returns, and any exception it throws
        // becomes onError.
        Observable<PhotoUploadResponse> map = Observable.just(1)
                .subscribeOn(Schedulers.io())
                .flatMap(o -> compressAndUploadBitmap(bitmap, o));
        AppMethodBeat.o(5701);
        return map;
    }

    /**
     * 根据path上传图片
     */
    public Observable<PhotoUploadResponse> uploadPhotoFile(String path) {
        AppMethodBeat.i(5699);
        LogUtils.i("CombinePayRepository", "uploadPhotoObservable  :  " + path);
        // Deferred the same way as uploadBitmap, so the file is read only on subscription, off the
        // calling thread.
        Observable<PhotoUploadResponse> map = Observable.just(1)
                .subscribeOn(Schedulers.io())
                .flatMap(o -> compressAndUploadFile(path, o));
        AppMethodBeat.o(5699);
        return map;
    }


    /**
     * 创建Session拦截器，主要是传递SessionId 给服务器
     */
    private Interceptor createSessionInterceptor() {
        AppMethodBeat.i(5690);
        // Used only by the app service built in getApiService.
        Interceptor sessionInterceptor = chain -> addSessionHeaders(chain);
        AppMethodBeat.o(5690);
        return sessionInterceptor;
    }

    /**
     * 在请求参数中填充登录及版本信息
     */
    private Interceptor createLoginInterceptor() {
        AppMethodBeat.i(5689);
        // Used only by the payment service built in the constructor.
        Interceptor createUserInterceptor = chain -> addLoginHeaders(chain);
        AppMethodBeat.o(5689);
        return createUserInterceptor;
    }


    //去掉版本名中 '(' 及其后的部分
    private String stripBuildSuffix(String version) {
        AppMethodBeat.i(5695);
        int end = version.indexOf('(');
        // Keeps the part before the first '(' , for example "2.3.1(105)" gives "2.3.1"; the name
        // must contain '(' because indexOf returns -1 otherwise and substring(0, -1) throws.
        String substring = version.substring(0, end);
        AppMethodBeat.o(5695);
        return substring;
    }


    //另一种拦截
    private static Response addSessionHeaders(Interceptor.Chain chain) throws IOException {
        AppMethodBeat.i(5716);
        Request original = chain.request();
        // Copies the method and body unchanged and only replaces the User-Agent header.
        Request request = original.newBuilder()
                .header("User-Agent", ServerConfig.userAgent)
                .method(original.method(), original.body()).build();

        // addQueryParameter appends, so if the request already carries sessionid or username, the
        // URL ends up with both values; the cache is read on every request, so a new session is
        // picked up.
        HttpUrl url = request.url()
                .newBuilder()
                .addQueryParameter("sessionid", UserInfoCache.getInstance().getSessionId())
                .addQueryParameter("username", UserInfoCache.getInstance().getUserName())
                .build();

        Request newRequest = request.newBuilder()
                .url(url)
                .build();

        Response proceed = chain.proceed(newRequest);
        AppMethodBeat.o(5716);
        return proceed;
    }

    //登陆同时传入一些版本的信息
    private Response addLoginHeaders(Interceptor.Chain chain) throws IOException {
        AppMethodBeat.i(5717);
        Request original = chain.request();
        // Values are read again for each request, so a later login or stored agent id applies to
        // calls made after it without rebuilding the service.
        HttpUrl url = original.url()
                .newBuilder()
                .addQueryParameter("loginAgentId", PrefsHelper.get("agent_id", ""))
                .addQueryParameter("jjbSessionId", PrefsHelper.get("session_id_2", ""))
                .addQueryParameter("appType", String.valueOf(EnvConfig.channelId))
                .addQueryParameter("version", stripBuildSuffix(AppUtils.getAppVersionName()))
                .addQueryParameter("versionCode", String.valueOf(AppUtils.getAppVersionCode()))
                .build();

        Request request = original.newBuilder()
                .url(url)
                .build();

        Response proceed = chain.proceed(request);
        AppMethodBeat.o(5717);
        return proceed;
    }
}
