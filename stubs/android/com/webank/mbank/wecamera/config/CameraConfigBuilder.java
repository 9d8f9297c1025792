/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): the wanted camera settings, collected before opening. */
package com.webank.mbank.wecamera.config;

import com.webank.mbank.wecamera.config.feature.CameraFeature;
import com.webank.mbank.wecamera.config.feature.FpsRange;

import java.util.ArrayList;
import java.util.List;

public class CameraConfigBuilder {
    private Selector<CameraFeature> previewFeatures;
    private Selector<CameraFeature> pictureFeatures;
    private Selector<CameraFeature> videoFeatures;
    private Selector<String> flashModes;
    private Selector<String> focusModes;
    private Selector<FpsRange> previewSizeSelector;
    private Selector<String> nameProvider;
    private float zoomLevel;
    private List<CameraConfigItem> configItems = new ArrayList<>();
    private ConfigSelector configSelector;

    public CameraConfigBuilder setPreviewFeatures(Selector<CameraFeature> s) { previewFeatures = s; return this; }
    public CameraConfigBuilder setPictureFeatures(Selector<CameraFeature> s) { pictureFeatures = s; return this; }
    public CameraConfigBuilder setVideoFeatures(Selector<CameraFeature> s) { videoFeatures = s; return this; }
    public CameraConfigBuilder setFlashModes(Selector<String> s) { flashModes = s; return this; }
    public CameraConfigBuilder setFocusModes(Selector<String> s) { focusModes = s; return this; }
    public CameraConfigBuilder setPreviewSizeSelector(Selector<FpsRange> s) { previewSizeSelector = s; return this; }
    public CameraConfigBuilder setZoomLevel(float zoomLevel) { this.zoomLevel = zoomLevel; return this; }
    public CameraConfigBuilder setConfigItems(List<CameraConfigItem> items) { if (items != null) configItems = items; return this; }
    public CameraConfigBuilder setConfigSelector(ConfigSelector s) { configSelector = s; return this; }
    public CameraConfigBuilder nameProvider(Selector<String> s) { nameProvider = s; return this; }

    public Selector<String> getNameProvider() { return nameProvider; }
    public List<CameraConfigItem> getConfigItems() { return configItems; }
}
