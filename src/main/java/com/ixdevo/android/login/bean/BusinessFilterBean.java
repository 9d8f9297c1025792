/*
 * Holds MultiUserBean accounts in a data array. getData returns the stored array itself, not a
 * copy.
 */
package com.ixdevo.android.login.bean;

import java.io.Serializable;

public class BusinessFilterBean extends BaseReqBean implements Serializable {

    MultiUserBean[] data;

    public MultiUserBean[] getData() {
        return data;
    }

    public void setData(MultiUserBean[] data) {
        this.data = data;
    }
}
