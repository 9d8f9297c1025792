/*
 * Holds one album entry (a local video or image, a network or camera picture, or an item built
 * from a RecordBean) with its path, name, MIME type, time, duration, thumbnail path and selection
 * flags. Each constructor fills only the fields its source provides and leaves the rest at null, 0
 * or false. Setters and the public flags let callers change an item after it is built. castToAlbum
 * turns a RecordBean's media lists into a list of items.
 */
package com.ixdevo.shouyintongagent.video.album;

import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.LogUtils;
import com.ixdevo.shouyintongagent.bean.fix.RecordBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlbumInfo implements Serializable {

    /**
     * 文件绝对路径
     */
    private String mPath;
    /**
     * 文件添加时间
     */
    private long mTime;
    /**
     * 文件名
     */
    private String mName;
    /**
     * 文件类型
     */
    private String mMimeType;

    /**
     * 封面路径
     */
    private String mThumbBitmap;

    /**
     * 封面
     */
    private Drawable coverBitmap;
    /**
     * 时长
     */
    private int mDuration;

    /**
     * 是否是视频文件
     */
    private boolean isVideo;

    /**
     * 文件方向
     */
    private int mOrientation;

    /**
     * Public and mutable so callers can toggle selection directly; within this class only toString
     * reads it.
     */
    public boolean isSelected;

    /**
     * 元素类型
     */
    private int type;

    public boolean isFromCamera;

    public boolean isFromNetWork;

    public AlbumInfo() {}

    /**
     * Used by AlbumEngine for MediaStore videos; orientation and type stay 0.
     */
    public AlbumInfo(String path, long time, String name, String mimeType, String thumb, int duration, boolean isVideo) {
        mPath = path;
        mTime = time;
        mName = name;
        mMimeType = mimeType;
        mThumbBitmap = thumb;
        mDuration = duration;
        this.isVideo = isVideo;
    }

    /**
     * Leaves the thumbnail path null and the duration 0.
     */
    public AlbumInfo(String path, long time, String name, String mimeType, boolean isVideo, int orientation) {
        mPath = path;
        mTime = time;
        mName = name;
        mMimeType = mimeType;
        this.isVideo = isVideo;
        mOrientation = orientation;
    }

    public AlbumInfo(String path, String name) {
        mPath = path;
        mName = name;
    }

    /**
     * 网络图片
     * @param path
     * @param name
     * @param isFromNetWork
     */
    public AlbumInfo(String path, String name, boolean isFromNetWork) {
        mPath = path;
        mName = name;
        this.isFromNetWork = isFromNetWork;
    }

    /**
     * 拍照图片
     * @param path
     * @param isVideo
     * @param isFromCamera
     */
    public AlbumInfo(String path, boolean isVideo, boolean isFromCamera) {
        mPath = path;
        this.isVideo = isVideo;
        this.isFromCamera = isFromCamera;
    }


    public Drawable getCoverBitmap() {
        return coverBitmap;
    }

    public int getDuration() {
        return mDuration;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public String getName() {
        return mName;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public String getPath() {
        return mPath;
    }

    public String getThumbBitmap() {
        return mThumbBitmap;
    }

    public long getTime() {
        return mTime;
    }

    public int getType() {
        return type;
    }

    /**
     * 判断文件是否是 gif
     *
     * @return 是否是 gif
     */
    public boolean isGif() {
        // Uses an exact, case-sensitive comparison, so a null MIME type or one in other letter
        // case gives false.
        return "image/gif".equals(mMimeType);
    }


    public boolean isVideo() {
        return isVideo;
    }


    public void setCoverBitmap(Drawable coverBitmap) {
        this.coverBitmap = coverBitmap;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setMimeType(String mimeType) {
        mMimeType = mimeType;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public void setThumbBitmap(String thumbBitmap) {
        mThumbBitmap = thumbBitmap;
    }

    public void setTime(long time) {
        mTime = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    /**
     * Leaves out coverBitmap and type.
     */
    @Override
    public String toString() {
        return "AlbumInfo{" +
                "mPath='" + mPath + '\'' +
                ", mTime=" + mTime +
                ", mName='" + mName + '\'' +
                ", mMimeType='" + mMimeType + '\'' +
                ", mThumbBitmap='" + mThumbBitmap + '\'' +
                ", mDuration=" + mDuration +
                ", isVideo=" + isVideo +
                ", isSelected=" + isSelected +
                ", isFromCamera=" + isFromCamera +
                ", isFromNetWork=" + isFromNetWork +
                ", mOrientation=" + mOrientation +
                '}';
    }

    /**
     * Pairs each entry of getMedias() with the comma-separated part of getMedia() at the same
     * index, so getMedia() must have at least as many parts as getMedias() has entries. For
     * example, a getMedia() of "a,b" names the first two paths a and b. A null bean or a null
     * getMedia() gives an empty list. Each item gets type 1 and is logged at error level.
     */
    public static List<AlbumInfo> castToAlbum(RecordBean bean) {
        List<AlbumInfo> attachInfos = new ArrayList<>();
        if (bean == null || bean.getMedia() == null)
            return attachInfos;
        String[] sss = bean.getMedia().split(",");
        for (int i = 0; i < bean.getMedias().length; i++) {
            AlbumInfo albumInfo = new AlbumInfo();
            albumInfo.setType(1);
            albumInfo.setPath(bean.getMedias()[i]);
            albumInfo.setName(sss[i]);
            attachInfos.add(albumInfo);
            LogUtils.e("cast" + albumInfo.toString());
        }

        return attachInfos;
    }
}
