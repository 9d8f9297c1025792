/*
 * Holds the app key, client id, token and device details, and sends each error report through
 * UploadClient's singleton. The request is built on an IO thread and the outcome is delivered on
 * the main thread to an optional UploadCallback. The constructor also sets the process-wide
 * UploadConfig.debug flag, so the most recently built instance decides it for all.
 */
package com.ixdevo.libuploaderror;

import com.tencent.matrix.trace.core.AppMethodBeat;

import com.ixdevo.libuploaderror.callback.ResponseChecker;
import com.ixdevo.libuploaderror.callback.UploadCallback;
import com.ixdevo.libuploaderror.net.UploadClient;
import com.ixdevo.libuploaderror.util.DeviceInfo;
import com.ixdevo.libuploaderror.util.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class ErrorUploader {
    private String appKey;
    private String clientId;
    private String token;
    private String deviceId;//设备信息
    private String sdkInfo;
    public ResponseChecker listener;

    public  ErrorUploader(String appKey, String clientId, String token, EnvironmentType environmentType){
        this(appKey,clientId,token,environmentType,null);
    }

    /**
     *
     * @param token 初始token
     * @param environmentType 调试环境
     */
    public ErrorUploader(String appKey, String clientId, String token,
                                EnvironmentType environmentType,
                                ResponseChecker responseChecker){
        AppMethodBeat.i(32342);
        this.appKey = appKey;
        this.clientId = clientId;
        this.token = token;
        // deviceId is filled with the OS version, and sdkInfo joins brand and model with no
        // separator.
        this.deviceId = DeviceInfo.getOsVersion();
        this.sdkInfo = DeviceInfo.getBrand() + DeviceInfo.getModel();
        this.listener = responseChecker;
        // A null environment type throws NullPointerException here; a value matching neither case
        // leaves the flag as it was.
        switch (environmentType) {
            case DEBUG:
                UploadConfig.debug = true;
                break;
            case RELEASE:
                UploadConfig.debug = false;
                break;
        }
        AppMethodBeat.o(32342);
    }
    public void setToken(String token){
        // Only later upload calls pick up the new token, since upload passes the current value
        // when it builds the request.
        this.token = token;
    }

    public void upload(String requestName, int code, String message, final UploadCallback callback){
        AppMethodBeat.i(32346);
        try {
            UploadClient.getInstance().uploadErrorReport(token, requestName, code, message, appKey, clientId, deviceId, sdkInfo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {

                       @Override
                       public void onSubscribe(Disposable d) {

                       }

                       @Override
                       public void onNext(ResponseBody response) {
                           AppMethodBeat.i(32321);
                           try {
                               // A null callback is allowed; if onSuccess throws, the same
                               // callback gets onFailure with that exception's localized message.
                               if (response != null && callback != null) {
                                   callback.onSuccess();
                               }
                           } catch (Exception e) {
                               if (callback != null) {
                                   callback.onFailure(e.getLocalizedMessage());
                               }
                           }
                           AppMethodBeat.o(32321);
                       }

                       @Override
                       public void onError(Throwable e) {
                           AppMethodBeat.i(32322);
                           // Errors from the upload stream arrive here and are passed on as
                           // onFailure.
                           if (callback != null) {
                               callback.onFailure(e.getLocalizedMessage());
                           }
                           AppMethodBeat.o(32322);
                       }

                       @Override
                       public void onComplete() {

                       }
                   });
        }catch (Exception e){
            // Exceptions thrown while building or subscribing are only logged, and the callback is
            // not told in that case.
            Logger.error("ErrorUpload","uploadError"+e.getMessage());
        }
        AppMethodBeat.o(32346);
    }
}
