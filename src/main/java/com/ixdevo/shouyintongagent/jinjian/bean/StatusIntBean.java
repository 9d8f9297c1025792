/*
 * A response bean that carries an int status next to the code and message inherited from BaseBean;
 * success builds one with code 0 for a given status.
 */
package com.ixdevo.shouyintongagent.jinjian.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;

/**
 * <p>int类型返回结果</p>
 */
public class StatusIntBean extends BaseBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(36191);

        final StringBuilder sb = new StringBuilder("StatusIntBean{");
        sb.append("status=").append(status);
        sb.append(", code=").append(code);
        sb.append(", message='").append(message).append('\'');
        sb.append('}');

        AppMethodBeat.o(36191);
        return sb.toString();
    }

    /**
     * <p>创建默认成功的实例</p>
     */
    public static StatusIntBean success(int status){
        // Example: success(1) returns a bean with code 0 and status 1, and message is not set
        // here.
        AppMethodBeat.i(36189);

        StatusIntBean statusIntBean = new StatusIntBean();
        statusIntBean.setCode(0);
        statusIntBean.setStatus(status);

        AppMethodBeat.o(36189);
        return statusIntBean;
    }
}
