/* Stand-in for Aliyun Sophix (com.taobao.sophix, hot-fix SDK, not served): an error with its code. */
package com.taobao.sophix.exception;

public class SophixException extends RuntimeException {
    private final int code;

    public SophixException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
