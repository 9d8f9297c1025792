/*
 * Carries the email export settings returned by the server: a list of addresses and three optional
 * time values, held inside a data wrapper. Both classes override toString to print their fields,
 * so logging a response shows the nested wrapper and its list. Those toString bodies sit between
 * AppMethodBeat enter and exit calls.
 */
package com.ixdevo.shouyintongagent.mine.export;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.io.Serializable;
import java.util.List;

import kotlin.Metadata;

@Metadata
public final class EmailSettingResponse extends BaseBean implements Serializable {
    private EmailSettingWrap data;

    public final EmailSettingWrap getData() {
        return this.data;
    }

    public final void setData(EmailSettingWrap emailSettingWrap) {
        this.data = emailSettingWrap;
    }

    @Override
    public String toString() {
        // The i and o calls use the same id, so the trace records entry and exit of this one
        // method.
        AppMethodBeat.i(6657);
        // String concatenation calls the wrapper's toString, or prints null when data is unset.
        String str = "EmailSettingResponse(data=" + this.data + ")";
        AppMethodBeat.o(6657);
        return str;
    }

    @Metadata
    public static final class EmailSettingWrap implements Serializable {
        private List<String> emailAddress;
        /**
         * The Integer fields stay null when the server omits them, unlike int fields, which would
         * read 0, so callers can tell an unset value from zero.
         */
        private Integer fixedTime;
        private Integer machineExportFixedTime;
        private Integer merchantDescExportFixedTime;

        public final List<String> getEmailAddress() {
            return this.emailAddress;
        }

        public final Integer getFixedTime() {
            return this.fixedTime;
        }

        public final Integer getMachineExportFixedTime() {
            return this.machineExportFixedTime;
        }

        public final Integer getMerchantDescExportFixedTime() {
            return this.merchantDescExportFixedTime;
        }

        public final void setEmailAddress(List<String> list) {
            this.emailAddress = list;
        }

        public final void setFixedTime(Integer num) {
            this.fixedTime = num;
        }

        public final void setMachineExportFixedTime(Integer num) {
            this.machineExportFixedTime = num;
        }

        public final void setMerchantDescExportFixedTime(Integer num) {
            this.merchantDescExportFixedTime = num;
        }

        @Override
        public String toString() {
            AppMethodBeat.i(6652);
            // The printed order differs from the declaration order: emailAddress comes last.
            String str = "EmailSettingWrap(fixedTime=" + this.fixedTime + ", machineExportFixedTime=" + this.machineExportFixedTime + ", merchantDescExportFixedTime=" + this.merchantDescExportFixedTime + ", emailAddress=" + this.emailAddress + ")";
            AppMethodBeat.o(6652);
            return str;
        }
    }
}
