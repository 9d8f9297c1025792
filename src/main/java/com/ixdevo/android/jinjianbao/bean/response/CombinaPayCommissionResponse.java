/*
 * Models a commission response in two parts: default rates wrapped in defaultCommission.data, and
 * minimums split into unionpay, scan and pos groups plus a single FRate. When read by Gson with
 * default naming, each JSON object binds to the matching static class by field name, except
 * minCommission, whose keys are set by annotation. Every rate, fee and commission value is a Java
 * int, so a missing key leaves 0 and a fractional JSON value fails to parse. The nested classes
 * are static and Serializable, so each can be Java-serialized on its own without pulling in the
 * outer response.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.google.gson.annotations.SerializedName;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.io.Serializable;

/**
 * Adds no logic to BaseBean. Either part is null when its key is absent, so callers check
 * getDefaultCommission() and getMinCommission() before they read rates.
 */
public class CombinaPayCommissionResponse extends BaseBean {

    /**
     * Bound from the key defaultCommission under default naming. It holds rates only through its
     * data member, so the full path is getDefaultCommission().getData().
     */
    private DefaultCommissionBean defaultCommission;


    /**
     * When reading, Gson accepts either minMerchantRate or minCommission; when writing, it uses
     * minMerchantRate. If a payload has both keys, the one read last wins, and renaming the Java
     * field does not change these keys.
     */
    @SerializedName(value = "minMerchantRate", alternate = {"minCommission"})
    private MinCommissionBean minCommission;

    public DefaultCommissionBean getDefaultCommission() {
        return defaultCommission;
    }

    /**
     * Returns null if neither minMerchantRate nor minCommission appears in the payload.
     */
    public MinCommissionBean getMinCommission() {
        return minCommission;
    }

    public void setDefaultCommission(DefaultCommissionBean defaultCommission) {
        this.defaultCommission = defaultCommission;
    }

    public void setMinCommission(MinCommissionBean minCommission) {
        this.minCommission = minCommission;
    }

    /**
     * A wrapper only: the rates sit one level down in data, matching a JSON shape of
     * defaultCommission holding a data object. No serialVersionUID is declared here or in the
     * other nested classes, so the runtime computes one from the class shape, and adding or
     * removing a field makes earlier Java-serialized copies unreadable.
     */
    public static class DefaultCommissionBean implements Serializable {

        /**
         * Null when the response has no data object, even if defaultCommission itself is present.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * A flat set of int rates for T0 and T1 across the Ali, Wx, debit, credit, overseas and
         * Unionpay channels. Gson binds by field name, so getter spellings such as getFAgentId or
         * getfRate do not affect parsing, but renaming a field changes the JSON key it reads.
         */
        public static class DataBean implements Serializable {

            /**
             * A missing key leaves this and every other int in DataBean at 0, so an explicit 0
             * cannot be told apart from an absent value.
             */
            private int fPayType;
            private String fAgentId;
            @Deprecated
            private int fRate;
            /**
             * An int like the rates, so Gson accepts a JSON 2.0 as 2 but rejects 1.5 with a parse
             * error instead of rounding it.
             */
            private int fT0FixedFee;
            private int fAliT0Rate;//t0支付宝
            private int fWxT0Rate;//t0微信
            private int fAliT1Rate;//t1支付宝
            private int fWxT1Rate;//t1微信

            /**
             * Card rates come as debit and credit at T0 and T1, but only T1 carries caps
             * (fT1DebitFeeMax, fT1CreditFeeMax); there is no T0 cap field.
             */
            private int fT0DebitRate;//t0借记卡费率
            private int fT1DebitRate;//t1借记卡费率
            /**
             * Under the cent unit noted beside it, a cap of 20.00 must arrive as 2000; a
             * fractional JSON value fails to parse.
             */
            private int fT1DebitFeeMax;//t1 借记卡封顶费 分（无小数位）
            private int fT0CreditRate;//t0 信用卡费率
            private int fT1CreditRate;//t1 信用卡费率
            private int fT1CreditFeeMax;//t1 信用卡封顶费
            /**
             * The note beside it gives two decimal places, which an int can hold only as a scaled
             * whole number; this class does not apply any scale.
             */
            private int fT0OverseasRate;//t0 海外费率 保留2位小数
            private int fT1OverseasRate;//t1 海外费率
            private int fT1OverseasFeeMax;//t1 海外封顶费

