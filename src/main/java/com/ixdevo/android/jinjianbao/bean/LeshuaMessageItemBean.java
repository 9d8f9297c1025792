/*
 * Carries one message entry as thirteen string fields that can be passed between Android
 * components as a Parcelable. Values arrive through the setters or a Parcel. Nothing here parses
 * or checks them, so times, weight and click stay as raw text. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, which matches their declaration order.
 */
package com.ixdevo.android.jinjianbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is a String with no default, so an entry built with the no-argument constructor
 * holds nulls until its setters are called.
 */
public class LeshuaMessageItemBean implements Parcelable {
    private String FId;
    private String FOsType;
    private String FType;
    private String FIcon;
    private String FTitle;

    private String FContent;
    private String FImgUrl;
    private String FJumpUrl;

    /**
     * Start time, end time and weight are stored as the text received. Any comparison or sorting
     * must parse them elsewhere.
     */
    private String FStartTime;
    private String FEndTime;
    private String FWeight;

    private String FClick;
    /**
     * Unlike the other fields, this one has no F prefix. It is still parceled last, after FClick.
     */
    private String readed;


    /**
     * Lets callers or mapping code create an empty entry and fill it field by field.
     */
    public LeshuaMessageItemBean() {
    }

    /**
     * Reads thirteen strings in declaration order. Adding a field means inserting its read and its
     * write at the same position, or every later value lands in the wrong field.
     */
    protected LeshuaMessageItemBean(Parcel in) {
        FId = in.readString();
        FOsType = in.readString();
        FType = in.readString();
        FIcon = in.readString();
        FTitle = in.readString();
        FContent = in.readString();
        FImgUrl = in.readString();
        FJumpUrl = in.readString();
        FStartTime = in.readString();
        FEndTime = in.readString();
        FWeight = in.readString();
        FClick = in.readString();
        readed = in.readString();
    }

    public String getFId() {
        return FId;
    }

    public void setFId(String FId) {
        this.FId = FId;
    }

    public String getFOsType() {
        return FOsType;
    }

    public void setFOsType(String FOsType) {
        this.FOsType = FOsType;
    }

    public String getFType() {
        return FType;
    }

    public void setFType(String FType) {
        this.FType = FType;
    }

    public String getFIcon() {
        return FIcon;
    }

    public void setFIcon(String FIcon) {
        this.FIcon = FIcon;
    }

    public String getFTitle() {
        return FTitle;
    }

    public void setFTitle(String FTitle) {
        this.FTitle = FTitle;
    }

    public String getFContent() {
        return FContent;
    }

    public void setFContent(String FContent) {
        this.FContent = FContent;
    }

    public String getFImgUrl() {
        return FImgUrl;
    }

    public void setFImgUrl(String FImgUrl) {
        this.FImgUrl = FImgUrl;
    }

    public String getFJumpUrl() {
        return FJumpUrl;
    }

    public void setFJumpUrl(String FJumpUrl) {
        this.FJumpUrl = FJumpUrl;
    }

    public String getFStartTime() {
        return FStartTime;
    }

    public void setFStartTime(String FStartTime) {
        this.FStartTime = FStartTime;
    }

    public String getFEndTime() {
        return FEndTime;
    }

    public void setFEndTime(String FEndTime) {
        this.FEndTime = FEndTime;
    }

    public String getFWeight() {
        return FWeight;
    }

    public void setFWeight(String FWeight) {
        this.FWeight = FWeight;
    }

    public String getFClick() {
        return FClick;
    }

    public void setFClick(String FClick) {
        this.FClick = FClick;
    }

    public String getReaded() {
        return readed;
    }

    public void setReaded(String readed) {
        this.readed = readed;
    }


    /**
     * Lists all thirteen fields in declaration order with values in single quotes, so nulls show
     * as 'null'.
     */
    @Override
    public String toString() {
        return "LeshuaMessageItemBean{" +
                "FId='" + FId + '\'' +
                ", FOsType='" + FOsType + '\'' +
                ", FType='" + FType + '\'' +
                ", FIcon='" + FIcon + '\'' +
                ", FTitle='" + FTitle + '\'' +
                ", FContent='" + FContent + '\'' +
                ", FImgUrl='" + FImgUrl + '\'' +
                ", FJumpUrl='" + FJumpUrl + '\'' +
                ", FStartTime='" + FStartTime + '\'' +
                ", FEndTime='" + FEndTime + '\'' +
                ", FWeight='" + FWeight + '\'' +
                ", FClick='" + FClick + '\'' +
                ", readed='" + readed + '\'' +
                '}';
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the thirteen strings in the order the Parcel constructor reads them back. Null
        // strings are allowed by Parcel.writeString.
        dest.writeString(FId);
        dest.writeString(FOsType);
        dest.writeString(FType);
        dest.writeString(FIcon);
        dest.writeString(FTitle);
        dest.writeString(FContent);
        dest.writeString(FImgUrl);
        dest.writeString(FJumpUrl);
        dest.writeString(FStartTime);
        dest.writeString(FEndTime);
        dest.writeString(FWeight);
        dest.writeString(FClick);
        dest.writeString(readed);
    }

    /**
     * Android uses this to rebuild entries from a Parcel, for example when they are passed in a
     * Bundle. newArray supplies typed arrays.
     */
    public static final Creator<LeshuaMessageItemBean> CREATOR = new Creator<LeshuaMessageItemBean>() {
        @Override
        public LeshuaMessageItemBean createFromParcel(Parcel in) {
            return new LeshuaMessageItemBean(in);
        }

        @Override
        public LeshuaMessageItemBean[] newArray(int size) {
            return new LeshuaMessageItemBean[size];
        }
    };
}
