/*
 * Response model for results that are a single int status, stored beside the code and message
 * inherited from BaseBean.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;

/**
 * 用int返回状态码的时候用这个模型来解析数据
 */
public class StatusIntBean extends BaseBean {

    private int status;

    /**
     * Builds a response locally without any server call. For example, success(2) gives code 0 and
     * status 2.
     */
    public static StatusIntBean success(int status) {
        StatusIntBean statusIntBean = new StatusIntBean();
        statusIntBean.setCode(0);
        statusIntBean.setStatus(status);
        return statusIntBean;
    }

    public int getStatus(){
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "StatusIntBean{" +
                "status=" + status +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
