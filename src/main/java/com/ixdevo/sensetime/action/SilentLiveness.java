/*
 * Holds the result of a silent liveness check. It carries the saved image path, the raw image
 * bytes, the face rectangle, the channel and picture URL used for upload, and token and image data
 * fields, together with the inherited code and message. Fields are set only through setters and
 * returned as stored.
 */
package com.ixdevo.sensetime.action;

import android.graphics.Rect;

/**
 * SilentLiveness
 */
public final class SilentLiveness {

    /**
     * Response object
     */
    public static class Resp extends BaseResp {


        /**
         * 实名认证图片地址
         */
        String imagePath;
        /**
         * 图片数据
         */
        byte[] imgData;
        /**
         * 需要检测的人脸的矩形框
         */
        Rect rect;

        /**
         * 上传的来源渠道
         */
        private int targetChannel;
        /**
         * 图片Url
         */
        private String pictureUrl;

        String facePlusToken;
        String facePlusImageData;

        public String getFacePlusImageData() {
            return facePlusImageData;
        }

        public String getFacePlusToken() {
            return facePlusToken;
        }

        public String getImagePath() {
            return imagePath;
        }

        /**
         * Returns the stored array itself, so writing into it changes the bytes held by this
         * response.
         */
        public byte[] getImgData() {
            return imgData;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        /**
         * Returns the stored Rect reference, which a caller can change in place.
         */
        public Rect getRect() {
            return rect;
        }

        public int getTargetChannel() {
            return targetChannel;
        }

        public void setFacePlusImageData(String facePlusImageData) {
            this.facePlusImageData = facePlusImageData;
        }

        public void setFacePlusToken(String facePlusToken) {
            this.facePlusToken = facePlusToken;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        /**
         * Keeps the caller's array without copying it.
         */
        public void setImgData(byte[] imgData) {
            this.imgData = imgData;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setRect(Rect rect) {
            this.rect = rect;
        }

        public void setTargetChannel(int targetChannel) {
            this.targetChannel = targetChannel;
        }

        @Override
        public String toString() {
            // Only imagePath, facePlusToken and facePlusImageData appear; the image bytes,
            // rectangle, channel and picture URL are left out of the string.
            return "Resp{" +
                    "imagePath='" + imagePath + '\'' +
                    ", facePlusToken='" + facePlusToken + '\'' +
                    ", facePlusImageData='" + facePlusImageData + '\'' +
                    '}';
        }
    }

}
