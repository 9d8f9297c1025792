/*
 * Pairs a code with its display text as a plain holder on top of BaseBean. Both fields stay null
 * until set.
 */
package com.ixdevo.android.jinjianbao.bean;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;

/**
 * @ClassName MccCodeBean
 * @Description 二级行业BEAN
 */
public class MccCodeBean extends BaseBean {

    private String mccCode;
    private String mccTxt;

    public String getMccCode() {
        return mccCode;
    }

    public void setMccCode(String mccCode) {
        this.mccCode = mccCode;
    }

    public String getMccTxt() {
        return mccTxt;
    }

    public void setMccTxt(String mccTxt) {
        this.mccTxt = mccTxt;
    }
}
