/*
 * Stand-in for CameraX (androidx.camera, not served on Maven Central). The camera is a device that
 * cannot run here: use cases are bound and unbound, but no frames are delivered.
 */
package androidx.camera.core;

public final class Preview extends UseCase {

    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
