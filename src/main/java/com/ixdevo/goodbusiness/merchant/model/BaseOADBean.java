/*
 * Serializable holder for two strings and one untyped Object, with plain getters and setters; D is
 * typed Object, so callers must cast whatever they read back.
 */
package com.ixdevo.goodbusiness.merchant.model;

import java.io.Serializable;

public class BaseOADBean implements Serializable {
    private String A;
    private Object D;
    private String O;

    public String getA() {
        return this.A;
    }

    public Object getD() {
        return this.D;
    }

    public String getO() {
        return this.O;
    }

    public void setA(String a) {
        this.A = a;
    }

    public void setD(Object d) {
        this.D = d;
    }

    public void setO(String o) {
        this.O = o;
    }
}
