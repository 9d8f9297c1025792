/*
 * Holds the state of one opened camera on the android.hardware.Camera API: the Camera object, its
 * id, facing, info, sensor and display orientations, and its CameraConfig2. Values are filled in
 * through chained setters that each return this and are read back through the CameraDevice getters
 * and a few extra ones. The recorder reads the Camera, facing, sensor orientation and config from
 * it. Nothing here computes or checks a value; each getter returns whatever was last set, or the
 * field default (null or 0) if its setter was never called.
 */
package com.webank.mbank.wecamera.device.v1;

import android.hardware.Camera;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.webank.mbank.wecamera.device.CameraDevice;
import com.webank.mbank.wecamera.config.CameraConfig2;
import com.webank.mbank.wecamera.config.feature.CameraFacing;

public class Camera1Device implements CameraDevice {

  private Camera                    camera;
  private CameraConfig2 config;
  private CameraFacing              facing;
  private Camera.CameraInfo         cameraInfo;
  private int                       displayOrientation;
  private int                       sensorOrientation;
  private int                       cameraId;

  public Camera1Device setSensorOrientation(int sensorOrientation) {
    this.sensorOrientation = sensorOrientation;
    return this;
  }

  public Camera1Device setCameraId(int cameraId) {
    this.cameraId = cameraId;
    return this;
  }

  @Override
  public int getCameraId() {
    return cameraId;
  }

  public Camera1Device setCameraInfo(Camera.CameraInfo cameraInfo) {
    this.cameraInfo=cameraInfo;
    return this;
  }
  public Camera1Device setCamera(Camera camera) {
    this.camera = camera;
    return this;
  }

  public  Camera1Device setConfig(CameraConfig2 config){
    this.config=config;
    return this;
  }

  public  Camera1Device setFacing(CameraFacing facing){
    this.facing=facing;
    return this;
  }

  /**
   * Returns the same Camera as getCamera, typed as Object so that the interface stays free of the
   * Android camera class.
   */
  @Override
  public Object getCameraObject() {
    AppMethodBeat.i(87732);
    Camera camera= getCamera();
    AppMethodBeat.o(87732);
    return camera;
  }

  @Override
  public int getDisplayOrientation() {
    return this.displayOrientation;
  }

  /**
   * Only stores the value; it is not derived from the sensor orientation or the camera id here.
   */
  public  Camera1Device setDisplayOrientation(int displayOrientation){
      this.displayOrientation=displayOrientation;
      return this;
  }

  @Override
  public CameraConfig2 getConfig() {
    return this.config;
  }


  public  Camera getCamera() {
    return camera;
  }

  public  CameraFacing getFacing(){
    return facing;
  }

    public int getSensorOrientation() {
        return sensorOrientation;
    }
}