            /**
             * Unionpay rates split by T0/T1 and debit/credit, each with a Level2 variant. Overseas
             * has no Level2 form.
             */
            private int fT0UnionpayDebitRate;//T0银联借记卡费率
            private int fT0UnionpayCreditRate;//T0银联贷记卡费率
            private int fT0UnionpayCreditRateLevel2;//T0银联二级商户贷记卡费率
            private int fT0UnionpayDebitRateLevel2;//T0银联二级商户借记卡费率
            private int fT0UnionpayOverseasRate;//T0银联海外费率
            private int fT1UnionpayDebitRate;//T1银联借记卡费率
            private int fT1UnionpayCreditRate;//T1银联贷记卡费率
            private int fT1UnionpayCreditRateLevel2;//T1银联二级商户贷记卡费率
            private int fT1UnionpayDebitRateLevel2;//T1银联二级商户借记卡费率
            /**
             * This is the only Unionpay cap field, and it exists for T1 debit alone.
             */
            private int fT1UnionpayDebitMaxCharge;//T1银联借记卡最大费率
            private int fT1UnionpayOverseasRate;//T1银联海外费率


            /**
             * The accessors only read and write fields; none of them validates or converts, so
             * negative or out-of-range values pass through unchanged.
             */
            public String getFAgentId() {
                return fAgentId;
            }

            public int getFAliT0Rate() {
                return fAliT0Rate;
            }

            public int getFAliT1Rate() {
                return fAliT1Rate;
            }

            public int getFPayType() {
                return fPayType;
            }

            public int getFT0CreditRate() {
                return fT0CreditRate;
            }

            public int getFT0DebitRate() {
                return fT0DebitRate;
            }

            public int getFT0FixedFee() {
                return fT0FixedFee;
            }

            public int getFT0OverseasRate() {
                return fT0OverseasRate;
            }

            public int getFT1CreditFeeMax() {
                return fT1CreditFeeMax;
            }

            public int getFT1CreditRate() {
                return fT1CreditRate;
            }

            public int getFT1DebitFeeMax() {
                return fT1DebitFeeMax;
            }

            public int getFT1DebitRate() {
                return fT1DebitRate;
            }

            public int getFT1OverseasFeeMax() {
                return fT1OverseasFeeMax;
            }

            public int getFT1OverseasRate() {
                return fT1OverseasRate;
            }

            public int getFWxT0Rate() {
                return fWxT0Rate;
            }

            public int getFWxT1Rate() {
                return fWxT1Rate;
            }

            public void setFAgentId(String fAgentId) {
                this.fAgentId = fAgentId;
            }

            public void setFAliT0Rate(int fAliT0Rate) {
                this.fAliT0Rate = fAliT0Rate;
            }

            public void setFAliT1Rate(int fAliT1Rate) {
                this.fAliT1Rate = fAliT1Rate;
            }

            public void setFPayType(int fPayType) {
                this.fPayType = fPayType;
            }

            public void setFT0CreditRate(int fT0CreditRate) {
                this.fT0CreditRate = fT0CreditRate;
            }

            public void setFT0DebitRate(int fT0DebitRate) {
                this.fT0DebitRate = fT0DebitRate;
            }

            public void setFT0FixedFee(int fT0FixedFee) {
                this.fT0FixedFee = fT0FixedFee;
            }

            public void setFT0OverseasRate(int fT0OverseasRate) {
                this.fT0OverseasRate = fT0OverseasRate;
            }

            public void setFT1CreditFeeMax(int fT1CreditFeeMax) {
                this.fT1CreditFeeMax = fT1CreditFeeMax;
            }

            public void setFT1CreditRate(int fT1CreditRate) {
                this.fT1CreditRate = fT1CreditRate;
            }

            public void setFT1DebitFeeMax(int fT1DebitFeeMax) {
                this.fT1DebitFeeMax = fT1DebitFeeMax;
            }

            public void setFT1DebitRate(int fT1DebitRate) {
                this.fT1DebitRate = fT1DebitRate;
            }

            public void setFT1OverseasFeeMax(int fT1OverseasFeeMax) {
                this.fT1OverseasFeeMax = fT1OverseasFeeMax;
            }

            public void setFT1OverseasRate(int fT1OverseasRate) {
                this.fT1OverseasRate = fT1OverseasRate;
            }

            public void setFWxT0Rate(int fWxT0Rate) {
                this.fWxT0Rate = fWxT0Rate;
            }

            public void setFWxT1Rate(int fWxT1Rate) {
                this.fWxT1Rate = fWxT1Rate;
            }

            public int getfRate() {
                return fRate;
            }

