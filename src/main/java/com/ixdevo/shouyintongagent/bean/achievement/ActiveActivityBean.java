package com.ixdevo.shouyintongagent.bean.achievement;

import java.io.Serializable;
import java.util.List;

public class ActiveActivityBean implements Serializable {

    //未提交审核
    public static final int STATUS_NO_SUBMIT = -1;
    //审核中
    public static final int STATUS_AUDITING = 0;
    //审核失败
    public static final int STATUS_AUDIT_FAILED = 1;
    //审核成功
    public static final int STATUS_AUDIT_SUCCESS = 2;

    private String activityNo;
    private String activityName;
    private String startTime;
    private String endTime;
    private String desc;
    private int auditStatus;
    private String rejectReson;
    private List<PhotoBean> pics;


    public String getActivityName() {
        return activityName;
    }

    public String getActivityNo() {
        return activityNo;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getDesc() {
        return desc;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<PhotoBean> getPics() {
        return pics;
    }

    public String getRejectReson() {
        return rejectReson;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPics(List<PhotoBean> pics) {
        this.pics = pics;
    }

    public void setRejectReson(String rejectReson) {
        this.rejectReson = rejectReson;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public static class PhotoBean implements Serializable {

        private String picName;
        private String picUrl;

        public String getPicName() {
            return picName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicName(String picName) {
            this.picName = picName;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
