/*
 * Response data carrying one integer status, exposed only through a getter.
 */
package com.ixdevo.android.jinjianbao.bean.response.base.data;

public class IntStatusData {

    private int status;

    public int getStatus() {
        return status;
    }
}