            public void setfRate(int fRate) {
                this.fRate = fRate;
            }

            public int getfT0UnionpayCreditRate() {
                return fT0UnionpayCreditRate;
            }

            public int getfT0UnionpayCreditRateLevel2() {
                return fT0UnionpayCreditRateLevel2;
            }

            public int getfT0UnionpayDebitRate() {
                return fT0UnionpayDebitRate;
            }

            public int getfT0UnionpayDebitRateLevel2() {
                return fT0UnionpayDebitRateLevel2;
            }

            public int getfT0UnionpayOverseasRate() {
                return fT0UnionpayOverseasRate;
            }

            public int getfT1UnionpayCreditRate() {
                return fT1UnionpayCreditRate;
            }

            public int getfT1UnionpayCreditRateLevel2() {
                return fT1UnionpayCreditRateLevel2;
            }

            public int getfT1UnionpayDebitMaxCharge() {
                return fT1UnionpayDebitMaxCharge;
            }

            public int getfT1UnionpayDebitRate() {
                return fT1UnionpayDebitRate;
            }

            public int getfT1UnionpayDebitRateLevel2() {
                return fT1UnionpayDebitRateLevel2;
            }

            public int getfT1UnionpayOverseasRate() {
                return fT1UnionpayOverseasRate;
            }

            public void setfT0UnionpayCreditRate(int fT0UnionpayCreditRate) {
                this.fT0UnionpayCreditRate = fT0UnionpayCreditRate;
            }

            public void setfT0UnionpayCreditRateLevel2(int fT0UnionpayCreditRateLevel2) {
                this.fT0UnionpayCreditRateLevel2 = fT0UnionpayCreditRateLevel2;
            }

            public void setfT0UnionpayDebitRate(int fT0UnionpayDebitRate) {
                this.fT0UnionpayDebitRate = fT0UnionpayDebitRate;
            }

            public void setfT0UnionpayDebitRateLevel2(int fT0UnionpayDebitRateLevel2) {
                this.fT0UnionpayDebitRateLevel2 = fT0UnionpayDebitRateLevel2;
            }

            public void setfT0UnionpayOverseasRate(int fT0UnionpayOverseasRate) {
                this.fT0UnionpayOverseasRate = fT0UnionpayOverseasRate;
            }

            public void setfT1UnionpayCreditRate(int fT1UnionpayCreditRate) {
                this.fT1UnionpayCreditRate = fT1UnionpayCreditRate;
            }

            public void setfT1UnionpayCreditRateLevel2(int fT1UnionpayCreditRateLevel2) {
                this.fT1UnionpayCreditRateLevel2 = fT1UnionpayCreditRateLevel2;
            }

            public void setfT1UnionpayDebitMaxCharge(int fT1UnionpayDebitMaxCharge) {
                this.fT1UnionpayDebitMaxCharge = fT1UnionpayDebitMaxCharge;
            }

            public void setfT1UnionpayDebitRate(int fT1UnionpayDebitRate) {
                this.fT1UnionpayDebitRate = fT1UnionpayDebitRate;
            }

            public void setfT1UnionpayDebitRateLevel2(int fT1UnionpayDebitRateLevel2) {
                this.fT1UnionpayDebitRateLevel2 = fT1UnionpayDebitRateLevel2;
            }

            public void setfT1UnionpayOverseasRate(int fT1UnionpayOverseasRate) {
                this.fT1UnionpayOverseasRate = fT1UnionpayOverseasRate;
            }

        }
    }


    /**
     * Groups the minimums into unionpay, scan and pos objects plus one top-level FRate int. Each
     * group carries its own agent id and lowerDivideCent value, so one response can hold three of
     * each, and nothing here checks them against each other.
     */
    public static class MinCommissionBean implements Serializable {

        /**
         * Under default naming the JSON key is unionpay, even though the accessors are
         * getUnionpayBean and setUnionpayBean. Renaming the accessors has no effect on parsing;
         * renaming the field does.
         */
        private UnionpayBean unionpay;
        /**
         * The capital F makes the key FRate. Keys are case-sensitive, so an fRate key is ignored
         * here, while DataBean reads fRate.
         */
        private int FRate;
        /**
         * Null when the payload lacks the group; getScan() and getPos() then return null.
         */
        private ScanBean scan;
        private PosBean pos;

        public int getFRate() {
            return FRate;
        }

        public PosBean getPos() {
            return pos;
        }

        public ScanBean getScan() {
            return scan;
        }

        public UnionpayBean getUnionpayBean() {
            return unionpay;
        }

