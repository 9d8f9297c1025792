/*
 * Adapts the generic login callback for business-filter requests: on success it takes the finished
 * model's response bean and passes it to onBusinessFilter.
 */
package com.ixdevo.android.login.core.model.businessfilter;

import com.ixdevo.android.login.bean.BusinessFilterBean;
import com.ixdevo.android.login.core.model.LoginCallback;

public abstract class BusinessFilterCallback implements LoginCallback<BusinessFilterModel> {

    @Override
    public void onSuccess(BusinessFilterModel model) {
        onBusinessFilter(model.getResponseBean());
    }

    /**
     * 响应层过滤业务线
     *
     * @param business 业务线信息
     */
    public abstract void onBusinessFilter(BusinessFilterBean business);
}
