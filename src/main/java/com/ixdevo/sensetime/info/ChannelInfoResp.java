/*
 * Reply to the living-check channel query. To the base code and message it adds a request ID and a
 * DataInfo payload that carries a channel code and a key.
 */
package com.ixdevo.sensetime.info;

import java.io.Serializable;

public class ChannelInfoResp extends BaseResponse {

    /**
     * Being Serializable lets this payload be written out on its own, since the enclosing response
     * and BaseResponse do not implement Serializable.
     */
    public static class DataInfo implements Serializable {

        private String channelCode;
        private String key;

        public String getChannelCode() {
            return channelCode;
        }

        public String getKey() {
            return key;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    /**
     * 通道信息
     */
    private DataInfo data;

    /**
     * 请求唯一标识
     */
    private String requestId;

    public DataInfo getData() {
        return data;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setData(DataInfo data) {
        this.data = data;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
