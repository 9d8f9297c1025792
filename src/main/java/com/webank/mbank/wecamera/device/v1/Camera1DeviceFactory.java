/*
 * Implements CameraHandler by building a new Camera1StateListener on every create call and
 * returning it as the CameraStateListener.
 */
package com.webank.mbank.wecamera.device.v1;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.webank.mbank.wecamera.device.CameraHandler;
import com.webank.mbank.wecamera.device.CameraStateListener;

public class Camera1DeviceFactory implements CameraHandler {

  @Override
  public CameraStateListener create() {
    AppMethodBeat.i(87782);
    Camera1StateListener sessionV1 = new Camera1StateListener();
    AppMethodBeat.o(87782);
    return sessionV1;
  }

}
