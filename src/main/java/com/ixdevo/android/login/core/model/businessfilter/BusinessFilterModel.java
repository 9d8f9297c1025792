/*
 * Holds the two URL parts of a business-filter request, sends an empty parameter map, and reports
 * a missing part through getApiName.
 */
package com.ixdevo.android.login.core.model.businessfilter;

import android.text.TextUtils;

import com.ixdevo.android.login.bean.BusinessFilterBean;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.model.BaseLoginRequest;

import java.util.Map;
import java.util.TreeMap;

public class BusinessFilterModel extends BaseLoginRequest<BusinessFilterBean> {

    private String baseUrl;
    private String paramUrl;

    public BusinessFilterModel(LoginClient loginCore) {
        super(loginCore);
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setParamUrl(String paramUrl) {
        this.paramUrl = paramUrl;
    }


    @Override
    public Map<String, Object> getParams() {
        return new TreeMap<>();
    }


    /**
     * Returns a message naming the first empty part, checking baseUrl before paramUrl, or null
     * when both are set; TextUtils counts null as empty.
     */
    @Override
    public String getApiName() {

        if (TextUtils.isEmpty(baseUrl)) {
            return "baseUrl 不能为空";
        }

        if (TextUtils.isEmpty(paramUrl)) {
            return "paramUrl 不能为空";
        }

        return null;
    }

    @Override
    public String getEndpoint() {
        return null;
    }


    /**
     * Joins the parts with '?', so base "x/y" and params "a=1" give "x/y?a=1"; a null part becomes
     * the text "null".
     */
    public String buildUrl() {
        return baseUrl + "?" + paramUrl;
    }
}
