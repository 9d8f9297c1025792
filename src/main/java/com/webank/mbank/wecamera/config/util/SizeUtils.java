package com.webank.mbank.wecamera.config.util;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.feature.CameraFeature;
import com.webank.mbank.wecamera.config.feature.FpsRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SizeUtils {

    /**
     * A null size yields null rather than throwing.
     */
    public static CameraFeature toResolution(Camera.Size size) {
        if (size == null) return null;
        return new CameraFeature(size.width, size.height);
    }

    /**
     * Translates List[int[]] to List[FpsRange]
     *
     * @param ranges arrays of at least 2 elements; null or shorter arrays are skipped.
     * @return list of {@link FpsRange}
     */
    public static List<FpsRange> toFpsRanges(List<int[]> ranges) {
        // The list for null input is immutable; the list built below is a mutable ArrayList.
        if (ranges == null) {
            return Collections.emptyList();
        }

        List<FpsRange> dim = new ArrayList<>();
        for (int[] elem : ranges) {
            // Only the first two elements are read, e.g. {15000, 30000, 7} becomes FpsRange(15000,
            // 30000).
            if (elem != null && elem.length >= 2) {
                dim.add(new FpsRange(elem[0], elem[1]));
            }
        }
        return dim;
    }

    /**
     * return list of {@link CameraFeature} sorted by {@link CameraFeature#area()}, largest first.
     *
     * @param sizes list of preview support resolution
     * @return list of {@link CameraFeature}
     */
    public static List<CameraFeature> sortedResolutions(List<Camera.Size> sizes) {
        // Null or empty input gives an empty mutable list; null sizes are skipped.
        List<CameraFeature> features = new ArrayList<>();
        if (sizes != null && sizes.size() > 0) {
            for (Camera.Size size : sizes) {
                if (size != null) {
                    features.add(toResolution(size));
                }
            }
        }

        // Descending area, e.g. 1920x1080 (2073600) before 1280x720 (921600). Collections.sort is
        // stable, so equal areas keep their input order.
        Collections.sort(features, new Comparator<CameraFeature>() {
            @Override
            public int compare(CameraFeature lhs, CameraFeature rhs) {
                return rhs.area() - lhs.area();
            }
        });
        return features;
    }
}
