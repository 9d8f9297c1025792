/*
 * Plain holder for a request's URL, headers, parameters and HTTP response, with no logic: each
 * setter stores the reference it is given and each getter returns the stored field, null until
 * set.
 */
package com.ixdevo.android.login.core.model;

import java.util.Map;

import retrofit2.Response;

public class RequestParams {
    private String apiUrl;
    private Map<String, String> headers;
    private Map<String, Object> params;
    private Response<String> response;

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setResponse(Response<String> response) {
        this.response = response;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public Response<String> getResponse() {
        return response;
    }
}
