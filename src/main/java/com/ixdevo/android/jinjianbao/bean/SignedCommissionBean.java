/*
 * Holds a tier's rate values as eighteen strings: five card values (debit, credit, overseas, fixed
 * fee, debit card max fee) with a min and a default each, and eight T1/T0 values for the weixin
 * and alipay channels. The values cross Android component boundaries as a Parcelable. The
 * no-argument constructor starts every value at "0". The Parcel constructor reads the values back
 * in the same fixed order that writeToParcel writes them. Getters and setters pass the strings
 * through unchanged, with no parsing or range checks, so the caller decides how each value is
 * read.
 */
package com.ixdevo.android.jinjianbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 档位的费率
 */

public class SignedCommissionBean implements Parcelable {

    /**
     * The five *_min card fields come first in both parcel methods and are read and written
     * together as one block.
     */
    private String commission_debit_min; //借记卡费率
    private String commission_credit_min; //贷记卡费率
    private String commission_overseas_min; //海外费率
    private String commission_fixed_fee_min; //固定费率
    private String commission_debit_card_max_fee_min; //最大刷卡费

    /**
     * The *_default group mirrors the *_min group field for field and in the same order, so a new
     * card value needs a pair of fields in both blocks.
     */
    private String commission_debit_default; //借记卡费率
    private String commission_credit_default; //贷记卡费率
    private String commission_overseas_default; //海外费率
    private String commission_fixed_fee_default; //固定费率
    private String commission_debit_card_max_fee_default; //最大刷卡费

    /**
     * Unlike the card block, these eight fields alternate min and default for each channel and
     * settlement type, and the parcel methods keep this interleaved order.
     */
    private String t1_commission_weixin_min; //T1微信费率
    private String t1_commission_weixin_default; //T1微信费率
    private String t0_commission_weixin_min; //T0微信费率
    private String t0_commission_weixin_default; //T0微信费率
    private String t1_commission_alipay_min; //T1支付宝费率
    private String t1_commission_alipay_default; //T1支付宝费率
    private String t0_commission_alipay_min; //T0支付宝费率
    private String t0_commission_alipay_default; //T0支付宝费率

    /**
     * Every field gets "0" so a freshly built bean never returns null from a getter; a bean
     * rebuilt from a Parcel can still hold null, because writeString and readString carry null
     * through.
     */
    public SignedCommissionBean() {
        commission_debit_min = "0";
        commission_credit_min = "0";
        commission_overseas_min = "0";
        commission_fixed_fee_min = "0";
        commission_debit_card_max_fee_min = "0";

        commission_debit_default = "0";
        commission_credit_default = "0";
        commission_overseas_default = "0";
        commission_fixed_fee_default = "0";
        commission_debit_card_max_fee_default = "0";

        t1_commission_weixin_min = "0";
        t1_commission_weixin_default = "0";
        t0_commission_weixin_min = "0";
        t0_commission_weixin_default = "0";

        t1_commission_alipay_min = "0";
        t1_commission_alipay_default = "0";
        t0_commission_alipay_min = "0";
        t0_commission_alipay_default = "0";
    }

    /**
     * A Parcel stores no field names, only a sequence of values, so this order must match
     * writeToParcel exactly; adding, removing or swapping one read shifts every later value into
     * the wrong field.
     */
    protected SignedCommissionBean(Parcel in) {
        commission_debit_min = in.readString();
        commission_credit_min = in.readString();
        commission_overseas_min = in.readString();
        commission_fixed_fee_min = in.readString();
        commission_debit_card_max_fee_min = in.readString();

        commission_debit_default = in.readString();
        commission_credit_default = in.readString();
        commission_overseas_default = in.readString();
        commission_fixed_fee_default = in.readString();
        commission_debit_card_max_fee_default = in.readString();

        t1_commission_weixin_min = in.readString();
        t1_commission_weixin_default = in.readString();
        t0_commission_weixin_min = in.readString();
        t0_commission_weixin_default = in.readString();

        t1_commission_alipay_min = in.readString();
        t1_commission_alipay_default = in.readString();
        t0_commission_alipay_min = in.readString();
        t0_commission_alipay_default = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances, for example when
     * SignedUnionCommissionBean reads its nested beans with readParcelable.
     */
    public static final Creator<SignedCommissionBean> CREATOR = new Creator<SignedCommissionBean>() {
        @Override
        public SignedCommissionBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes the eighteen strings in write
            // order.
            return new SignedCommissionBean(in);
        }

        @Override
        public SignedCommissionBean[] newArray(int size) {
            // Returns an array of nulls of the requested length, which Android fills when
            // unparcelling arrays.
            return new SignedCommissionBean[size];
        }
    };

    /**
     * Returns the same shared CREATOR instance; it creates no new one on each call.
     */
    public static Parcelable.Creator<SignedCommissionBean> getCREATOR() {
        return CREATOR;
    }

    public String getCommission_credit_default() {
        return commission_credit_default;
    }

    public String getCommission_credit_min() {
        return commission_credit_min;
    }

    public String getCommission_debit_card_max_fee_default() {
        return commission_debit_card_max_fee_default;
    }

