/*
 * Stand-in for the native face result of the in-house liveness check (cn.ixdevo.liveness.jni.FaceModel's
 * natives, library "ixdevoFace", not here): what NativeDetector found in one picture, and the standard
 * faces sampled so far (three make the sample).
 */
package stubdevice;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import cn.ixdevo.liveness.jni.FaceModel;

@Implements(FaceModel.class)
public class NativeFace {
    private static int standardFaces;

    boolean found;
    boolean centred;
    /** how many open eyes show */
    int eyes;
    boolean mouthOpen;

    /** no standard faces sampled: the library's state in a new process */
    public static void reset() {
        standardFaces = 0;
    }

    @Implementation
    protected int get_FaceStatus() {
        return found ? 1 : 0;
    }

    /** 0: the face is in the middle of the picture; 1: it is off to a side */
    @Implementation
    protected int checkPosture() {
        return centred ? 0 : 1;
    }

    @Implementation
    protected void processFace() {
    }

    @Implementation
    protected void processLiveness() {
    }

    @Implementation
    protected boolean isStandardFace() {
        return found && eyes == 2 && !mouthOpen;
    }

    @Implementation
    protected boolean isBlinking() {
        return found && eyes == 0;
    }

    @Implementation
    protected boolean isMouthOpen() {
        return found && mouthOpen;
    }

    @Implementation
    protected void releaseCmodel(long ptr) {
    }

    @Implementation
    protected static void addStandardFace(FaceModel model) {
        standardFaces++;
    }

    @Implementation
    protected static void resetStandardFace() {
        standardFaces = 0;
    }

    @Implementation
    protected static boolean isStandardFaceOK() {
        return standardFaces >= 3;
    }

    @Implementation
    protected static void setStandardFaceOK() {
    }
}
