package com.ixdevo.shouyintongagent.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.goodbusiness.merchant.service.password.LeposBaseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class SystemMessageDetailBean extends LeposBaseBean {

    private DetailBean data;

    public DetailBean getData() {
        return data;
    }

    public void setData(DetailBean data) {
        this.data = data;
    }

    public static class DetailBean implements Serializable{

        private ArrayList<AppButtons> appbuttons;
        private String sendTime;
        private String content;
        private String linkUrl;
        private int skipLinkFlag;
        private String title;
        private String letterId;

        public ArrayList<AppButtons> getAppbuttons() {
            return appbuttons;
        }

        public void setAppbuttons(ArrayList<AppButtons> appbuttons) {
            this.appbuttons = appbuttons;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setSkipLinkFlag(int skipLinkFlag) {
            this.skipLinkFlag = skipLinkFlag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLetterId() {
            return letterId;
        }

        public void setLetterId(String letterId) {
            this.letterId = letterId;
        }

        public boolean isH5() {
            return skipLinkFlag == 1;
        }

        public boolean isSkipLinkFlag() {
            return skipLinkFlag == 1;
        }
    }

    public static class AppButtons implements Serializable {
        public static final String BUTTON_TYPE_IDCARD = "4";
        public static final String BUTTON_TYPE_SETTLE = "3";

        private String buttonType;

        private String label;

        private String h5Url;
        private int needMontagePublicParams;
        private ParamsBean params;

        public String getButtonType() {
            return buttonType;
        }

        public void setButtonType(String buttonType) {
            this.buttonType = buttonType;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }



        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public int getNeedMontagePublicParams() {
            return needMontagePublicParams;
        }

        public void setNeedMontagePublicParams(int needMontagePublicParams) {
            this.needMontagePublicParams = needMontagePublicParams;
        }

        public ParamsBean getParams() {
            return params;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public Boolean isNeedMontagePublicParams() {
            AppMethodBeat.i(2512);
            Boolean isNeed = needMontagePublicParams == 1;
            AppMethodBeat.o(2512);
            return isNeed;
        }

        public static final String BUTTON_TYPE_H5 = "99";

        public static final String BUTTON_TYPE_RATE_NOT_SMALL = "88";

        public static final String BUTTON_TYPE_PASSWD = "5";

        public static class ParamsBean implements Serializable{

            private String billId;
            private String merchantId;
            private String merchantType;
            private String redirectUrl;
            private String remitTime;

            public String getBillId() {
                return billId;
            }

            public String getMerchantId() {
                return merchantId;
            }

            public String getMerchantType() {
                return merchantType;
            }

            public String getRedirectUrl() {
                return redirectUrl;
            }

            public String getRemitTime() {
                return remitTime;
            }
        }
    }
}
