/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): cancels a recording. */
package com.webank.mbank.wecamera.video;

public interface RecordCanceller {
}
