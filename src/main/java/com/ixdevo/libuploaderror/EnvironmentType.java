package com.ixdevo.libuploaderror;

/**
 * 上报环境：DEBUG 打开日志打印，RELEASE 关闭（见 ErrorUploader 构造）
 */
public enum EnvironmentType {
    DEBUG,
    RELEASE
}
