/*
 * Mutable record for one device: its id, name, active flag, numeric type with a type name, and an
 * update time string. Getters and setters pass values through unchanged, and toString gives a
 * one-line dump of every field.
 */
package com.ixdevo.shouyintongagent.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class DeviceItemBean implements Serializable {
    private String deviceId;
    private String deviceName;
    private boolean active;
    /**
     * type and typeName are stored separately and never checked against each other.
     */
    private int type;
    private String updateTime;
    private String typeName;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(2538);
        // Every field, the boolean and int included, is wrapped in single quotes, e.g.
        // active='true', type='2'; a null string field prints as 'null'.
        String str = "DeviceItemBean{deviceId='" + deviceId + '\'' + ", deviceName='" + deviceName + '\'' + ", active='" + active + '\'' + ", type='" + type + '\'' + ", updateTime='" + updateTime + '\'' + ", typeName='" + typeName + '\'' + '}';
        AppMethodBeat.o(2538);
        return str;
    }
}
