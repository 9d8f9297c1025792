/*
 * A selector that never picks anything: select returns null for any input, and one shared instance
 * is offered for reuse.
 */
package com.webank.mbank.wecamera.config.selectors;

import com.webank.mbank.wecamera.config.Selector;
import com.webank.mbank.wecamera.device.CameraDevice;

import java.util.List;

public class NullSelector<T> implements Selector<T> {

    @Override
    public T select(List<T> support, CameraDevice cameraDevice) {
        return null;
    }


    public static NullSelector instance = new NullSelector();
}
