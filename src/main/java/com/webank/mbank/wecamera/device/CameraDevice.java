package com.webank.mbank.wecamera.device;

import com.webank.mbank.wecamera.config.CameraConfig2;

public interface CameraDevice {

  /**
   * @return the original object that associat with current Camera Device, such as android
   * Camera,if there is a camera inthere。
   */
  Object getCameraObject();

  /**
   * Camera1Device returns whatever was passed to setDisplayOrientation and never computes it.
   */
  int getDisplayOrientation();

  int getCameraId();

  /**
   * 获取相机配置
   */
  CameraConfig2 getConfig();
}
