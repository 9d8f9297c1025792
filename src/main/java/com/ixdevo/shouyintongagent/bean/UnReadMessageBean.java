package com.ixdevo.shouyintongagent.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class UnReadMessageBean implements Serializable {
    public int totalUnReadCount;
    public int platformMsgUnReadCount;
    public int businessMsgUnReadCount;
    public int productMsgUnReadCount;
    public int otherMsgUnReadCount;
    public int activityV2MsgUnReadCount;
    public int riskTicketMsgCount;

    @Override
    public String toString() {
        AppMethodBeat.i(2536);
        String builder = "UnReadMessageBean" +
                "{totalUnReadCount=" +
                totalUnReadCount +
                ", platformMsgUnReadCount=" +
                platformMsgUnReadCount +
                ", businessMsgUnReadCount=" +
                businessMsgUnReadCount +
                ", productMsgUnReadCount=" +
                productMsgUnReadCount +
                ", activityV2MsgUnReadCount=" +
                activityV2MsgUnReadCount +
                ", otherMsgUnReadCount=" +
                otherMsgUnReadCount +
                ", riskTicketMsgCount=" +
                riskTicketMsgCount +
                '}';
        AppMethodBeat.o(2536);

        return builder;
    }
}
