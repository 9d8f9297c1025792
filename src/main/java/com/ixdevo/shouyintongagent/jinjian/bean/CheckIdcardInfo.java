package com.ixdevo.shouyintongagent.jinjian.bean;

import java.util.List;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;

/**
 * 身份证与营业执照的校验结果；是否通过看 isSucceed，不通过时 getMessage 为原因
 */
public class CheckIdcardInfo extends BaseBean {
    /** the certificates already used by other merchants */
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
