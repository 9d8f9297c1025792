/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): a camera failure with a code. */
package com.webank.mbank.wecamera.error;

public class CameraException extends RuntimeException {
    private final int code;

    public CameraException(int code, String message) {
        super(message);
        this.code = code;
    }

    public static CameraException ofDevice(int code, String message) {
        return new CameraException(code, message);
    }

    public int code() {
        return code;
    }

    public String message() {
        return getMessage();
    }
}
