/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): the detection state of the current attempt, kept across frames. */
package com.webank.facelight.tools;

public class FaceStateHelper {
    private static int foundFrames;

    public static void reset() {
        foundFrames = 0;
    }
}
