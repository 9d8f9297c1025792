/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): the camera built by CameraBuilder. A device: it opens no real camera, it only walks its listeners and callbacks through open, close and release. */
package com.webank.mbank.wecamera;

import android.content.Context;

import com.webank.mbank.wecamera.config.CameraConfigBuilder;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.ScaleType;
import com.webank.mbank.wecamera.device.CameraHandler;
import com.webank.mbank.wecamera.device.CameraStateListener;
import com.webank.mbank.wecamera.frame.PreviewCallback;
import com.webank.mbank.wecamera.recorder.VideoRecordConfig;
import com.webank.mbank.wecamera.video.CameraSession;
import com.webank.mbank.wecamera.video.RecordCallback;
import com.webank.mbank.wecamera.video.RecordCanceller;
import com.webank.mbank.wecamera.video.RecordStopper;
import com.webank.mbank.wecamera.video.StopListener;
import com.webank.mbank.wecamera.view.CameraPreview;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CameraDevice {
    private final CameraHandler handler;
    private final CameraFacing facing;
    private final CameraConfigBuilder configBuilder;
    private final CameraListenerGroup listeners = new CameraListenerGroup();
    private final List<CameraCallback> callbacks = new CopyOnWriteArrayList<>();
    private CameraStateListener state;
    private boolean opened;

    public CameraDevice(Context context, CameraHandler handler, CameraPreview preview, CameraFacing facing,
            CameraConfigBuilder configBuilder, ScaleType scaleType, CameraListener listener,
            PreviewCallback previewCallback, VideoRecordConfig videoRecordConfig) {
        this.handler = handler;
        this.facing = facing;
        this.configBuilder = configBuilder;
        listeners.addListener(listener);
    }

    public CameraFacing getFacing() {
        return facing;
    }

    public boolean isStarted() {
        return opened;
    }

    public CameraDevice addListener(CameraListener listener) {
        listeners.addListener(listener);
        return this;
    }

    public CameraDevice removeListener(CameraListener listener) {
        listeners.removeListener(listener);
        return this;
    }

    public CameraDevice addCallback(CameraCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        return this;
    }

    public CameraDevice removeCallback(CameraCallback callback) {
        callbacks.remove(callback);
        return this;
    }

    public void registerCameraListener(CameraCallback callback) {
        addCallback(callback);
    }

    public void unregisterCameraListener(CameraCallback callback) {
        removeCallback(callback);
    }

    /** opens the camera */
    public void start() {
        open();
    }

    /** closes the camera */
    public void stop() {
        close();
    }

    public void open() {
        if (opened) {
            return;
        }
        opened = true;
        state = handler.create();
        state.updateConfig(configBuilder);
        listeners.onOpen(state);
        for (CameraCallback callback : callbacks) {
            callback.onOpen();
        }
    }

    public void prepare() {
        open();
    }

    public CameraSession createSession() {
        return new CameraSession() {
            private boolean running = opened;

            @Override
            public CameraSession addRecordCallback(RecordCallback callback) {
                return this;
            }

            @Override
            public CameraSession addStopListener(StopListener stopListener) {
                return this;
            }

            @Override
            public boolean isRecording() {
                return false;
            }

            @Override
            public RecordStopper stopRecord() {
                return this;
            }

            @Override
            public RecordCanceller cancelRecord() {
                return this;
            }

            @Override
            public boolean isRunning() {
                return running;
            }

            @Override
            public void stop() {
                running = false;
            }

            @Override
            public void release() {
                running = false;
            }
        };
    }

    public void close() {
        if (!opened) {
            return;
        }
        opened = false;
        listeners.onClose();
        for (CameraCallback callback : callbacks) {
            callback.cameraClosed(state);
        }
    }

    /** no preview runs without a camera: closes it */
    public void stopPreview() {
        close();
    }

    public void releaseCamera() {
        release();
    }

    public void release() {
        close();
        listeners.onRelease(state);
        for (CameraCallback callback : callbacks) {
            callback.onRelease(state);
        }
    }
}
