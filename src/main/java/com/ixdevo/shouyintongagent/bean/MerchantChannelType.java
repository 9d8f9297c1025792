/*
 * Groups a head merchant id with a list of channel entries, each an int type with a description.
 * Fields are public and are read or written directly.
 */
package com.ixdevo.shouyintongagent.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.ArrayList;

public class MerchantChannelType implements Serializable {
    public ArrayList<ContentBean> channelTypeList;
    public String headMerchantId;

    public static class ContentBean implements Serializable {
        public String desc;
        public int type;

        @Override
        public String toString() {
            AppMethodBeat.i(2533);
            String str = "ContentBean{type=" + this.type + ", desc='" + this.desc + '\'' + '}';
            AppMethodBeat.o(2533);
            return str;
        }
    }

    public MerchantChannelType() {
        AppMethodBeat.i(2518);
        // Starts with an empty list, so a fresh instance, or JSON lacking channelTypeList, gives
        // an empty list rather than null.
        this.channelTypeList = new ArrayList<>();
        AppMethodBeat.o(2518);
    }

    @Override
    public String toString() {
        AppMethodBeat.i(2519);
        // The list prints through each ContentBean.toString, e.g.
        // channelTypeList=[ContentBean{type=1, desc='x'}].
        String str = "MerchantChannelType{headMerchantId='" + this.headMerchantId + '\'' + ", channelTypeList=" + this.channelTypeList + '}';
        AppMethodBeat.o(2519);
        return str;
    }
}
