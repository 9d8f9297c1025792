/*
 * Fetches the app's version bounds and update text by sending a signed, Base64-encoded request
 * through ApiService, then decodes the Base64 reply into a VersionUpdateBean. A static flag
 * records that a response has arrived. After that, checkVersion returns a fresh bean without
 * calling the server, while fetchVersion calls it every time. Each request passes through an
 * interceptor that sets the User-Agent from ServerConfig.
 */
package com.ixdevo.shouyintongagent.service;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.ixdevo.android.lepos.Base64Utils;
import com.ixdevo.android.lepos.Device;
import com.ixdevo.base.http.ApiServiceFactory;
import com.ixdevo.goodbusiness.merchant.service.ApiService;
import com.ixdevo.goodbusiness.merchant.service.ServerConfig;
import com.ixdevo.shouyintongagent.bean.VersionUpdateBean;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Process-wide singleton that reads version bounds and an update tip through ApiService at
 * mobilePosUrl.
 */
public class VersionService {

    private ApiService apiService;

    /**
     * The service stays bound to ServerConfig.mobilePosUrl as read at construction, while the
     * User-Agent is read again on every request.
     */
    public VersionService() {
        // Rebuilds every request with ServerConfig.userAgent under "User-Agent", keeping the
        // original method and body.
        Interceptor addUserAgentInterceptor = chain -> {
            Request originalRequest = chain.request();
            Request userAgentRequest = originalRequest
                    .newBuilder()
                    .header("User-Agent", ServerConfig.userAgent)
                    .method(originalRequest.method(), originalRequest.body())
                    .build();
            Response response = chain.proceed(userAgentRequest);
            return response;
        };

        apiService = ApiServiceFactory.getInstance().getService(ApiService.class, ServerConfig.mobilePosUrl, addUserAgentInterceptor);
    }

    public static VersionService getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Holder idiom: the JVM creates the instance when this class is first loaded, which is the
     * first getInstance call, and class initialization runs once even under concurrent calls.
     */
    private static class SingletonHolder {
        private static VersionService instance = new VersionService();
    }

    /**
     * Static, so every instance shares it. It is set only in fetchVersion's mapping step, after
     * any response arrives, even one with an empty body, and it is never reset.
     */
    private static boolean versionChecked = false;

    public Observable<VersionUpdateBean> checkVersion(String iccidOrVersion) {
        Observable<VersionUpdateBean> result;
        // A repeat check yields a newly constructed bean instead of a second request. Both
        // branches subscribe on the io scheduler.
        if (versionChecked) {
            result = Observable.just(new VersionUpdateBean());
        } else {
            Observable<VersionUpdateBean> request = fetchVersion(iccidOrVersion);
            result = request;
        }
        return result.subscribeOn(Schedulers.io());
    }

    public Observable<VersionUpdateBean> fetchVersion(String iccidOrVersion) {
        byte[] request = Device.signRequest(iccidOrVersion);

        Observable<VersionUpdateBean> versionBeanObservable = apiService
                .leposLoginProxy(Base64Utils.encode(request, 0, request.length))
                .compose(RxSchedulers.applySchedulers())
                .map(new Function<ResponseBody, VersionUpdateBean>() {
                    @Override
                    public VersionUpdateBean apply(ResponseBody responseBody) throws Exception {

                        VersionService.versionChecked = true;
                        LogUtils.w("checkVersion Success");
                        // string() reads the whole body. An empty body skips decoding and returns
                        // the new bean unchanged.
                        final String content = responseBody.string();
                        VersionUpdateBean nextVersionBean = new VersionUpdateBean();

                        if (!TextUtils.isEmpty(content)) {
                            byte[] versionInfoData = Base64Utils.decode(content);
                            // The decoded reply must hold at least 20 bytes: the minimum version
                            // sits at offset 0 and the maximum at offset 4, and bytes 8 to 19 are
                            // not read. For example, a 26-byte reply gives a 6-byte text copied
                            // from offsets 20 to 25.
                            int minVer = Device.readIntLE(versionInfoData, 0);
                            int maxVer = Device.readIntLE(versionInfoData, 4);
                            // the update text follows a 20-byte header
                            byte[] descArray = new byte[versionInfoData.length - 20];
                            System.arraycopy(versionInfoData, 20, descArray, 0, descArray.length);
                            String updateDesc = new String(descArray, "UTF-8");

                            nextVersionBean.setMaxVersion(maxVer);
                            nextVersionBean.setMinVersion(minVer);
                            nextVersionBean.setUpdateTip(updateDesc);
                        }

                        return nextVersionBean;
                    }
                });
        return versionBeanObservable;
    }

}
