/*
 * Hands out a new FeatureSelector, which picks the first listed feature, typed as a plain
 * Selector.
 */
package com.webank.mbank.wecamera.config.selectors;

import com.webank.mbank.wecamera.config.Selector;
import com.webank.mbank.wecamera.config.feature.CameraFeature;

public class SelectorFactory {
    public static Selector<CameraFeature> featureSelector() {
        return new FeatureSelector();
    }
}
