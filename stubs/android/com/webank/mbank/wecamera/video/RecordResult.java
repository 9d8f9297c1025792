/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): a result fetched when asked for. */
package com.webank.mbank.wecamera.video;

public interface RecordResult<T> {
    T getResult();
}
