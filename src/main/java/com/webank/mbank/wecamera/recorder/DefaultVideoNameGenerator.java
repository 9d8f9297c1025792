/*
 * Names recordings we_camera_<epoch millis>.mp4 regardless of config; calls within the same
 * millisecond get identical names.
 */
package com.webank.mbank.wecamera.recorder;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DefaultVideoNameGenerator implements VideoNameGenerator {

    @Override public String generateName(VideoRecordConfig config) {
        AppMethodBeat.i(88147);
        String result = "we_camera_" + System.currentTimeMillis() + ".mp4";
        AppMethodBeat.o(88147);
        return result;
    }
}
