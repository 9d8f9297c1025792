/*
 * Scales a source size to a destination box while keeping its aspect ratio, either to fit inside
 * the box or to cover it. Both methods first match the destination width, then switch to matching
 * the height if the first attempt breaks the box rule.
 */
package com.webank.mbank.wecamera.util;

import com.webank.mbank.wecamera.config.feature.CameraFeature;

public class SizeUtils {

    /**
     * 完全在目标size范围内, 那么最终要么宽或者高至少一个边等于目标对应边.保持原始宽高比
     */
    public static final CameraFeature fitInside(CameraFeature source, CameraFeature dest) {
        int finalWith = dest.width;

        float longerScale = (float)source.width / dest.width;
        int finalHeight = (int) (source.height / longerScale);
        // Example: 1000x500 into 500x400 gives a scale of 2 and a height of 250, which fits, so
        // the result is 500x250.
        if(finalHeight <= dest.height){
            return new CameraFeature(finalWith,finalHeight);
        }else {
            float fixedLongEdgeScale = (float)finalHeight / dest.height;
            return new CameraFeature((int) (finalWith / fixedLongEdgeScale), dest.height);
        }
    }

    /**
     * 完全在目标size外, 那么最终要么宽或者高至少一个边等于目标对应边.保持原始宽高比
     */
    public static final CameraFeature fitOutside(CameraFeature source, CameraFeature dest){
        int finalWidth = dest.width;

        float shortEdgeScale = (float)source.width / dest.width;
        int finalHeight = (int) (source.height / shortEdgeScale);
        // Example: 1000x500 over 500x400 gives a height of 250, which is too short, so the scale
        // 0.625 turns width 500 into 800, giving 800x400.
        if(finalHeight >= dest.height){
            return new CameraFeature(finalWidth,finalHeight);
        }else {
            float fixedLongEdgeScale = (float)finalHeight / dest.height;
            return new CameraFeature((int) (finalWidth / fixedLongEdgeScale), dest.height);
        }
    }
}