    public String getCommission_debit_card_max_fee_min() {
        return commission_debit_card_max_fee_min;
    }

    public String getCommission_debit_default() {
        return commission_debit_default;
    }

    public String getCommission_debit_min() {
        return commission_debit_min;
    }

    public String getCommission_fixed_fee_default() {
        return commission_fixed_fee_default;
    }

    public String getCommission_fixed_fee_min() {
        return commission_fixed_fee_min;
    }

    public String getCommission_overseas_default() {
        return commission_overseas_default;
    }

    public String getCommission_overseas_min() {
        return commission_overseas_min;
    }

    public String getT0_commission_alipay_default() {
        return t0_commission_alipay_default;
    }

    public String getT0_commission_alipay_min() {
        return t0_commission_alipay_min;
    }

    public String getT0_commission_weixin_default() {
        return t0_commission_weixin_default;
    }

    public String getT0_commission_weixin_min() {
        return t0_commission_weixin_min;
    }

    public String getT1_commission_alipay_default() {
        return t1_commission_alipay_default;
    }

    public String getT1_commission_alipay_min() {
        return t1_commission_alipay_min;
    }

    public String getT1_commission_weixin_default() {
        return t1_commission_weixin_default;
    }

    public String getT1_commission_weixin_min() {
        return t1_commission_weixin_min;
    }

    /**
     * Setters store the given string as is, including null or non-numeric text; nothing here
     * validates it.
     */
    public void setCommission_credit_default(String commission_credit_default) {
        this.commission_credit_default = commission_credit_default;
    }

    public void setCommission_credit_min(String commission_credit_min) {
        this.commission_credit_min = commission_credit_min;
    }

    public void setCommission_debit_card_max_fee_default(String commission_debit_card_max_fee_default) {
        this.commission_debit_card_max_fee_default = commission_debit_card_max_fee_default;
    }

    public void setCommission_debit_card_max_fee_min(String commission_debit_card_max_fee_min) {
        this.commission_debit_card_max_fee_min = commission_debit_card_max_fee_min;
    }

    public void setCommission_debit_default(String commission_debit_default) {
        this.commission_debit_default = commission_debit_default;
    }

    public void setCommission_debit_min(String commission_debit_min) {
        this.commission_debit_min = commission_debit_min;
    }

    public void setCommission_fixed_fee_default(String commission_fixed_fee_default) {
        this.commission_fixed_fee_default = commission_fixed_fee_default;
    }

    public void setCommission_fixed_fee_min(String commission_fixed_fee_min) {
        this.commission_fixed_fee_min = commission_fixed_fee_min;
    }

    public void setCommission_overseas_default(String commission_overseas_default) {
        this.commission_overseas_default = commission_overseas_default;
    }

    public void setCommission_overseas_min(String commission_overseas_min) {
        this.commission_overseas_min = commission_overseas_min;
    }

    public void setT0_commission_alipay_default(String t0_commission_alipay_default) {
        this.t0_commission_alipay_default = t0_commission_alipay_default;
    }

    public void setT0_commission_alipay_min(String t0_commission_alipay_min) {
        this.t0_commission_alipay_min = t0_commission_alipay_min;
    }

    public void setT0_commission_weixin_default(String t0_commission_weixin_default) {
        this.t0_commission_weixin_default = t0_commission_weixin_default;
    }

    public void setT0_commission_weixin_min(String t0_commission_weixin_min) {
        this.t0_commission_weixin_min = t0_commission_weixin_min;
    }

    public void setT1_commission_alipay_default(String t1_commission_alipay_default) {
        this.t1_commission_alipay_default = t1_commission_alipay_default;
    }

    public void setT1_commission_alipay_min(String t1_commission_alipay_min) {
        this.t1_commission_alipay_min = t1_commission_alipay_min;
    }

    public void setT1_commission_weixin_default(String t1_commission_weixin_default) {
        this.t1_commission_weixin_default = t1_commission_weixin_default;
    }

    public void setT1_commission_weixin_min(String t1_commission_weixin_min) {
        this.t1_commission_weixin_min = t1_commission_weixin_min;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the five min card values first, then the defaults, then the eight channel values;
        // the Parcel constructor relies on exactly this sequence.
        dest.writeString(commission_debit_min);
        dest.writeString(commission_credit_min);
        dest.writeString(commission_overseas_min);
        dest.writeString(commission_fixed_fee_min);
        dest.writeString(commission_debit_card_max_fee_min);

        dest.writeString(commission_debit_default);
        dest.writeString(commission_credit_default);
        dest.writeString(commission_overseas_default);
        dest.writeString(commission_fixed_fee_default);
        dest.writeString(commission_debit_card_max_fee_default);

        // Weixin pairs go before alipay pairs, each pair min first and then default, matching the
        // reads in the Parcel constructor.
        dest.writeString(t1_commission_weixin_min);
        dest.writeString(t1_commission_weixin_default);
        dest.writeString(t0_commission_weixin_min);
        dest.writeString(t0_commission_weixin_default);

        dest.writeString(t1_commission_alipay_min);
        dest.writeString(t1_commission_alipay_default);
        dest.writeString(t0_commission_alipay_min);
        dest.writeString(t0_commission_alipay_default);
    }
}
