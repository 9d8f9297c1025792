/* Stand-in for WeBank's SDK base library (com.webank.normal, vendor AAR, not served): a server reply's code and message. */
package com.webank.normal.net;

public class BaseResponse {
    public String code;
    public String msg;
}
