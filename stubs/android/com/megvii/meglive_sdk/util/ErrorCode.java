/* Stand-in for Megvii MegLiveStill (vendor AAR with native code, not served; part of it is in src/main/java): its result codes. */
package com.megvii.meglive_sdk.util;

public enum ErrorCode {
    LIVENESS_FINISH(1000, "LIVENESS_FINISH"),
    ILLEGAL_PARAMETER(1001, "ILLEGAL_PARAMETER:%s"),
    AUTHENTICATION_FAIL(1002, "AUTHENTICATION_FAIL"),
    MOBILE_PHONE_NOT_SUPPORT(1003, "MOBILE_PHONE_NOT_SUPPORT"),
    USER_CANCEL(1004, "USER_CANCEL"),
    NETWORK_ERROR(3002, "NETWORK_ERROR"),
    REQUEST_FREQUENTLY(3003, "REQUEST_FREQUENTLY"),
    LIVENESS_UNKNOWN_ERROR(9000, "LIVENESS_UNKNOWN_ERROR");

    public final int code;
    public final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
