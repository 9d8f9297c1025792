package com.ixdevo.shouyintongagent.bean.response;

/**
 * countMerchantByAgent as the login screen and the merchant-status counts read it.
 */
public class MerchantCountResponse extends com.ixdevo.shouyintongagent.bean.response.DataBean<MerchantCountResponse.DataBean> {

    public static class DataBean extends MerchantCount {
    }
}
