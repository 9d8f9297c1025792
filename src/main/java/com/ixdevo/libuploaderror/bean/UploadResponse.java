/*
 * Wraps an HTTP reply for the error uploader. parseBody reads the text into a BaseBean and copies
 * out its code and message. If that first attempt throws, it Base64-decodes the text and parses
 * again. Headers are supplied separately and checked for a RequestName header, and the result of
 * that check is cached.
 */
package com.ixdevo.libuploaderror.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixdevo.libuploaderror.util.Base64Decoder;
import com.ixdevo.libuploaderror.util.Logger;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Set;

import okhttp3.Headers;

public class UploadResponse {
    private String body;
    private BaseBean bean;
    /**
     * Boxed so a reply that was never parsed can be told apart; getCode maps null to -500.
     */
    private Integer code;
    private String message;
    private Headers headers;
    private Boolean requestNamePresent;

    public int getCode() {
        if (code == null) {
            return -500;
        }
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void parseBody(String body) {
        try {
            bean = new Gson().fromJson(body, BaseBean.class);
            code = bean.getCode();
            message = bean.getError_msg();
            this.body = body;
        } catch (Exception e) {
            // Any exception in the first attempt lands here, including a null bean making getCode
            // throw. The text is then treated as Base64 and parsed a second time.
            try {
                //兼容base64解码
                String result = new String(Base64Decoder.decode(body), Charset.forName("UTF-8"));
                Logger.debug("NetMessage ", "response : " + body + "\t base64 convert : " + result);
                bean = new Gson().fromJson(result, BaseBean.class);
                code = bean.getCode();
                message = bean.getError_msg();
                // When the second parse succeeds, the decoded text, not the raw one, is kept as
                // body.
                this.body = result;
            } catch (Exception ex) {
                // On decode or parse failure the raw body is kept and code stays unset, so getCode()
                // returns -500.
                Logger.error("NetMessage", e.getLocalizedMessage());
                this.body = body;
            }
            Logger.error("NetMessage", e.getLocalizedMessage());
        }
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The answer is computed on the first call and cached, so headers must be set before then.
     * Later setHeaders calls do not change it.
     */
    public boolean isRequestNamePresent() {
        if (requestNamePresent == null) {
            Set<String> names = headers.names();
            // True only when a RequestName header exists and its value is non-empty.
            requestNamePresent = names != null && !names.isEmpty() && names.contains("RequestName") && !TextUtils.isEmpty(headers.get("RequestName"));
        }
        return requestNamePresent;
    }

    /**
     * Returns an empty string when no headers were set. Otherwise it returns Headers.get, which is
     * null for an absent name.
     */
    public String getRequestName() {
        if (headers == null) {
            return "";
        }
        return headers.get("RequestName");
    }

    public String getMessage() {
        return message;
    }

    public BaseBean getBean() {
        return bean;
    }
}
