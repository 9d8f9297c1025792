/*
 * Collects camera settings through chained setters and turns them into a CameraDevice in build().
 * The constructor fills in defaults: back camera, center-crop scaling, flash and focus fallback
 * selectors, empty feature selectors and no zoom. Most setters ignore null, so those defaults
 * survive a null argument. build() copies the selectors, zoom and config items into a
 * CameraConfigBuilder and passes it to the CameraDevice constructor, along with the device
 * handler, preview view, facing, scale type, listener and recording config. The log delegate and
 * error listener setters go through static calls rather than builder fields.
 */
package com.webank.mbank.wecamera;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.webank.mbank.wecamera.device.CameraHandler;
import com.webank.mbank.wecamera.device.DeviceFactoryHolder;
import com.webank.mbank.wecamera.config.CameraConfigBuilder;
import com.webank.mbank.wecamera.config.CameraConfigItem;
import com.webank.mbank.wecamera.config.ConfigSelector;
import com.webank.mbank.wecamera.config.Selector;
import com.webank.mbank.wecamera.config.selectors.FlashModes;
import com.webank.mbank.wecamera.config.selectors.FocusModes;
import com.webank.mbank.wecamera.config.selectors.SelectorFactory;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.CameraFeature;
import com.webank.mbank.wecamera.config.feature.FpsRange;
import com.webank.mbank.wecamera.config.feature.ScaleType;
import com.webank.mbank.wecamera.error.ErrorHandler;
import com.webank.mbank.wecamera.error.ErrorListener;
import com.webank.mbank.wecamera.frame.PreviewCallback;
import com.webank.mbank.wecamera.log.CameraLog;
import com.webank.mbank.wecamera.recorder.VideoRecordConfig;
import com.webank.mbank.wecamera.view.CameraPreview;

import java.util.ArrayList;
import java.util.List;

/**
 * put all your configuration of your camera here.
 * 将你的相机的所有配置都放在这里
 */
public class CameraBuilder {

    //**************desired camera features*****************

    //camera preview features
    private Selector<CameraFeature> previewFeatures;
    //camera picture features
    private Selector<CameraFeature> pictureFeatures;
    //camera video features
    private Selector<CameraFeature> videoFeatures;

    //camera available focus modes such as continuous-picture, auto, fixed.
    private Selector<String> focusModes;

    //camera available flash modes such as red-eye, auto, torch, off.
    private Selector<String> flashModes;

    //camera zoom level
    private float zoomLevel;

    //******************project settings******************

    //camera preview scaling type
    private ScaleType scaleType;

    //camera facing
    private CameraFacing facing;

    /**
     * Stays null unless setPreviewSizeSelector supplies one, and build passes it on as it is.
     */
    private Selector<FpsRange> previewSizeSelector;

    /**
     * Starts as the factory from DeviceFactoryHolder, and setCameraAdapter can replace it.
     */
    private CameraHandler cameraHandler;

    private Context context;

    private List<CameraConfigItem> configItems;

    private CameraListener lifecycleListener;

    private PreviewCallback previewCallback;

    /**
     * Null until setPreviewView is given a non-null view.
     */
    private CameraPreview previewView;

    private ConfigSelector configSelector;

    private VideoRecordConfig videoRecordConfig;

    /**
     * Only stores the context and fills defaults; nothing here opens a camera.
     */
    public CameraBuilder(Context context) {
        AppMethodBeat.i(88321);
        cameraHandler = DeviceFactoryHolder.getDeviceFactory();
        scaleType = ScaleType.CROP_CENTER;
        facing = CameraFacing.BACK;
        previewCallback = null;

        flashModes = FlashModes.fallback(FlashModes.redEye(), FlashModes.auto(),
                FlashModes.torch(), FlashModes.off());
        focusModes = FlashModes.fallback(FocusModes.continuousPicture(), FocusModes.auto(),
                FocusModes.fixed());
        previewFeatures = SelectorFactory.featureSelector();
        pictureFeatures = SelectorFactory.featureSelector();
        videoFeatures = SelectorFactory.featureSelector();

        zoomLevel = 0; //default no zoom
        configItems = new ArrayList<>();

        // The context is used only when build hands it to CameraDevice.
        this.context = context;

        AppMethodBeat.o(88321);
    }

