/*
 * Abstract base for one login API call: subclasses give the params, API name and endpoint. This
 * class supplies headers from the LoginClient's CommonInfo and keeps the raw response, the parsed
 * bean and a RequestParams record of the call. The auth code, path and multi-user bean providers
 * return null here, so subclasses override only those they need.
 */
package com.ixdevo.android.login.core.model;

import com.ixdevo.android.login.bean.BaseReqBean;
import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.CommonInfo;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.trigger.bind.AuthCodeProvider;
import com.ixdevo.android.login.core.trigger.businessfilter.MultiUserSource;
import com.ixdevo.android.login.core.trigger.captcha.CaptchaCallback;
import com.ixdevo.android.login.core.trigger.multiuser.MultiUserBeansProvider;

import java.util.Map;

import retrofit2.Response;

public abstract class BaseLoginRequest<ResponseBean extends BaseReqBean> implements AuthCodeProvider, MultiUserSource,
        CaptchaCallback, MultiUserBeansProvider {
    protected LoginClient loginCore;
    private Response<String> response;
    private ResponseBean responseBean;
    /**
     * Created with the object. initRequest fills it and getRequestInfo returns this same instance,
     * so LoginThrowable.setRequestInfo can write the response into it.
     */
    private RequestParams requestInfo = new RequestParams();

    public BaseLoginRequest(LoginClient loginCore) {
        this.loginCore = loginCore;
    }

    public abstract Map<String, Object> getParams();

    public abstract String getApiName();

    public abstract String getEndpoint();

    @Override
    public String getAuthCode() {
        return null;
    }

    /**
     * Delegates through loginCore, so the constructor argument must not be null.
     */
    public Map<String, String> getHeaders() {
        return getCommonInfo().getHeaders();
    }

    public CommonInfo getCommonInfo() {
        return loginCore.getCommonInfo();
    }

    @Override
    public MultiUserBean[] getMultiUserBeans() {
        return null;
    }

    public Response<String> getResponse() {
        return response;
    }


    public void setResponse(Response<String> response) {
        this.response = response;
    }

    /**
     * 存储解析后的对象
     *
     * @param responseBean 被解析的对象
     */
    public void setResponseBean(ResponseBean responseBean) {
        this.responseBean = responseBean;
    }

    public ResponseBean getResponseBean() {
        return responseBean;
    }

    @Override
    public String getPath() {
        return null;
    }

    /**
     * 初始化请求相关数据
     *
     * @param apiUrl  接口路径
     * @param headers 请求头
     * @param params  请求参数
     */
    public void initRequest(String apiUrl, Map<String, String> headers, Map<String, Object> params) {
        if (requestInfo == null) {
            return;
        }
        // Each call overwrites the url, headers and params recorded by an earlier call.
        requestInfo.setApiUrl(apiUrl);
        requestInfo.setHeaders(headers);
        requestInfo.setParams(params);
    }

    public RequestParams getRequestInfo() {
        return requestInfo;
    }
}
