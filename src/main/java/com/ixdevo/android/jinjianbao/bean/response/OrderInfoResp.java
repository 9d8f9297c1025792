/*
 * Wraps a single OrderInfo record under data, alongside whatever LeposBaseBean adds. OrderInfo is
 * a plain Serializable holder whose accessors only read and write its own fields, with no checks
 * or conversions.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.goodbusiness.merchant.service.password.LeposBaseBean;

import java.io.Serializable;

/**
 * description:支付失败查询订单，返回的订单数据
 */
public class OrderInfoResp extends LeposBaseBean{

    /**
     * Null until set; getData returns it as is, with no fallback object.
     */
    private OrderInfo data;

    public OrderInfo getData() {
        return data;
    }

    public void setData(OrderInfo data) {
        this.data = data;
    }

    /**
     * Static, so it can be built without an outer OrderInfoResp. Its fields have no access
     * modifier, so other classes in this package can read and write them directly, bypassing the
     * accessors.
     */
    public static class OrderInfo implements Serializable{
        /**
         * 时间
         */
        String FTime;
        /**
         * 商户名
         */
        String FMerchantName;
        /**
         * 交易金额
         */
        long FAmount;
        /**
         * 支付类型
         */
        int FPayType;
        /**
         * 支付订单号
         */
        String FOrderId;
        /**
         * 支付方式名称
         */
        String FPayTypeStr;
        /**
         * 支付状态 *
         */
        String Fstatus;

        /**
         * Returns 0 when the amount was never set, since long fields default to zero.
         */
        public long getFAmount() {
            return FAmount;
        }

        public String getFMerchantName() {
            return FMerchantName;
        }

        public String getFOrderId() {
            return FOrderId;
        }

        public int getFPayType() {
            return FPayType;
        }

        public String getFPayTypeStr() {
            return FPayTypeStr;
        }

        public String getFTime() {
            return FTime;
        }

        public String getFstatus() {
            return Fstatus;
        }

        public void setFAmount(long FAmount) {
            this.FAmount = FAmount;
        }

        public void setFMerchantName(String FMerchantName) {
            this.FMerchantName = FMerchantName;
        }

        public void setFOrderId(String FOrderId) {
            this.FOrderId = FOrderId;
        }

        public void setFPayType(int FPayType) {
            this.FPayType = FPayType;
        }

        public void setFPayTypeStr(String FPayTypeStr) {
            this.FPayTypeStr = FPayTypeStr;
        }

        public void setFTime(String FTime) {
            this.FTime = FTime;
        }

        /**
         * The parameter differs from the field only in case, so this assignment without "this"
         * still writes the field Fstatus.
         */
        public void setFstatus(String fstatus) {
            Fstatus = fstatus;
        }
    }
}
