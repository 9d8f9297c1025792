/*
 * Matches one fixed value against a supported list using equals, and returns the stored target
 * object itself on a match.
 */
package com.webank.mbank.wecamera.config.selectors;

import com.webank.mbank.wecamera.config.Selector;
import com.webank.mbank.wecamera.device.CameraDevice;

import java.util.List;

/**
 * <p>Return target value if target included by support parameter.</p>
 * @param <T> value type
 */
public class ValueSelector<T> implements Selector<T> {
    private T target;

    /**
     * A null target is refused up front, so select can call target.equals without a null check.
     */
    public ValueSelector(T target) {
        this.target = target;
        if (this.target == null) {
            throw new IllegalArgumentException("target cannot be null");
        }
    }

    @Override
    public T select(List<T> support, CameraDevice cameraDevice) {
        // A null list, an empty list and a list with no match all give null; for example, target
        // "auto" with ["off", "auto"] returns "auto".
        if (support != null && support.size() != 0) {
            for (T supportItem : support) {
                if (target.equals(supportItem)) {
                    return target;
                }
            }
        } else {
            return null;
        }

        return null;
    }
}
