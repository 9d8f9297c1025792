/*
 * Treats a response as succeeded only when its numeric code equals 200.
 */
package com.ixdevo.base.model;

import com.ixdevo.goodbusiness.merchant.model.BaseBean;

public class BaseApiBean extends BaseBean {

    private static final int CODE_SUCCESS = 200;

    @Override
    public boolean isSucceed() {
        return getCode() == CODE_SUCCESS;
    }

}
