/*
 * Holds a bank branch's name and number as two strings with plain getters and setters; unlike the
 * other bank beans it has no Parcel support.
 */
package com.ixdevo.android.jinjianbao.bean;

/**
 * 银行支行信息
 *
 */
public class BankBranchBean {

    private String branch_name;
    private String branch_no;

    public String getBranch_name() {
        return branch_name;
    }

    public String getBranch_no() {
        return branch_no;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public void setBranch_no(String branch_no) {
        this.branch_no = branch_no;
    }
}
