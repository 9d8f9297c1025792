/*
 * Wraps an ordered array of selectors as one Selector in which earlier entries win; each entry
 * gets the same support list and camera device.
 */
package com.webank.mbank.wecamera.config.selectors;

import com.webank.mbank.wecamera.config.Selector;
import com.webank.mbank.wecamera.device.CameraDevice;

import java.util.List;

/**
 * <p>Asks each Selector in order and returns the first non-null value, or null if no Selector
 * gives one.</p>
 */
public class FallbackSelector<T> implements Selector<T> {
    private Selector<T>[] selectors;

    /**
     * A null or empty array is refused here, so select never meets a missing array; null entries
     * inside the array are allowed.
     */
    public FallbackSelector(Selector<T>[] priorities) {
        this.selectors = priorities;
        if (this.selectors == null || this.selectors.length == 0) {
            throw new IllegalArgumentException("priorities must 1 element at least");
        }
    }

    @Override
    public T select(List<T> support, CameraDevice cameraDevice) {
        for (Selector<T> getter : selectors) {
            // A null slot is passed over, so the next selector still gets its turn.
            if (getter != null) {
                T result = getter.select(support, cameraDevice);
                if (result != null) {
                    return result;
                }
            }
        }

        return null;
    }
}
