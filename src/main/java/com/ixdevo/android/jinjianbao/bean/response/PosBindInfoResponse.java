/*
 * Carries three binding counts on top of BaseBean; each is a plain int that reads 0 until set, and
 * nothing here relates allowBindNum, bindNum and maxBindNum to one another.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;

public class PosBindInfoResponse extends BaseBean {
    private int allowBindNum;
    private int bindNum;
    private int maxBindNum;

    public int getAllowBindNum() {
        return allowBindNum;
    }

    public int getBindNum() {
        return bindNum;
    }

    public int getMaxBindNum() {
        return maxBindNum;
    }

    public void setAllowBindNum(int allowBindNum) {
        this.allowBindNum = allowBindNum;
    }

    public void setBindNum(int bindNum) {
        this.bindNum = bindNum;
    }

    public void setMaxBindNum(int maxBindNum) {
        this.maxBindNum = maxBindNum;
    }

}
