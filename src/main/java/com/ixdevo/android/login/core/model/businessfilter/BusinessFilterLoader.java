/*
 * Sends a business-filter request as a POST to a URL that comes from the model built in load.
 * Whether a code counts as success can be decided by an optional filter on the login client. load
 * stores a new BusinessFilterModel and the caller's callback, then calls execute. getEndpoint asks
 * the context for buildUrl, which for BusinessFilterModel joins baseUrl and paramUrl.
 */
package com.ixdevo.android.login.core.model.businessfilter;

import com.ixdevo.android.login.bean.BusinessFilterBean;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.model.BaseLoginModel;
import com.ixdevo.android.login.core.trigger.SteppedTrigger;

import java.util.List;

/**
 * Desc: 请求业务线用户
 */
public class BusinessFilterLoader extends BaseLoginModel<BusinessFilterBean, BusinessFilterModel, BusinessFilterCallback> {

    public BusinessFilterLoader(LoginClient loginCore) {
        super(loginCore);
    }

    /**
     * Each call builds a fresh model and replaces the previous callback. Both are set before
     * execute() runs.
     */
    public void load(String baseUrl, String paramUrl, BusinessFilterCallback callback) {


        request = new BusinessFilterModel(loginCore);
        request.setBaseUrl(baseUrl);
        request.setParamUrl(paramUrl);

        this.callback = callback;

        execute();
    }

    /**
     * When the login client has a filter, its test result alone decides whether the code counts as
     * success; otherwise the base class rule applies.
     */
    @Override
    public boolean isSuccessCode(String errCode) {

        if (loginCore.getFilter() != null) {
            return loginCore.getFilter().test(errCode);
        }

        return super.isSuccessCode(errCode);
    }

    @Override
    public String getApiName() {
        return "请求业务线用户";
    }

    @Override
    public String getEndpoint() {
        return getContext().buildUrl();
    }

    @Override
    public boolean isPostRequest() {
        return true;
    }

    @Override
    public List<SteppedTrigger<BusinessFilterModel>> getTriggers() {
        return null;
    }
}
