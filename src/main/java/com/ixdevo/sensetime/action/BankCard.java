/*
 * Holds the outcome of a bank card recognition. The response carries the recognized bank, holder
 * name, card number and its region, card type, and the paths of the saved original and corrected
 * images, on top of the status code and message inherited from BaseResp. Every field starts as
 * null and changes only through its setter; nothing here checks or derives values.
 */
package com.ixdevo.sensetime.action;

import android.graphics.Rect;

public class BankCard {

    /**
     * Response object
     */
    public static class Resp extends BaseResp {

        // 识别到的银行号
        private String mBankId;
        // 识别到的银行名称
        private String mBankName;
        // 识别到的银行卡姓名
        private String mName;
        // 识别到的银行卡号
        private String mNumber;
        // 识别到的银行卡号区域
        private Rect mNumberRect;
        // 银行卡原图保存地址
        private String mOriginalPath;
        // 银行卡矫正图保存地址
        private String mResultPath;
        // 卡类型
        private String mType;

        public String getBankId() {
            return mBankId;
        }

        public String getBankName() {
            return mBankName;
        }

        public String getName() {
            return mName;
        }

        public String getNumber() {
            return mNumber;
        }

        /**
         * Returns the stored Rect object itself, not a copy, so changing its coordinates changes
         * this response.
         */
        public Rect getNumberRect() {
            return mNumberRect;
        }

        public String getOriginalPath() {
            return mOriginalPath;
        }

        public String getResultPath() {
            return mResultPath;
        }

        public String getType() {
            return mType;
        }

        public void setBankId(String bankId) {
            mBankId = bankId;
        }

        public void setBankName(String bankName) {
            mBankName = bankName;
        }

        public void setName(String name) {
            mName = name;
        }

        public void setNumber(String number) {
            mNumber = number;
        }

        /**
         * Keeps the given reference, so a later change the caller makes to that Rect also shows
         * here.
         */
        public void setNumberRect(Rect numberRect) {
            mNumberRect = numberRect;
        }

        public void setOriginalPath(String originalPath) {
            mOriginalPath = originalPath;
        }

        public void setResultPath(String resultPath) {
            mResultPath = resultPath;
        }

        public void setType(String type) {
            mType = type;
        }

    }

}
