/*
 * Response bean for forgetPassword. Success and errors come from the inherited error_code and
 * code, and the added request_sign, result_sign and valid are stored as unchecked strings.
 */
package com.ixdevo.goodbusiness.merchant.service.password;

public class ForgetPasswordBean extends LeposBaseBean {
    private String request_sign;
    private String result_sign;
    private String valid;

    public String getRequest_sign() {
        return this.request_sign;
    }

    public String getResult_sign() {
        return this.result_sign;
    }

    public String getValid() {
        return this.valid;
    }

    public void setRequest_sign(String str) {
        this.request_sign = str;
    }

    public void setResult_sign(String str) {
        this.result_sign = str;
    }

    public void setValid(String str) {
        this.valid = str;
    }
}
