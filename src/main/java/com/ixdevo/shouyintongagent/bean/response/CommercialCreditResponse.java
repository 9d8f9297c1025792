package com.ixdevo.shouyintongagent.bean.response;

/**
 * countLoanMerchant as the login screen reads it.
 */
public class CommercialCreditResponse extends DataBean<StatusFlags> {
}
