/*
 * Mutable holder for an activation code, a decoded form of it and a source string. The three
 * values are set independently, and nothing here derives the decoded code from the raw one or
 * checks that they match.
 */
package com.ixdevo.shouyintongagent.bean;

import java.io.Serializable;

public class DeviceActiveCodeBean implements Serializable {
    private String activeCode;
    private String decodedActiveCode;
    private String source;

    public String getActiveCode() {
        return activeCode;
    }

    public String getDecodedActiveCode() {
        return decodedActiveCode;
    }

    public String getSource() {
        return source;
    }

    public void setActiveCode(String activeCode) {
        this.activeCode = activeCode;
    }

    public void setDecodedActiveCode(String decodedActiveCode) {
        this.decodedActiveCode = decodedActiveCode;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
