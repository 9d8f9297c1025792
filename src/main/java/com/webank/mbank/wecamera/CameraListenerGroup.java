/*
 * Fans each camera lifecycle callback out to a list of listeners, so several listeners can sit
 * where a single CameraListener is expected. Open, configure, preview and preview-start callbacks
 * go to listeners in the order they were added. Close and release run in reverse, so the last
 * listener added is the first to hear of teardown. Adding and removing both ignore null and
 * entries already present or absent.
 */
package com.webank.mbank.wecamera;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.webank.mbank.wecamera.device.CameraInfo;
import com.webank.mbank.wecamera.device.CameraStateListener;
import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.frame.FrameParams;
import com.webank.mbank.wecamera.view.CameraPreview;

import java.util.ArrayList;
import java.util.List;

public class CameraListenerGroup implements CameraListener {

    /**
     * Holds each listener at most once, in insertion order.
     */
    private List<CameraListener> listeners;

    public CameraListenerGroup() {
        AppMethodBeat.i(88327);
        listeners = new ArrayList<>();
        AppMethodBeat.o(88327);
    }

    public CameraListenerGroup addListener(CameraListener listener) {
        AppMethodBeat.i(88328);
        // The duplicate check uses equals, so adding an equal listener twice leaves one entry.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }

        AppMethodBeat.o(88328);
        return this;
    }

    @Override
    public void onClose() {
        AppMethodBeat.i(88335);
        // Reverse order: with A added before B, onClose calls B then A, mirroring onOpen's A then
        // B.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onClose();
        }

        AppMethodBeat.o(88335);
    }

    @Override
    public void onOpen(CameraStateListener cameraStateListener) {
        AppMethodBeat.i(88333);
        // The size is read on every pass, so a listener appended during dispatch is also called in
        // the same loop.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onOpen(cameraStateListener);
        }

        AppMethodBeat.o(88333);
    }

    @Override
    public void onConfigure(CameraStateListener cameraStateListener, CameraInfo result,
            CameraConfig config) {
        AppMethodBeat.i(88330);
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onConfigure(cameraStateListener, result, config);
        }

        AppMethodBeat.o(88330);
    }

    @Override
    public void onPreview(FrameParams frame, CameraInfo result, CameraConfig config) {
        AppMethodBeat.i(88331);
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onPreview(frame, result, config);
        }

        AppMethodBeat.o(88331);
    }

    @Override
    public void onPreviewStart(CameraPreview cameraPreview, CameraConfig config,
            FrameParams frameParams, CameraInfo cameraDevice) {
        AppMethodBeat.i(88332);
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onPreviewStart(cameraPreview, config, frameParams, cameraDevice);
        }

        AppMethodBeat.o(88332);
    }

    public CameraListenerGroup removeListener(CameraListener listener) {
        AppMethodBeat.i(88329);
        // remove(Object) drops the first equal entry, which is the only one, since addListener
        // keeps out duplicates.
        if (listener != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }

        AppMethodBeat.o(88329);
        return this;
    }

    @Override
    public void onRelease(CameraStateListener stateListener) {
        AppMethodBeat.i(88334);
        // Release, like close, runs from the last listener added to the first.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onRelease(stateListener);
        }

        AppMethodBeat.o(88334);
    }
}
