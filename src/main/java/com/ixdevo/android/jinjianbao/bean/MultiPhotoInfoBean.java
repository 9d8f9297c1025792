/*
 * Describes one photo as two URL strings plus a width and height, and can be passed between
 * Android components as a Parcelable. New instances start with w 700 and h 640. One rebuilt from a
 * Parcel takes the written values instead. The Parcel constructor reads the two strings and then
 * the two ints, in the same order writeToParcel writes them.
 */
package com.ixdevo.android.jinjianbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MultiPhotoInfoBean implements Parcelable {

    private String FSntUrl;
    private String FDownloadUrl;
    /**
     * These defaults apply only to instances made with the no-argument constructor or field
     * initialisation. Unparceled values replace them.
     */
    private int w = 700;
    private int h = 640;


    public MultiPhotoInfoBean() {
    }

    /**
     * Reads FSntUrl, FDownloadUrl, w, h. Swapping the two int reads would silently exchange width
     * and height.
     */
    protected MultiPhotoInfoBean(Parcel in) {
        FSntUrl = in.readString();
        FDownloadUrl = in.readString();
        w = in.readInt();
        h = in.readInt();
    }

    public String getFSntUrl() {
        return FSntUrl;
    }

    public void setFSntUrl(String FSntUrl) {
        this.FSntUrl = FSntUrl;
    }

    public String getFDownloadUrl() {
        return FDownloadUrl;
    }

    public void setFDownloadUrl(String FDownloadUrl) {
        this.FDownloadUrl = FDownloadUrl;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(FSntUrl);
        dest.writeString(FDownloadUrl);
        // The ints follow the strings so the constructor's readInt calls line up.
        dest.writeInt(w);
        dest.writeInt(h);
    }

    public static final Creator<MultiPhotoInfoBean> CREATOR = new Creator<MultiPhotoInfoBean>() {
        @Override
        public MultiPhotoInfoBean createFromParcel(Parcel in) {
            return new MultiPhotoInfoBean(in);
        }

        @Override
        public MultiPhotoInfoBean[] newArray(int size) {
            return new MultiPhotoInfoBean[size];
        }
    };
}
