/*
 * A serializable pair of a branch code and a branch name with plain accessors. Both start null,
 * and the setters accept any value without checks.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import java.io.Serializable;

/**
 * 开户支行：联行号与名称
 */
public class BankBranchEntity implements Serializable {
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