    /**
     * A null argument keeps the current handler.
     */
    public CameraBuilder setCameraAdapter(CameraHandler cameraHandler){
        if(cameraHandler != null){
            this.cameraHandler = cameraHandler;
        }

        return this;
    }

    public CameraBuilder setLogPrinter(CameraLog.LogDelegate delegate) {
        AppMethodBeat.i(88325);
        if (delegate != null) {
            // The delegate is set through a static call on CameraLog, so it outlives this builder.
            CameraLog.setDelegate(delegate);
        }

        AppMethodBeat.o(88325);
        return this;
    }

    /**
     * if add a existed config item, nothing will be updated.
     */
    public CameraBuilder addConfigItem(CameraConfigItem item){
        AppMethodBeat.i(88324);
        // contains compares with equals, so an item equal to one already added is dropped and the
        // first one stays.
        if(item != null && !configItems.contains(item)){
            this.configItems.add(item);
        }
        AppMethodBeat.o(88324);
        return this;
    }

    public CameraBuilder setFlashModeSelector(Selector<String> modes) {
        if (modes != null) {
            this.flashModes = modes;
        }
        return this;
    }

    public CameraBuilder setFocusModes(Selector<String> modes) {
        if (modes != null) {
            this.focusModes = modes;
        }
        return this;
    }

    public CameraBuilder setFacing(CameraFacing facing) {
        // A null facing selects FRONT, not the BACK default set in the constructor.
        this.facing = facing == null ? CameraFacing.FRONT : facing;
        return this;
    }

    public CameraBuilder setScaleType(ScaleType type) {
        if (type != null) {
            this.scaleType = type;
        }

        return this;
    }

    public CameraBuilder setPreviewCallback(PreviewCallback callback) {
        // Null is accepted here and clears any earlier callback.
        this.previewCallback = callback;
        return this;
    }

    /**
     * registers the listener globally with the error handler.
     */
    public CameraBuilder setErrorListener(ErrorListener errorListener) {
        AppMethodBeat.i(88326);
        if (errorListener != null) {

            // Registration goes through a static call and is not tied to this builder or the
            // device it builds.
            ErrorHandler.register(errorListener);
        }

        AppMethodBeat.o(88326);
        return this;
    }

    public CameraBuilder setVideoRecordConfig(VideoRecordConfig videoRecordConfig) {
        // Null is accepted and is passed to CameraDevice as it is.
        this.videoRecordConfig = videoRecordConfig;
        return this;
    }

    public CameraBuilder setPreviewView(CameraPreview previewView) {
        if (previewView != null) {
            this.previewView = previewView;
        }
        return this;
    }

    public CameraBuilder setPreviewFeatures(Selector<CameraFeature> previewFeatures) {
        if (previewFeatures != null) {
            this.previewFeatures = previewFeatures;
        }
        return this;
    }

    public CameraBuilder setPreviewSizeSelector(Selector<FpsRange> previewSizeSelector) {
        if (previewSizeSelector != null) {
            this.previewSizeSelector = previewSizeSelector;
        }
        return this;
    }


    /**
     * Each call creates a new CameraConfigBuilder and CameraDevice from the builder's current
     * fields, so setters called later affect only later builds.
     */
    public CameraDevice build() {
        AppMethodBeat.i(88323);
        CameraLog.debug("WeCamera", "wecamera version:v1.0.29");
        CameraConfigBuilder builder = new CameraConfigBuilder()
                .setPreviewFeatures(this.previewFeatures)
                .setPictureFeatures(this.pictureFeatures)
                .setVideoFeatures(this.videoFeatures)
                .setFlashModes(this.flashModes)
                .setFocusModes(this.focusModes)
                .setPreviewSizeSelector(this.previewSizeSelector)
                .setZoomLevel(this.zoomLevel)
                .setConfigItems(this.configItems)
                .setConfigSelector(this.configSelector);


        CameraDevice cameraDevice = new CameraDevice(context, cameraHandler, previewView, facing,
                builder, scaleType, lifecycleListener, previewCallback, videoRecordConfig);

        AppMethodBeat.o(88323);
        return cameraDevice;
    }
}
