/*
 * Static entry point that forwards error reports to one shared ErrorUploader, which setUploader
 * must provide first. Until then every method only logs and returns, and isSuccessResponse answers
 * true. errorUpload passes the uploader a lazily built callback that merely logs the outcome.
 * isSuccessResponse defers to the uploader's listener when one is set, and otherwise uses the
 * parsed bean.
 */
package com.ixdevo.libuploaderror.net;

import android.text.TextUtils;

import com.ixdevo.libuploaderror.ErrorUploader;
import com.ixdevo.libuploaderror.bean.UploadResponse;
import com.ixdevo.libuploaderror.callback.UploadCallback;
import com.ixdevo.libuploaderror.util.Logger;

public class ErrorUploadManager {

    public static final String TAG = ErrorUploadManager.class.getSimpleName();
    /**
     * Shared by all static methods and replaced wholesale by each setUploader call.
     */
    private static ErrorUploader uploader;
    /**
     * Built on the first errorUpload that finds an uploader, then reused for every later upload.
     */
    private static UploadCallback callback;

    public static void setUploader(ErrorUploader mUploader) {
        uploader = mUploader;
    }

    /**
     * 设置商户号
     */
    public static void setMerchantId(String merchantId) {
        if (null == uploader) {
            Logger.debug(TAG, "setMerchantId:" + "请初始化 uploadError");
            return;
        }

        // A null or empty id is ignored, so any token set earlier stays in place.
        if (!TextUtils.isEmpty(merchantId)) {
            uploader.setToken(merchantId);
        }
    }

    /**
     * @param requestName 接口名
     * @param errorCode   错误码，请求成功为0
     * @param errorMsg    错误信息
     */
    public static void errorUpload(final String requestName, final int errorCode, final String errorMsg) {
        // Exceptions thrown while handing off the report are caught and only logged in debug mode,
        // so the caller's flow continues.
        try {
            if (null == uploader) {
                Logger.debug(TAG, "errorUpload:" + "请初始化 uploadError");
                return;
            }

            if (callback == null) {
                callback = new UploadCallback() {
                    @Override
                    public void onSuccess() {
                        Logger.debug(TAG, "onErrorUploadSuccess");
                    }

                    @Override
                    public void onFailure(String msg) {
                        Logger.debug(TAG, "onErrorUploadFailure\t" + msg);
                    }
                };
            }

            if (uploader != null) {
                uploader.upload(requestName, errorCode, errorMsg, callback);
            }
        } catch (Exception e) {
            Logger.debug(TAG, "errorUpload:e =" + e);
        }
    }

    public static boolean isSuccessResponse(UploadResponse bodyResponse) {
        if (null == uploader) {
            Logger.debug(TAG, "isSuccessResponse:" + "请初始化 uploadError");
            // Without an uploader, or for a null reply, the reply is treated as successful.
            return true;
        }
        if (bodyResponse == null) {
            return true;
        }
        // With no listener, a reply whose bean is null fails; otherwise BaseBean.isSuccess
        // decides, so code 0 passes and -1 fails.
        if (uploader.listener == null) {
            return bodyResponse.getBean() == null ? false : bodyResponse.getBean().isSuccess();
        } else {
            return uploader.listener.check(bodyResponse);
        }
    }
}
