/*
 * Maps the kinds of device that can be repaired to the type numbers used in the server's device
 * list.
 */
package com.ixdevo.shouyintongagent.device;

/**
 * 报修设备的类型：devType 为服务端设备列表里的 type
 */
public enum DeviceType {
    CLOUD_SOUND(1),
    CASH_DEVICE(2);

    private final int devType;

    DeviceType(int devType) {
        this.devType = devType;
    }

    public int getDevType() {
        return devType;
    }

    /** 与 type 对应的类型，没有时为 null */
    public static DeviceType of(int type) {
        // Searches both values in order, so of(2) gives CASH_DEVICE and of(3) gives null.
        for (DeviceType value : values()) {
            if (value.devType == type) {
                return value;
            }
        }
        return null;
    }
}
