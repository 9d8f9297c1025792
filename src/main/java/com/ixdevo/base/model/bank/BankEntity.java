/*
 * A serializable bean that carries a bank's code and name through plain getters and setters. Both
 * fields stay null until they are set.
 */
package com.ixdevo.base.model.bank;

import java.io.Serializable;

/**
 * 银行：编码与名称
 */
public class BankEntity implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
