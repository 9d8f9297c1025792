/*
 * Describes the interactive liveness request and its result. In fillBundle, InteractiveAction
 * turns its settings into Bundle extras: it takes the difficulty and action sequence from
 * StSettings when they are zero or missing, and it clamps the hack threshold, so the reader of the
 * bundle always gets concrete values. Resp carries what the flow returns: image paths, channel,
 * picture URL and token data, plus the inherited code and message.
 */
package com.ixdevo.sensetime.action;

import android.app.Activity;
import android.os.Bundle;

import com.ixdevo.sensetime.tool.StSettings;

/**
 * InteractiveLiveness
 */
public final class InteractiveLiveness {

    /**
     * Request object
     */
    public static class InteractiveAction extends LivenessAction {

        /**
         * Used only in fillBundle, as the context for the StSettings lookups of the default
         * difficulty and sequences.
         */
        private Activity activity;
        /**
         * 难度
         */
        int difficulty;
        /**
         * 是否采用语音提示
         */
        boolean voice = true;

        /**
         * 序列
         */
        int[] sequences;

        /**
         * 攻击检测阈值，低于0.99时按0.99处理
         */
        float hack;
        /**
         * 上传的来源渠道
         */
        private int channel2;
        private String pictureUrl;
        int supportService = 0;

        public InteractiveAction(Activity activity) {
            this.activity = activity;
        }

        /**
         * Replaces the base channel with channel2, so both the base fillBundle and the put below
         * write channel2 under the key channel.
         */
        @Override
        public int getChannel() {
            return channel2;
        }

        public void setSupportService(int supportService) {
            this.supportService = supportService;
        }

        @Override
        public void fillBundle(Bundle bundle) {
            // Runs first so that the base keys st_handle_error and channel are present; the later
            // put of channel rewrites the same key with the same value.
            super.fillBundle(bundle);
            // A difficulty of 0, the field default, counts as not set and takes its value from
            // StSettings; any other value is passed as is.
            bundle.putInt("extra_difficulty", getDifficulty() == 0 ? StSettings.INSTANCE.getDifficulty(activity) : getDifficulty());
            bundle.putBoolean("extra_voice", voice);
            bundle.putIntArray("extra_sequences", getSequences() == null ? StSettings.INSTANCE.getSequencesInt(activity) : getSequences());
            // Float.compare keeps hack only when it is above 0.99, so 0.5 or exactly 0.99 both
            // become 0.99, while 0.995 is passed unchanged.
            bundle.putFloat("extra_hack", Float.compare(0.99f, getHack()) < 0 ? getHack() : 0.99f);
            bundle.putInt("st_type", getLivenessType());
            bundle.putInt("channel", getChannel());
            bundle.putString("picture_url", getPictureUrl());
            bundle.putInt("st_support_service", supportService);
        }

        /**
         * Always true, so DefaultSenseTimeService.start launches this action without rejecting it.
         */
        @Override
        public boolean isAvailable() {
            return true;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public int getDifficulty() {
            return difficulty;
        }

        public float getHack() {
            return hack;
        }

        public int[] getSequences() {
            return sequences;
        }

        /**
         * Fixed at 1 for this class and written to the bundle under st_type.
         */
        public int getLivenessType() {
            return 1;
        }

    }

    /**
     * Response object  extends BaseResp
     */
    public static class Resp extends BaseResp {

        String firstImagePath;
        String imageDir;
        /**
         * Starts at 0 and stays there until setTargetChannel is called.
         */
        int targetChannel = 0;
        private String pictureUrl;
        String facePlusToken;
        String facePlusImageData;

        public String getFacePlusImageData() {
            return facePlusImageData;
        }

        public String getFacePlusToken() {
            return facePlusToken;
        }

        public String getFirstImagePath() {
            return firstImagePath;
        }

        public String getImageDir() {
            return imageDir;
        }

        public String getPictureUrl() {
            return pictureUrl;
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

        public void setFirstImagePath(String firstImagePath) {
            this.firstImagePath = firstImagePath;
        }

        public void setImageDir(String imageDir) {
            this.imageDir = imageDir;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setTargetChannel(int targetChannel) {
            this.targetChannel = targetChannel;
        }

        @Override
        public String toString() {
            return "Resp{" +
                    "firstImagePath='" + firstImagePath + '\'' +
                    ", imageDir='" + imageDir + '\'' +
                    ", imageDir='" + imageDir + '\'' +
                    ", targetChannel='" + targetChannel + '\'' +
                    ", pictureUrl='" + pictureUrl + '\'' +
                    ", facePlusImageData='" + facePlusImageData + '\'' +
                    '}';
        }
    }

}
