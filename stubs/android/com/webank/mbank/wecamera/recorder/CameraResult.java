/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): the outcome of a camera operation. */
package com.webank.mbank.wecamera.recorder;

public class CameraResult<T> {
    private final boolean success;
    private final T data;

    public CameraResult(boolean success, T data) {
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