        public void setFRate(int FRate) {
            this.FRate = FRate;
        }

        public void setPos(PosBean pos) {
            this.pos = pos;
        }

        public void setScan(ScanBean scan) {
            this.scan = scan;
        }

        public void setUnionpayBean(UnionpayBean unionpay) {
            this.unionpay = unionpay;
        }

        /**
         * Uses f-prefixed names like DataBean, while ScanBean and PosBean use unprefixed camel
         * case, so the same kind of value arrives under differently styled keys depending on the
         * group.
         */
        public static class UnionpayBean implements Serializable {

            private String fAgentId;
            /**
             * Each Bymillion value is a whole int. No scaling is applied in this class, so values
             * come back exactly as parsed.
             */
            private int fT0DebitCommissionBymillion;
            private int fT0CreditCommissionBymillion;
            private int fT0OverseasCommissionBymillion;
            private int fT1DebitCommissionBymillion;
            private int fT1CreditCommissionBymillion;
            private int fT1OverseasCommissionBymillion;
            /**
             * This is the only fixed-amount value in UnionpayBean, and it exists for T0 only, as
             * in DataBean and PosBean.
             */
            private int fT0CommissionFixedBymillion;
            /**
             * This is the only cap in this group, for T1 debit; credit and overseas have none
             * here.
             */
            private int fT1DebitMaxFeeBymillion;
            /**
             * Each group has its own copy (fLowerDivideCent here, lowerDivideCent in ScanBean and
             * PosBean), and each is parsed independently.
             */
            private int fLowerDivideCent;

            public String getfAgentId() {
                return fAgentId;
            }

            public int getfLowerDivideCent() {
                return fLowerDivideCent;
            }

            public int getfT0CommissionFixedBymillion() {
                return fT0CommissionFixedBymillion;
            }

            public int getfT0CreditCommissionBymillion() {
                return fT0CreditCommissionBymillion;
            }

            public int getfT0DebitCommissionBymillion() {
                return fT0DebitCommissionBymillion;
            }

            public int getfT0OverseasCommissionBymillion() {
                return fT0OverseasCommissionBymillion;
            }

            public int getfT1CreditCommissionBymillion() {
                return fT1CreditCommissionBymillion;
            }

            public int getfT1DebitCommissionBymillion() {
                return fT1DebitCommissionBymillion;
            }

            public int getfT1DebitMaxFeeBymillion() {
                return fT1DebitMaxFeeBymillion;
            }

            public int getfT1OverseasCommissionBymillion() {
                return fT1OverseasCommissionBymillion;
            }

            public void setfAgentId(String fAgentId) {
                this.fAgentId = fAgentId;
            }

            public void setfLowerDivideCent(int fLowerDivideCent) {
                this.fLowerDivideCent = fLowerDivideCent;
            }

            public void setfT0CommissionFixedBymillion(int fT0CommissionFixedBymillion) {
                this.fT0CommissionFixedBymillion = fT0CommissionFixedBymillion;
            }

            public void setfT0CreditCommissionBymillion(int fT0CreditCommissionBymillion) {
                this.fT0CreditCommissionBymillion = fT0CreditCommissionBymillion;
            }

            public void setfT0DebitCommissionBymillion(int fT0DebitCommissionBymillion) {
                this.fT0DebitCommissionBymillion = fT0DebitCommissionBymillion;
            }

            public void setfT0OverseasCommissionBymillion(int fT0OverseasCommissionBymillion) {
                this.fT0OverseasCommissionBymillion = fT0OverseasCommissionBymillion;
            }

            public void setfT1CreditCommissionBymillion(int fT1CreditCommissionBymillion) {
                this.fT1CreditCommissionBymillion = fT1CreditCommissionBymillion;
            }

            public void setfT1DebitCommissionBymillion(int fT1DebitCommissionBymillion) {
                this.fT1DebitCommissionBymillion = fT1DebitCommissionBymillion;
            }

            public void setfT1DebitMaxFeeBymillion(int fT1DebitMaxFeeBymillion) {
                this.fT1DebitMaxFeeBymillion = fT1DebitMaxFeeBymillion;
            }

            public void setfT1OverseasCommissionBymillion(int fT1OverseasCommissionBymillion) {
                this.fT1OverseasCommissionBymillion = fT1OverseasCommissionBymillion;
            }
        }

        /**
         * Holds the T0 and T1 commissions for Weixin and Alipay, four ints plus agentId; this
         * group has no caps and no fixed fees.
         */
        public static class ScanBean implements Serializable {

