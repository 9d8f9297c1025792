package com.ixdevo.shouyintongagent.bean;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */

public class SystemMessageBean extends BaseListBean<SystemMessageBean.MessageItemBean> {

    private MessageListBean data;

    public MessageListBean getData() {
        return data;
    }

    public void setData(MessageListBean data) {
        this.data = data;
    }

    @Override
    public boolean hasNextPage() {
        return false;
    }

    @Override
    public List<MessageItemBean> getLoadData() {
        AppMethodBeat.i(2503);
        ArrayList<MessageItemBean> loadData = null;

        if (getData() != null) {
            loadData = getData().getList();
        }

        AppMethodBeat.o(2503);

        return loadData;
    }

    public static class MessageListBean implements Serializable{
        public ArrayList<MessageItemBean> list;
        public int listSize;
        public int unReadCount;
        public String queryTime;
        public String businessType;

        public ArrayList<MessageItemBean> getList() {
            return list;
        }

        public void setList(ArrayList<MessageItemBean> list) {
            this.list = list;
        }

        public int getListSize() {
            return listSize;
        }

        public String getQueryTime() {
            return queryTime;
        }

        public void setQueryTime(String queryTime) {
            this.queryTime = queryTime;
        }

        public int getUnReadCount() {
            return unReadCount;
        }
    }

    public static class MessageItemBean implements Serializable{
        private String amount;

        private String content;
        private String id;
        private String isRead;
        private String linkUrl;
        private String merchantId;
        private String msgId;
        private String sendTime;
        private String settleStatus;
        private int skipLinkFlag;
        private String title;

        public String getAmount() {
            return amount;
        }

        public String getAmountText() {
            return amount;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getIsRead() {
            return isRead;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getMsgId() {
            return msgId;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getSettleStatus() {
            return settleStatus;
        }

        public int getSkipLinkFlag() {
            return skipLinkFlag;
        }

        public String getTitle() {
            return title;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setSettleStatus(String settleStatus) {
            this.settleStatus = settleStatus;
        }

        public void setSkipLinkFlag(int skipLinkFlag) {
            this.skipLinkFlag = skipLinkFlag;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isRead() {
            AppMethodBeat.i(2532);
            boolean equals = "1".equals(this.isRead);
            AppMethodBeat.o(2532);
            return equals;
        }

        public boolean hasAmount() {
            AppMethodBeat.i(2534);
            boolean b = !TextUtils.isEmpty(amount);
            AppMethodBeat.o(2534);
            return b;
        }

        public boolean isSettleSucc() {
            AppMethodBeat.i(2535);
            boolean isSucc = "0".equals(settleStatus);
            AppMethodBeat.o(2535);
            return isSucc;
        }
    }


}
