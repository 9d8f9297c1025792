/* Stand-in for SenseTime's SenseID OCR SDK (vendor AAR with native code, not served; part of it is in src/main/java): the online check's reply. */
package com.sensetime.senseid.sdk.ocr.common.network;

import com.sensetime.senseid.sdk.ocr.common.type.AbstractContentType;
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

import java.util.Collections;
import java.util.Map;

public class HttpResult {
    private final ResultCode resultCode;
    private final String resultData;
    private final AbstractContentType contentType;
    private final Map<String, String> headers;

    public HttpResult(ResultCode resultCode, String resultData, AbstractContentType contentType, Map<String, String> headers) {
        this.resultCode = resultCode;
        this.resultData = resultData;
        this.contentType = contentType;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
    }

    public ResultCode getResultCode() {
        return resultCode;
    }

    public String getResultData() {
        return resultData;
    }

    public AbstractContentType getContentType() {
        return contentType;
    }

    public String getHeaderField(String name) {
        return headers.get(name);
    }
}
