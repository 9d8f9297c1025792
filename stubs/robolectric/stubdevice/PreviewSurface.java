/*
 * Stand-in for the display's surface behind a SurfaceView (made by the window system on a device;
 * Robolectric's SurfaceView never makes one): once the view is attached to a window and laid out,
 * its holder's callbacks hear that the surface is created and has its size; on detach, that it is
 * destroyed.
 */
package stubdevice;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

@Implements(SurfaceView.class)
public class PreviewSurface extends ShadowSurfaceView {
    @RealObject
    private SurfaceView view;

    @Implementation
    @Override
    protected void onAttachedToWindow() {
        view.post(() -> {
            FakeSurfaceHolder holder = getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
                callback.surfaceCreated(holder);
            }
            holder.emitSurfaceChanged(holder.getRequestedFormat(), view.getWidth(), view.getHeight());
        });
    }

    @Implementation
    protected void onDetachedFromWindow() {
        FakeSurfaceHolder holder = getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceDestroyed(holder);
        }
        reflector(SurfaceViewReflector.class, view).onDetachedFromWindow();
    }

    @ForType(SurfaceView.class)
    interface SurfaceViewReflector {
        @Direct
        void onDetachedFromWindow();
    }
}
