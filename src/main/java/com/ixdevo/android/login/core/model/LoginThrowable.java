/*
 * Exception for a failed login step that carries the step name, an error code, the server's
 * original message and, once attached, the RequestParams of the failing call with its response.
 * getErrorMsg turns these into user-facing text. The url, headers, params and response getters
 * read through the attached RequestParams and return null when none is attached.
 */
package com.ixdevo.android.login.core.model;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.core.ErrorMessages;

import java.util.Map;

import retrofit2.Response;

public class LoginThrowable extends Exception {
    private String step;
    private String errorCode;
    private String originalErrorMsg;
    private RequestParams requestInfo;

    public LoginThrowable(String step, String errorCode, String originalErrorMsg) {
        this.step = step;
        this.errorCode = errorCode;
        this.originalErrorMsg = originalErrorMsg;
    }

    public LoginThrowable(String step, String errorCode, String originalErrorMsg, Throwable throwable) {
        super(throwable);
        this.step = step;
        this.errorCode = errorCode;
        this.originalErrorMsg = originalErrorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Picks text by priority: a non-empty errorCode is looked up in ErrorMessages and the original
     * message is ignored. Otherwise the original message is used, and if both are empty a fixed
     * default text is returned. For example, errorCode "" with original "timeout" gives "timeout".
     */
    public String getErrorMsg() {
        AppMethodBeat.i(8107);
        String errorMessage;
        if (TextUtils.isEmpty(errorCode)) {
            if (TextUtils.isEmpty(getOriginalErrorMsg())) {
                AppMethodBeat.o(8107);
                return "系统繁忙，请稍候再试";
            } else {
                errorMessage = getOriginalErrorMsg();
            }
        } else {
            errorMessage = ErrorMessages.getErrorMessage(errorCode);
        }
        AppMethodBeat.o(8107);
        return errorMessage;
    }

    public Map<String, String> getHeaders() {
        AppMethodBeat.i(8110);
        Map<String, String> headers = requestInfo == null ? null : requestInfo.getHeaders();
        AppMethodBeat.o(8110);
        return headers;
    }

    public String getOriginalErrorMsg() {
        return originalErrorMsg;
    }

    public void setOriginalErrorMsg(String originalErrorMsg) {
        this.originalErrorMsg = originalErrorMsg;
    }

    public Map<String, Object> getParams() {
        AppMethodBeat.i(8113);
        Map<String, Object> params = requestInfo == null ? null : requestInfo.getParams();
        AppMethodBeat.o(8113);
        return params;
    }

    public RequestParams getRequestInfo() {
        return requestInfo;
    }

    /**
     * 设置请求参数和响应
     *
     * @param requestInfo 请求参数
     * @param response    响应
     */
    public void setRequestInfo(RequestParams requestInfo, Response<String> response) {
        AppMethodBeat.i(8106);
        // A null requestInfo is ignored, so any earlier one is kept and this response is dropped.
        if (requestInfo == null) {
            AppMethodBeat.o(8106);
            return;
        }
        this.requestInfo = requestInfo;
        // The response is written into the passed object itself, so the request that owns that
        // RequestParams sees the same response.
        requestInfo.setResponse(response);
        AppMethodBeat.o(8106);
    }

    public String getResponse() {
        AppMethodBeat.i(8114);
        // Null when no request info or no response was attached. Otherwise the body is read from
        // the response stored by setRequestInfo.
        String body = requestInfo == null || requestInfo.getResponse() == null ? null : requestInfo.getResponse().body();
        AppMethodBeat.o(8114);
        return body;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getUrl() {
        AppMethodBeat.i(8109);
        String apiUrl = requestInfo == null ? null : requestInfo.getApiUrl();
        AppMethodBeat.o(8109);
        return apiUrl;
    }

    /**
     * True only when an API url was attached: an exception made without setRequestInfo, or with an
     * empty url, gives false.
     */
    public boolean isNeedToReport() {
        AppMethodBeat.i(8108);
        boolean notEmpty = requestInfo != null && !TextUtils.isEmpty(requestInfo.getApiUrl());
        AppMethodBeat.o(8108);
        return notEmpty;
    }
}
