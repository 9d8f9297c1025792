/*
 * Holds one String set at construction; getValue reads it and there is no setter.
 */
package com.ixdevo.shouyintongagent.model;

public class ValueHolder {
    private String value;

    public ValueHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