            /**
             * Named agentId, not fAgentId as in UnionpayBean, so the payload key for this group
             * must be agentId.
             */
            private String agentId;
            /**
             * The T1 fields are declared before T0 here. Declaration order does not affect Gson,
             * which matches by key.
             */
            private int t1WeixinCommission;
            private int t1AlipayCommission;
            private int t0WeixinCommission;
            private int t0AlipayCommission;
            private int lowerDivideCent;

            public String getAgentId() {
                return agentId;
            }

            public int getLowerDivideCent() {
                return lowerDivideCent;
            }

            public int getT0AlipayCommission() {
                return t0AlipayCommission;
            }

            public int getT0WeixinCommission() {
                return t0WeixinCommission;
            }

            public int getT1AlipayCommission() {
                return t1AlipayCommission;
            }

            public int getT1WeixinCommission() {
                return t1WeixinCommission;
            }

            public void setAgentId(String agentId) {
                this.agentId = agentId;
            }

            public void setLowerDivideCent(int lowerDivideCent) {
                this.lowerDivideCent = lowerDivideCent;
            }

            public void setT0AlipayCommission(int t0AlipayCommission) {
                this.t0AlipayCommission = t0AlipayCommission;
            }

            public void setT0WeixinCommission(int t0WeixinCommission) {
                this.t0WeixinCommission = t0WeixinCommission;
            }

            public void setT1AlipayCommission(int t1AlipayCommission) {
                this.t1AlipayCommission = t1AlipayCommission;
            }

            public void setT1WeixinCommission(int t1WeixinCommission) {
                this.t1WeixinCommission = t1WeixinCommission;
            }
        }

        /**
         * Holds card-side minimums: credit, debit and overseas at T0 and T1, a T1 debit cap and a
         * T0 fixed fee. Unlike DataBean, it has no credit or overseas cap.
         */
        public static class PosBean implements Serializable {

            private String agentId;
            private int t0CreditCommission;
            private int t1CreditCommission;
            private int t0DebitCommission;
            private int t1DebitCommission;
            private int t1DebitMaxFee;
            /**
             * OverSeas is spelled with a capital S, so the key is t0OverSeasCommission; a
             * t0OverseasCommission key would not match.
             */
            private int t0OverSeasCommission;
            private int t1OverSeasCommission;
            /**
             * A fixed amount for T0 only; there is no T1 fixed fee in this group.
             */
            private int t0FixFee;
            private int lowerDivideCent;

            public String getAgentId() {
                return agentId;
            }

            public int getLowerDivideCent() {
                return lowerDivideCent;
            }

            public int getT0CreditCommission() {
                return t0CreditCommission;
            }

            public int getT0DebitCommission() {
                return t0DebitCommission;
            }

            public int getT0FixFee() {
                return t0FixFee;
            }

            public int getT0OverSeasCommission() {
                return t0OverSeasCommission;
            }

            public int getT1CreditCommission() {
                return t1CreditCommission;
            }

            public int getT1DebitCommission() {
                return t1DebitCommission;
            }

            public int getT1DebitMaxFee() {
                return t1DebitMaxFee;
            }

            public int getT1OverSeasCommission() {
                return t1OverSeasCommission;
            }

            public void setAgentId(String agentId) {
                this.agentId = agentId;
            }

            public void setLowerDivideCent(int lowerDivideCent) {
                this.lowerDivideCent = lowerDivideCent;
            }

            public void setT0CreditCommission(int t0CreditCommission) {
                this.t0CreditCommission = t0CreditCommission;
            }

            public void setT0DebitCommission(int t0DebitCommission) {
                this.t0DebitCommission = t0DebitCommission;
            }

            public void setT0FixFee(int t0FixFee) {
                this.t0FixFee = t0FixFee;
            }

            public void setT0OverSeasCommission(int t0OverSeasCommission) {
                this.t0OverSeasCommission = t0OverSeasCommission;
            }

            public void setT1CreditCommission(int t1CreditCommission) {
                this.t1CreditCommission = t1CreditCommission;
            }

            public void setT1DebitCommission(int t1DebitCommission) {
                this.t1DebitCommission = t1DebitCommission;
            }

            public void setT1DebitMaxFee(int t1DebitMaxFee) {
                this.t1DebitMaxFee = t1DebitMaxFee;
            }

            public void setT1OverSeasCommission(int t1OverSeasCommission) {
                this.t1OverSeasCommission = t1OverSeasCommission;
            }
        }

    }
}
