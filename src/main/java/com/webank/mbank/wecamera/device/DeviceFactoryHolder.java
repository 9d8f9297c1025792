/*
 * Always hands out a new Camera1DeviceFactory as the CameraHandler, so every call returns a
 * separate instance.
 */
package com.webank.mbank.wecamera.device;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.webank.mbank.wecamera.device.v1.Camera1DeviceFactory;

public class DeviceFactoryHolder {

    public static CameraHandler getDeviceFactory() {
        AppMethodBeat.i(87359);
        CameraHandler factory = new Camera1DeviceFactory();
        AppMethodBeat.o(87359);
        return factory;
    }

}
