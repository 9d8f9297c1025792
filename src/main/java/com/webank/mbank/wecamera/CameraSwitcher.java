/*
 * Tracks the current facing and CameraDevice, swaps one device for another, and runs one
 * CameraSession on the current device. switchCamera hooks the new device's open event to post
 * readyCallback on the main thread. It also hooks the old device's close event to make the new
 * device current and open it, and closing the old device starts that chain. With no old device,
 * only the open listener is attached and the new device is not opened here. The preview and record
 * methods all share the one cameraSession field, which stopPreview and release clear.
 */
package com.webank.mbank.wecamera;

import android.os.Handler;
import android.os.Looper;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.webank.mbank.wecamera.matrix.SessionCallback;
import com.webank.mbank.wecamera.device.CameraStateListener;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.video.CameraSession;
import com.webank.mbank.wecamera.video.RecordStopper;

/**
 * 相机切换器，用于切换前后摄像头
 */
public class CameraSwitcher {

    /**
     * Bound to the main looper, so readyCallback runs on the main thread whatever thread delivers
     * onOpen.
     */
    private Handler mainHandler;

    /**
     * Changed only by toggleFacing; switchCamera leaves it as it is.
     */
    private CameraFacing facing;

    private CameraSession cameraSession;

    private SessionCallback sessionCallback;

    private CameraDevice camera;


    public CameraSwitcher(CameraFacing current, CameraDevice camera) {
        AppMethodBeat.i(88340);
        mainHandler = new Handler(Looper.getMainLooper());
        this.facing = current;
        this.camera = camera;
        AppMethodBeat.o(88340);
    }


    //flips and returns the current facing
    public CameraFacing toggleFacing(){
        // BACK becomes FRONT and FRONT becomes BACK. A null facing also becomes FRONT, since only
        // FRONT maps to BACK.
        facing = (facing == CameraFacing.FRONT) ? CameraFacing.BACK : CameraFacing.FRONT;
        return facing;
    }

    public void switchCamera(final CameraDevice newCamera, final ReadyCallback readyCallback){
        AppMethodBeat.i(88341);
        //ensure new camera not null
        if(newCamera != null){
            // Captured before the callbacks are attached, so they keep referring to this device
            // after the camera field moves to newCamera.
            final CameraDevice oldCamera = this.camera;

            newCamera.addListener(new CameraListenerGroup(){

                @Override
                public void onOpen(CameraStateListener cameraStateListener) {
                    AppMethodBeat.i(88337);
                    super.onOpen(cameraStateListener);

                    // Detaches after the first open, so later reopenings of newCamera do not post
                    // readyCallback again.
                    newCamera.removeListener(this);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            AppMethodBeat.i(88336);
                            readyCallback.onReady();
                            AppMethodBeat.o(88336);
                        }
                    });

                    AppMethodBeat.o(88337);
                }
            });

            if(oldCamera != null){
                oldCamera.addCallback(new CameraCallback() {
                    @Override
                    public void cameraClosed(CameraStateListener stateListener) {
                        AppMethodBeat.i(88339);

                        // In this class, newCamera is opened only here, after the old device
                        // reports that it has closed.
                        CameraSwitcher.this.camera = newCamera;
                        // the camera field now points at the new camera
                        oldCamera.removeCallback(this);
                        // Opening fires the listener attached above, which posts readyCallback to
                        // the main thread.
                        newCamera.open();
                        AppMethodBeat.o(88339);

                    }

                    @Override
                    public void onRelease(CameraStateListener stateListener) {
                        AppMethodBeat.i(88338);
                        // Releasing the old device also stops the stored session, so no session
                        // bound to it stays in the field.
                        CameraSwitcher.this.sessionCallback = null;
                        stopPreview();
                        AppMethodBeat.o(88338);
                    }
                });

                //close the old camera anyway.
                oldCamera.close();
            }

        }
        AppMethodBeat.o(88341);
    }

    public CameraSession startPreview(){
        AppMethodBeat.i(88344);
        // prepare runs before createSession. Each call creates a new session and replaces whatever
        // session was stored.
        camera.prepare();
        cameraSession = camera.createSession();
        AppMethodBeat.o(88344);
        return cameraSession;

    }
    public boolean isPreviewing(){
        AppMethodBeat.i(88346);
        // False when no session has been started or after stopPreview or release cleared it.
        boolean isPreviewing = cameraSession != null && cameraSession.isRunning();
        AppMethodBeat.o(88346);
        return isPreviewing;
    }

    public CameraSession startRecord(){
        // the session that previews is the one that records
        return startPreview();
    }

    public boolean isRecording(){
        return cameraSession != null && cameraSession.isRecording();
    }

    public RecordStopper stopRecord(){
        // Gives null when no session exists, instead of throwing.
        return cameraSession == null ? null : cameraSession.stopRecord();
    }

    public void release(){
        AppMethodBeat.i(88347);
        // Camera release is skipped when no session was started. Clearing the field makes later
        // calls do nothing.
        if(cameraSession != null){
            cameraSession.release();
            camera.release();
            cameraSession = null;
        }
        AppMethodBeat.o(88347);
    }

    public void stopPreview(){
        AppMethodBeat.i(88348);
        if(cameraSession != null){
            // Unlike release, this does not call camera.release(); it only stops and forgets the
            // session.
            cameraSession.stop();
            cameraSession = null;
        }
        AppMethodBeat.o(88348);
    }

    /**
     * Called on the main thread once the new camera opens after switchCamera.
     */
    public interface ReadyCallback{
        void onReady();
    }
}
