package com.ixdevo.shouyintongagent.bean.response;

/**
 * The server's common reply (error_code, error_msg) as the agent screens read it.
 */
public class BaseBean extends com.ixdevo.goodbusiness.merchant.model.BaseBean {

    public static BaseBean success() {
        return new BaseBean();
    }
}
