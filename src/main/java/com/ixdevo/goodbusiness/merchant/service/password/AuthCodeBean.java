package com.ixdevo.goodbusiness.merchant.service.password;

/**
 * Reply of the SMS auth-code request (/leposweb/home/authCode.do); only the common error fields.
 */
public class AuthCodeBean extends LeposBaseBean {
}
