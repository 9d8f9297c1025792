/*
 * Stand-in for CameraX (androidx.camera, not served on Maven Central). The camera is a device that
 * cannot run here: use cases are bound and unbound, but no frames are delivered.
 */
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
