/* Stand-in for Aliyun's ZIM face SDK (com.aliyun.aliyunface, vendor AAR, not served): a verify result; code 1000 is a pass. */
package com.aliyun.aliyunface.api;

public class ZIMResponse {
    public int code;
    public String reason;
    public String msg;
    public String deviceToken;
    public String videoFilePath;
}
