package com.ixdevo.shouyintongagent.bean.achievement;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class AdvertisementBean implements Serializable{

    private String id;
    private String localName;
    private String openStatus;
    private String bannerPic;
    private String bannerUrl;
    private int orderNo;
    private String createTime;
    private String updateTime;
    private String operator;

    public String getBannerPic() {
        return bannerPic;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getLocalName() {
        return localName;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public String getOperator() {
        return operator;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isShow() {
        AppMethodBeat.i(2514);
        boolean isShow = "1".equalsIgnoreCase(openStatus);
        AppMethodBeat.o(2514);
        return isShow;
    }
}
