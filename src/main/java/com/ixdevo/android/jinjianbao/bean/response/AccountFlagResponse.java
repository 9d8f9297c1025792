/*
 * Wraps a response whose data holds two int flags and turns them into yes/no answers on whether an
 * account and a password are required. Two factory methods build a network-error response and a
 * default success response in which neither is required.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.io.Serializable;

public class AccountFlagResponse extends BaseBean {


    /**
     * data : {"accountFlag":1,"passwordFlag":0}
     */

    private DataBean data;


    /**
     * Returns error code -9999 with a fixed message and leaves data null, so both isRequired
     * checks on it answer false.
     */
    public static AccountFlagResponse error(Throwable e) {
        // AppMethodBeat.i and o mark method entry and exit for Matrix tracing; each i in this
        // class has a matching o with the same id before the return.
        AppMethodBeat.i(5804);
        AccountFlagResponse response = new AccountFlagResponse();
        response.setError_code(-9999);
        response.setError_msg("网络错误，请稍候再试");
        AppMethodBeat.o(5804);
        return response;
    }

    /**
     * Error code 0 with both flags set to 0, so isRequiredAccount and isRequiredPassword both
     * return false.
     */
    public static AccountFlagResponse getDefaultResponse() {
        AppMethodBeat.i(5803);
        AccountFlagResponse response = new AccountFlagResponse();
        response.setError_code(0);
        DataBean dataBean = new DataBean();
        dataBean.setAccountFlag(0);
        dataBean.setPasswordFlag(0);
        response.setData(dataBean);
        AppMethodBeat.o(5803);
        return response;
    }

    public DataBean getData() {
        return data;
    }

    public boolean isRequiredAccount() {
        AppMethodBeat.i(5805);
        // Only a flag of exactly 1 counts: accountFlag 1 gives true, while 0, 2 or a null data
        // object give false; isRequiredPassword applies the same rule to passwordFlag.
        boolean flag = data != null && data.accountFlag == 1;
        AppMethodBeat.o(5805);
        return flag;
    }

    public boolean isRequiredPassword() {
        AppMethodBeat.i(5806);
        boolean flag = data != null && data.passwordFlag == 1;
        AppMethodBeat.o(5806);
        return flag;
    }


    public void setData(DataBean data) {
        this.data = data;
    }


    public static class DataBean implements Serializable {
        private int accountFlag;
        private int passwordFlag;

        public int getAccountFlag() {
            return accountFlag;
        }

        public int getPasswordFlag() {
            return passwordFlag;
        }

        public void setAccountFlag(int accountFlag) {
            this.accountFlag = accountFlag;
        }

        public void setPasswordFlag(int passwordFlag) {
            this.passwordFlag = passwordFlag;
        }
    }

}
