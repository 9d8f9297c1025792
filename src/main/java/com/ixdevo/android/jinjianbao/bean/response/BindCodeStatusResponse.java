/*
 * Holds whether a machine and a QR code are bound and their numbers, nested under a data object as
 * in the sample above.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.io.Serializable;

public class BindCodeStatusResponse extends BaseBean {

    /**
     * data : {"isBindMachine":1,"isBindQrcode":1,"bindQrcodeNo":"100","bindMachineNo":"12345678"}
     * error_code : 0
     * error_msg : 查询成功
     */

    private DataBean data;

    /**
     * Returns null when the response has no data object, so callers must check it before reading
     * the flags.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * isBindMachine : 1
         * isBindQrcode : 1
         * bindQrcodeNo : 100
         * bindMachineNo : 12345678
         */

        private int isBindMachine;
        /**
         * The two bind flags are ints, 0 when a key is absent, and this class does not turn them
         * into booleans; the sample uses 1 for bound.
         */
        private int isBindQrcode;
        /**
         * The bound numbers are strings, so whatever text the response holds, such as leading
         * zeros or long digit runs, is kept exactly as sent.
         */
        private String bindQrcodeNo;
        private String bindMachineNo;

        public String getBindMachineNo() {
            return bindMachineNo;
        }

        public String getBindQrcodeNo() {
            return bindQrcodeNo;
        }

        public int getIsBindMachine() {
            return isBindMachine;
        }

        public int getIsBindQrcode() {
            return isBindQrcode;
        }

        public void setBindMachineNo(String bindMachineNo) {
            this.bindMachineNo = bindMachineNo;
        }

        public void setBindQrcodeNo(String bindQrcodeNo) {
            this.bindQrcodeNo = bindQrcodeNo;
        }

        public void setIsBindMachine(int isBindMachine) {
            this.isBindMachine = isBindMachine;
        }

        public void setIsBindQrcode(int isBindQrcode) {
            this.isBindQrcode = isBindQrcode;
        }
    }
}
