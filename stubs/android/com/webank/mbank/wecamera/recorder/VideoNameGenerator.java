/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): names a recorded video file. */
package com.webank.mbank.wecamera.recorder;

public interface VideoNameGenerator {
    String generateName(VideoRecordConfig config);

    default String generate(VideoRecordConfig config) {
        return generateName(config);
    }
}
