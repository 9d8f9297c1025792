/*
 * Wraps one string value in an object, which is read back through getValue.
 */
package com.ixdevo.shouyintongagent.bean.fix;

public class TextHolder {
    String value;

    public TextHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
