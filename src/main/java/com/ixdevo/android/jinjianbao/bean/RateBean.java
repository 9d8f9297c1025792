/*
 * Models a merchant's rate configuration as a tree of Parcelable beans. The top-level bean holds
 * one group per payment channel: two-slot SimpleRateBeans, six-slot CardRateBeans, an
 * SpRateT1Bean, a DiscountBean and a ReceiptRateBean. The leaf beans keep their numbers as scaled
 * ints, with rates in hundredths and fees in millionths. Getters turn these ints into BigDecimal
 * through the static getRateFormat/getFeeFormat helpers, and setters convert back through
 * setRateFormat/setFeeFormat; -1000 passes through both directions unscaled as a no-value marker.
 * Every Parcel constructor must read fields in exactly the order its writeToParcel writes them,
 * and the group getters create and keep an empty bean whenever a field is null.
 */
package com.ixdevo.android.jinjianbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class RateBean implements Parcelable, Cloneable {
    public static final BigDecimal MAX_RATE = new BigDecimal("1");

    public static final BigDecimal RATE_STEP = new BigDecimal("0.01");

    public static final BigDecimal MAX_FEE = new BigDecimal("50");

    public static final BigDecimal MAX_FEE_300 = new BigDecimal("300");

    /**
     * Integer form of the no-value marker. The rate and fee format helpers map it to and from
     * BigDecimal -1000 without scaling, so it survives a round trip; without that check, a stored
     * -1000 rate would read back as -10.
     */
    public static final int VALUE_NONE_INT = -1000;

    /**
     * BigDecimal form of the marker. It must stay numerically equal to VALUE_NONE_INT, or
     * setRateFormat and setFeeFormat stop recognising it.
     */
    public static final BigDecimal VALUE_NONE = new BigDecimal("-1000");

    public static final BigDecimal FEE_STEP = BigDecimal.ONE;

    /**
     * Scale factors used by the helpers below: fees are stored as value × 1,000,000, and rates and
     * amounts as value × 100.
     */
    public static final BigDecimal MILLION = new BigDecimal("1000000");
    public static final BigDecimal HUNDRED = new BigDecimal("100");

    /**
     * Object.clone gives a shallow copy: the nested channel beans are shared with the original, so
     * editing one through the copy also changes the original.
     */
    @Override
    public RateBean clone() throws CloneNotSupportedException {
        return (RateBean) super.clone();
    }

    /**
     * One channel's rate-and-fee setting. rate and minRate are in hundredths, and maxFee,
     * extraFee, minFee and minExtraFee are in millionths; the two CanEditFromApp fields and show
     * are raw flags. In a default instance every field is 0, so its getters return 0 rather than
     * the -1000 marker, and both editable checks are false.
     */
    public static class RateWithFeeBean implements Parcelable {
        private int rate;
        private int maxFee;
        private int extraFee;
        private int minFee;
        private int minRate;
        private int rateCanEditFromApp;
        private int extraFeeCanEditFromApp;
        private int show;

        public RateWithFeeBean() {
        }

        public RateWithFeeBean(int rate, int maxFee,
                               int extraFee, int minFee,
                               int minRate, int rateCanEditFromApp,
                               int extraFeeCanEditFromApp, int show) {
            this.rate = rate;
            this.maxFee = maxFee;
            this.extraFee = extraFee;
            this.minFee = minFee;
            this.minRate = minRate;
            this.rateCanEditFromApp = rateCanEditFromApp;
            this.extraFeeCanEditFromApp = extraFeeCanEditFromApp;
            this.show = show;
        }

        /**
         * Reads the eight ints in exactly the order writeToParcel writes them; moving any one of
         * them shifts every later field.
         */
        protected RateWithFeeBean(Parcel in) {
            rate = in.readInt();
            maxFee = in.readInt();
            extraFee = in.readInt();
            minFee = in.readInt();
            minRate = in.readInt();
            rateCanEditFromApp = in.readInt();
            extraFeeCanEditFromApp = in.readInt();
            show = in.readInt();
        }

        public static final Creator<RateWithFeeBean> CREATOR = new Creator<RateWithFeeBean>() {
            @Override
            public RateWithFeeBean createFromParcel(Parcel in) {
                return new RateWithFeeBean(in);
            }

            @Override
            public RateWithFeeBean[] newArray(int size) {
                return new RateWithFeeBean[size];
            }
        };

        /**
         * Converts stored hundredths to BigDecimal: 38 gives 0.38, while -1000 is returned as
         * -1000 unchanged.
         */
        public BigDecimal getRate() {
            return getRateFormat(rate);
        }

        /**
         * Multiplies by 100 and truncates toward zero through intValue, so 0.385 is stored as 38
         * and any digit past the second decimal is lost. A null argument throws
         * NullPointerException from compareTo.
         */
        public void setRate(BigDecimal rate) {
            this.rate = setRateFormat(rate);
        }

        /**
         * Converts stored millionths to BigDecimal: 2500000 gives 2.5.
         */
        public BigDecimal getMaxFee() {
            return getFeeFormat(maxFee);
        }

        /**
         * Stores the value × 1,000,000, so 2.5 becomes 2500000. Inputs above about 2147.48 don't
         * fit an int, and intValue then keeps only the low 32 bits.
         */
        public void setMaxFee(BigDecimal maxFee) {
            this.maxFee = setFeeFormat(maxFee);
        }

        public BigDecimal getExtraFee() {
            return getFeeFormat(extraFee);
        }

        public void setExtraFee(BigDecimal extraFee) {
            this.extraFee = setFeeFormat(extraFee);
        }

        /**
         * Uses the fee scale like the other fees. No constructor or setter here assigns
         * minExtraFee, so its value comes from field-level deserialization such as Gson.
         */
        public BigDecimal getMinExtraFee() {
            return getFeeFormat(minExtraFee);
        }

        public BigDecimal getMinFee() {
            return getFeeFormat(minFee);
        }

        /**
         * minRate uses the rate scale (hundredths), unlike minFee above, which uses millionths.
         */
        public BigDecimal getMinRate() {
            return getRateFormat(minRate);
        }

        /**
         * True only when the flag is exactly 1; 0, the default, and every other value mean not
         * editable.
         */
        public boolean rateEditable() {
            return 1 == rateCanEditFromApp;
        }

        public boolean extraFeeEditable() {
            return 1 == extraFeeCanEditFromApp;
        }

        /**
         * show is kept and returned raw, with no scaling.
         */
        public int getShow() {
            return show;
        }

        public void setShow(int show) {
            this.show = show;
        }

        private int minExtraFee;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(rate);
            dest.writeInt(maxFee);
            dest.writeInt(extraFee);
            dest.writeInt(minFee);
            dest.writeInt(minRate);
            dest.writeInt(rateCanEditFromApp);
            dest.writeInt(extraFeeCanEditFromApp);
            dest.writeInt(show);
        }
    }

    public static class ReceiptRateBean implements Parcelable, Serializable {
        private int minRate;

        @SerializedName(value = "wxOnlineFee")
        private int wxOnlineRate;

        @SerializedName(value = "showWxOnlineFee")
        private int showWxOnlineRateFlag;

        public ReceiptRateBean() {
        }

        /**
         * Reads the flag first, then the rate, then minRate, matching writeToParcel rather than
         * the field declaration order.
         */
        protected ReceiptRateBean(Parcel in) {
            showWxOnlineRateFlag = in.readInt();
            wxOnlineRate = in.readInt();
            minRate = in.readInt();
        }

        public static final Creator<ReceiptRateBean> CREATOR = new Creator<ReceiptRateBean>() {
            @Override
            public ReceiptRateBean createFromParcel(Parcel in) {
                return new ReceiptRateBean(in);
            }

            @Override
            public ReceiptRateBean[] newArray(int size) {
                return new ReceiptRateBean[size];
            }
        };

        /**
         * Hundredths, converted through getRateFormat, so -1000 stays -1000; there is no setter
         * for it.
         */
        public BigDecimal getMinRate() {
            return getRateFormat(minRate);
        }

        /**
         * 0.6 is stored as 60; a value numerically equal to -1000 is stored as the marker.
         */
        public void setWxOnlineRate(BigDecimal wxOnlineRate) {
            this.wxOnlineRate = setRateFormat(wxOnlineRate);
        }

        public BigDecimal getWxOnlineRate() {
            return getRateFormat(wxOnlineRate);
        }

        /**
         * True only for flag value 1; an absent JSON key leaves 0 and hides the rate.
         */
        public boolean showWxOnlineRate() {
            return 1 == showWxOnlineRateFlag;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(showWxOnlineRateFlag);
            dest.writeInt(wxOnlineRate);
            dest.writeInt(minRate);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Card rates held in six RateWithFeeBean slots: T0 and T1 for debit, credit and overseas. A
     * slot can be null after JSON or parceling; its getter then creates and keeps an empty bean.
     */
    public static class CardRateBean implements Parcelable, Cloneable {
        private RateWithFeeBean t0Debit;

        private RateWithFeeBean t1Debit;

        private RateWithFeeBean t0Credit;

        private RateWithFeeBean t1Credit;

        private RateWithFeeBean t0OverSeas;

        private RateWithFeeBean t1OverSeas;

        public CardRateBean() {
        }

        public CardRateBean(RateWithFeeBean t0Debit,
                            RateWithFeeBean t1Debit,
                            RateWithFeeBean t0Credit,
                            RateWithFeeBean t1Credit,
                            RateWithFeeBean t0OverSeas,
                            RateWithFeeBean t1OverSeas) {
            this.t0Debit = t0Debit;
            this.t1Debit = t1Debit;
            this.t0Credit = t0Credit;
            this.t1Credit = t1Credit;
            this.t0OverSeas = t0OverSeas;
            this.t1OverSeas = t1OverSeas;
        }

        /**
         * readParcelable returns null for any slot that was written as null. The six reads must
         * keep writeToParcel's order.
         */
        protected CardRateBean(Parcel in) {
            t0Debit = in.readParcelable(RateWithFeeBean.class.getClassLoader());
            t1Debit = in.readParcelable(RateWithFeeBean.class.getClassLoader());
            t0Credit = in.readParcelable(RateWithFeeBean.class.getClassLoader());
            t1Credit = in.readParcelable(RateWithFeeBean.class.getClassLoader());
            t0OverSeas = in.readParcelable(RateWithFeeBean.class.getClassLoader());
            t1OverSeas = in.readParcelable(RateWithFeeBean.class.getClassLoader());
        }

        public static final Creator<CardRateBean> CREATOR = new Creator<CardRateBean>() {
            @Override
            public CardRateBean createFromParcel(Parcel in) {
                return new CardRateBean(in);
            }

            @Override
            public CardRateBean[] newArray(int size) {
                return new CardRateBean[size];
            }
        };

        /**
         * The new bean is stored in the field, so later calls return the same object, and edits
         * made through it are kept and parceled.
         */
        public RateWithFeeBean getT0Debit() {
            if (null == t0Debit)
                t0Debit = new RateWithFeeBean();
            return t0Debit;
        }

        public void setT0Debit(RateWithFeeBean t0Debit) {
            this.t0Debit = t0Debit;
        }

        public RateWithFeeBean getT1Debit() {
            if (null == t1Debit)
                t1Debit = new RateWithFeeBean();
            return t1Debit;
        }

        public void setT1Debit(RateWithFeeBean t1Debit) {
            this.t1Debit = t1Debit;
        }

        public RateWithFeeBean getT0Credit() {
            if (null == t0Credit)
                t0Credit = new RateWithFeeBean();
            return t0Credit;
        }

        public void setT0Credit(RateWithFeeBean t0Credit) {
            this.t0Credit = t0Credit;
        }

        public RateWithFeeBean getT1Credit() {
            if (null == t1Credit)
                t1Credit = new RateWithFeeBean();
            return t1Credit;
        }

        public void setT1Credit(RateWithFeeBean t1Credit) {
            this.t1Credit = t1Credit;
        }


        public RateWithFeeBean getT0OverSeas() {
            if (null == t0OverSeas)
                t0OverSeas = new RateWithFeeBean();
            return t0OverSeas;
        }

        public void setT0OverSeas(RateWithFeeBean t0OverSeas) {
            this.t0OverSeas = t0OverSeas;
        }

        public RateWithFeeBean getT1OverSeas() {
            if (null == t1OverSeas)
                t1OverSeas = new RateWithFeeBean();
            return t1OverSeas;
        }

        public void setT1OverSeas(RateWithFeeBean t1OverSeas) {
            this.t1OverSeas = t1OverSeas;
        }

        /**
         * Shallow copy: the six slot beans are shared with the original. Because it is protected,
         * only this package and subclasses can call it.
         */
        @Override
        protected CardRateBean clone() throws CloneNotSupportedException {
            return (CardRateBean) super.clone();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the raw fields, not the getters, so a slot that was never touched stays null in
         * the parcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(t0Debit, flags);
            dest.writeParcelable(t1Debit, flags);
            dest.writeParcelable(t0Credit, flags);
            dest.writeParcelable(t1Credit, flags);
            dest.writeParcelable(t0OverSeas, flags);
            dest.writeParcelable(t1OverSeas, flags);
        }
    }

    /**
     * Holds one channel's rate as two SingleRateBean slots, t1 and t0. Both the Parcel constructor
     * and writeToParcel handle t1 before t0.
     */
    public static class SimpleRateBean implements Parcelable, Cloneable {
        private RateBean.SingleRateBean t1;
        private RateBean.SingleRateBean t0;

        public SimpleRateBean() {
        }

        public SimpleRateBean(RateBean.SingleRateBean t1, RateBean.SingleRateBean t0) {
            this.t1 = t1;
            this.t0 = t0;
        }

        protected SimpleRateBean(Parcel in) {
            t1 = in.readParcelable(RateBean.SingleRateBean.class.getClassLoader());
            t0 = in.readParcelable(RateBean.SingleRateBean.class.getClassLoader());
        }

        public static final Creator<SimpleRateBean> CREATOR = new Creator<SimpleRateBean>() {
            @Override
            public SimpleRateBean createFromParcel(Parcel in) {
                return new SimpleRateBean(in);
            }

            @Override
            public SimpleRateBean[] newArray(int size) {
                return new SimpleRateBean[size];
            }
        };

        /**
         * Creates and keeps an empty SingleRateBean on first access, so callers can set a rate
         * without checking for null.
         */
        public RateBean.SingleRateBean getT1() {
            if (null == t1) t1 = new RateBean.SingleRateBean();
            return t1;
        }

        public void setT1(RateBean.SingleRateBean t1) {
            this.t1 = t1;
        }

        public RateBean.SingleRateBean getT0() {
            if (null == t0) t0 = new RateBean.SingleRateBean();
            return t0;
        }

        public void setT0(RateBean.SingleRateBean t0) {
            this.t0 = t0;
        }

        /**
         * Shallow copy: t1 and t0 remain shared with the original.
         */
        @Override
        protected SimpleRateBean clone() throws CloneNotSupportedException {
            return (SimpleRateBean) super.clone();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(t1, flags);
            dest.writeParcelable(t0, flags);
        }
    }

    /**
     * Two RateWithFeeBean slots, wx and alipay, each read and written in that order and lazily
     * created by its getter.
     */
    public static class SpRateT1Bean implements Parcelable, Cloneable {
        private RateWithFeeBean wx;

        private RateWithFeeBean alipay;

        public SpRateT1Bean() {
        }

        public SpRateT1Bean(RateWithFeeBean wx,
                            RateWithFeeBean alipay) {
            this.wx = wx;
            this.alipay = alipay;
        }

        protected SpRateT1Bean(Parcel in) {
            wx = in.readParcelable(RateWithFeeBean.class.getClassLoader());
            alipay = in.readParcelable(RateWithFeeBean.class.getClassLoader());
        }

        public static final Creator<SpRateT1Bean> CREATOR = new Creator<SpRateT1Bean>() {
            @Override
            public SpRateT1Bean createFromParcel(Parcel in) {
                return new SpRateT1Bean(in);
            }

            @Override
            public SpRateT1Bean[] newArray(int size) {
                return new SpRateT1Bean[size];
            }
        };

        /**
         * Creates and keeps an empty bean when the slot is null, so an edit through the result is
         * stored in this object.
         */
        public RateWithFeeBean getWx() {
            if (null == wx)
                wx = new RateWithFeeBean();
            return wx;
        }

        public void setWx(RateWithFeeBean wx) {
            this.wx = wx;
        }

        public RateWithFeeBean getAlipay() {
            if (null == alipay)
                alipay = new RateWithFeeBean();
            return alipay;
        }

        public void setAlipay(RateWithFeeBean alipay) {
            this.alipay = alipay;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(wx, flags);
            dest.writeParcelable(alipay, flags);
        }
    }

    /**
     * A rate and its minimum, both in hundredths, with no fee fields.
     */
    public static class SingleRateBean implements Parcelable, Cloneable {
        private int rate;
        private int minRate;

        public SingleRateBean() {
        }

        public SingleRateBean(int rate, int minRate) {
            this.rate = rate;
            this.minRate = minRate;
        }

        /**
         * Reads rate before minRate, the same order writeToParcel uses.
         */
        protected SingleRateBean(Parcel in) {
            rate = in.readInt();
            minRate = in.readInt();
        }

        public static final Creator<SingleRateBean> CREATOR = new Creator<SingleRateBean>() {
            @Override
            public SingleRateBean createFromParcel(Parcel in) {
                return new SingleRateBean(in);
            }

            @Override
            public SingleRateBean[] newArray(int size) {
                return new SingleRateBean[size];
            }
        };

        public BigDecimal getRate() {
            return getRateFormat(rate);
        }

        /**
         * Truncates to whole hundredths, e.g. 0.456 is stored as 45; a value equal to -1000 is
         * stored as the marker.
         */
        public void setRate(BigDecimal rate) {
            this.rate = setRateFormat(rate);
        }

        /**
         * No setter exists for minRate, so it only changes through JSON, parceling or the
         * two-argument constructor.
         */
        public BigDecimal getMinRate() {
            return getRateFormat(minRate);
        }

        @Override
        protected SingleRateBean clone() throws CloneNotSupportedException {
            return (SingleRateBean) super.clone();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(rate);
            dest.writeInt(minRate);
        }
    }

    /**
     * Discount settings. The four discount rates are boxed Integers, so an absent JSON key stays
     * null and their getters return null instead of 0; present values are in hundredths. Their
     * JSON keys start with t1 and differ from the field names.
     */
    public static class DiscountBean implements Parcelable, Cloneable {
        @SerializedName(value = "t1WeixinDiscountRate")
        private Integer wxT1DiscountRate;

        @SerializedName(value = "t1AlipayDiscountRate")
        private Integer aliPayT1DiscountRate;

        @SerializedName(value = "t1UnionScanHighRate")
        private Integer unionScanGt1000DiscountRate;

        @SerializedName(value = "t1UnionScanLowRate")
        private Integer unionScanLte1000DiscountRate;

        private int discountType;

        private int minAmount;

        private int maxAmount;

        public DiscountBean() {
        }


        /**
         * readSerializable restores a null rate because writeToParcel writes these with
         * writeSerializable. The three ints follow, in the same order as written.
         */
        protected DiscountBean(Parcel in) {
            wxT1DiscountRate = (Integer) in.readSerializable();
            aliPayT1DiscountRate = (Integer) in.readSerializable();
            unionScanGt1000DiscountRate = (Integer) in.readSerializable();
            unionScanLte1000DiscountRate = (Integer) in.readSerializable();
            discountType = in.readInt();
            minAmount = in.readInt();
            maxAmount = in.readInt();
        }

        public static final Creator<DiscountBean> CREATOR = new Creator<DiscountBean>() {
            @Override
            public DiscountBean createFromParcel(Parcel in) {
                return new DiscountBean(in);
            }

            @Override
            public DiscountBean[] newArray(int size) {
                return new DiscountBean[size];
            }
        };

        public BigDecimal getWxT1DiscountRate() {
            // null passes through and 150 becomes 1.5. This goes straight to getHundredth, so
            // -1000 is not treated as the marker and reads as -10.
            return wxT1DiscountRate==null?null:getHundredth(wxT1DiscountRate);
        }

        public BigDecimal getAliPayT1DiscountRate() {
            return aliPayT1DiscountRate==null?null:getHundredth(aliPayT1DiscountRate);
        }

        public BigDecimal getUnionScanGt1000DiscountRate() {
            return unionScanGt1000DiscountRate==null?null:getHundredth(unionScanGt1000DiscountRate);
        }

        public BigDecimal getUnionScanLte1000DiscountRate() {
            return unionScanLte1000DiscountRate==null?null:getHundredth(unionScanLte1000DiscountRate);
        }

        public int getDiscountType() {
            return discountType;
        }

        /**
         * Amount in hundredths: 100000 gives 1000, and a default bean gives 0.
         */
        public BigDecimal getMinAmount() {
            return getHundredth(minAmount);
        }

        public BigDecimal getMaxAmount() {
            return getHundredth(maxAmount);
        }

        /**
         * Only discountType 1 counts as limited; 0, the default, does not.
         */
        public boolean isLimitedDiscount() {
            return 1 == discountType;
        }

        @Override
        protected DiscountBean clone() throws CloneNotSupportedException {
            return (DiscountBean) super.clone();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(wxT1DiscountRate);
            dest.writeSerializable(aliPayT1DiscountRate);
            dest.writeSerializable(unionScanGt1000DiscountRate);
            dest.writeSerializable(unionScanLte1000DiscountRate);
            dest.writeInt(discountType);
            dest.writeInt(minAmount);
            dest.writeInt(maxAmount);
        }
    }

    /**
     * Converts a BigDecimal rate to stored hundredths, e.g. 0.6 becomes 60. compareTo ignores
     * scale, so both -1000 and -1000.00 become the marker.
     */
    public static int setRateFormat(BigDecimal value) {
        return value.compareTo(VALUE_NONE) == 0 ?
                VALUE_NONE_INT : setHundredth(value);
    }

    /**
     * Inverse of setRateFormat: -1000 is returned as BigDecimal -1000, and anything else is
     * divided by 100, so 60 gives 0.6.
     */
    public static BigDecimal getRateFormat(int value) {
        return value == VALUE_NONE_INT ?
                new BigDecimal(value) : getHundredth(value);
    }

    /**
     * Same marker handling on the fee scale: 3 becomes 3000000, and -1000 becomes the marker
     * instead of -1000000000.
     */
    public static int setFeeFormat(BigDecimal value) {
        return value.compareTo(VALUE_NONE) == 0 ?
                VALUE_NONE_INT : setMillionth(value);
    }

    /**
     * Returns -1000 unscaled for the marker; otherwise it divides by 10^6, e.g. 3000000 gives 3.
     */
    public static BigDecimal getFeeFormat(int value) {
        return value == VALUE_NONE_INT ?
                new BigDecimal(value) : getMillionth(value);
    }

    /**
     * divide without a MathContext needs an exact quotient. An int divided by 10^6 always has one,
     * and the result keeps only the digits it needs: 1500000 gives 1.5, not 1.500000.
     */
    public static BigDecimal getMillionth(int value) {
        return new BigDecimal(value).divide(MILLION);
    }

    /**
     * intValue drops digits past the sixth decimal and wraps past the int range, which for fees
     * starts just above 2147.48.
     */
    public static int setMillionth(BigDecimal value) {
        return value.multiply(MILLION).intValue();
    }

    /**
     * Exact division by 100 with the minimal scale: 5 gives 0.05 and -1000 gives -10.
     */
    public static BigDecimal getHundredth(int value) {
        return new BigDecimal(value).divide(HUNDRED);
    }

    /**
     * Truncates toward zero: 1.239 gives 123 and -0.019 gives -1.
     */
    public static int setHundredth(BigDecimal value) {
        return value.multiply(HUNDRED).intValue();
    }

    private String merchantId;

    private SimpleRateBean wx;

    private SimpleRateBean aliPay;

    private SimpleRateBean aliPayCollageCanteen;
    private SimpleRateBean wxCollageCanteen;
    private SimpleRateBean wxNoCollageCanteen;
    private SimpleRateBean wxEdu;
    private SimpleRateBean wxOnline;

    private CardRateBean unionScanGt1000;

    private CardRateBean unionScanLte1000;

    private CardRateBean card;

    /**
     * Discount data; reached through getDiscountInfo, which never returns null.
     */
    private DiscountBean discountInfo;

    private SpRateT1Bean spRateT1;

    /**
     * On reading, Gson accepts either receiptFeeDto or receiptDefaultFeeDto; on writing, it always
     * uses receiptFeeDto.
     */
    @SerializedName(alternate = {"receiptDefaultFeeDto"}, value = "receiptFeeDto")
    private ReceiptRateBean receiptRate;

    /**
     * Creates and keeps an empty ReceiptRateBean, whose flags are 0, when none was loaded.
     */
    public ReceiptRateBean getReceiptRate() {
        if(null==receiptRate) receiptRate = new ReceiptRateBean();
        return receiptRate;
    }

    public void setReceiptRate(ReceiptRateBean receiptRate) {
        this.receiptRate = receiptRate;
    }

    public String getMerchantId() {
        // Replaces null with an empty string and stores it, so later calls and parceling see the
        // empty string rather than null.
        if (merchantId == null) merchantId = "";
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public SpRateT1Bean getSpRateT1() {
        if (null == spRateT1) spRateT1 = new SpRateT1Bean();
        return spRateT1;
    }

    public void setSpRateT1(SpRateT1Bean spRateT1) {
        this.spRateT1 = spRateT1;
    }

    public DiscountBean getDiscountInfo() {
        if (null == discountInfo) discountInfo = new DiscountBean();
        return discountInfo;
    }

    public void setDiscountInfo(DiscountBean discountInfo) {
        this.discountInfo = discountInfo;
    }

    /**
     * Creates and keeps an empty CardRateBean, whose slot getters in turn create empty
     * RateWithFeeBeans.
     */
    public CardRateBean getCard() {
        if (null == card) card = new CardRateBean();
        return card;
    }

    public void setCard(CardRateBean card) {
        this.card = card;
    }

    public CardRateBean getUnionScanGt1000() {
        if (null == unionScanGt1000)
            unionScanGt1000 = new CardRateBean();
        return unionScanGt1000;
    }

    public void setUnionScanGt1000(CardRateBean unionScanGt1000) {
        this.unionScanGt1000 = unionScanGt1000;
    }

    public CardRateBean getUnionScanLte1000() {
        if (null == unionScanLte1000)
            unionScanLte1000 = new CardRateBean();
        return unionScanLte1000;
    }

    public void setUnionScanLte1000(CardRateBean unionScanLte1000) {
        this.unionScanLte1000 = unionScanLte1000;
    }

    /**
     * Lazy default like the other group getters: the stored object is the one the caller edits.
     */
    public SimpleRateBean getWx() {
        if (null == wx)
            wx = new SimpleRateBean();
        return wx;
    }

    public void setWx(SimpleRateBean wx) {
        this.wx = wx;
    }

    public SimpleRateBean getAliPay() {
        if (null == aliPay)
            aliPay = new SimpleRateBean();
        return aliPay;
    }

    public void setAliPay(SimpleRateBean aliPay) {
        this.aliPay = aliPay;
    }

    public SimpleRateBean getAliPayCollageCanteen() {
        if (null == aliPayCollageCanteen)
            aliPayCollageCanteen = new SimpleRateBean();
        return aliPayCollageCanteen;
    }

    public void setAliPayCollageCanteen(SimpleRateBean aliPayCollageCanteen) {
        this.aliPayCollageCanteen = aliPayCollageCanteen;
    }

    public SimpleRateBean getWxCollageCanteen() {
        if (null == wxCollageCanteen)
            wxCollageCanteen = new SimpleRateBean();
        return wxCollageCanteen;
    }

    public void setWxCollageCanteen(SimpleRateBean wxCollageCanteen) {
        this.wxCollageCanteen = wxCollageCanteen;
    }

    public SimpleRateBean getWxNoCollageCanteen() {
        if (null == wxNoCollageCanteen)
            wxNoCollageCanteen = new SimpleRateBean();
        return wxNoCollageCanteen;
    }

    public void setWxNoCollageCanteen(SimpleRateBean wxNoCollageCanteen) {
        this.wxNoCollageCanteen = wxNoCollageCanteen;
    }

    public SimpleRateBean getWxEdu() {
        if (wxEdu == null) {
            wxEdu = new SimpleRateBean();
        }
        return wxEdu;
    }

    public void setWxEdu(SimpleRateBean wxEdu) {
        this.wxEdu = wxEdu;
    }

    public SimpleRateBean getWxOnline() {
        if (wxOnline == null) {
            wxOnline = new SimpleRateBean();
        }
        return wxOnline;
    }

    public void setWxOnline(SimpleRateBean wxOnline) {
        this.wxOnline = wxOnline;
    }

    public RateBean() {
    }

    /**
     * receiptRate is not a parameter, so it starts null here and getReceiptRate creates it on
     * first access.
     */
    public RateBean(String merchantId, SimpleRateBean wx,
                    SimpleRateBean aliPay, SimpleRateBean aliPayCollageCanteen,
                    SimpleRateBean wxCollageCanteen, SimpleRateBean wxNoCollageCanteen,
                    SimpleRateBean wxEdu, SimpleRateBean wxOnline,
                    CardRateBean unionScanGt1000, CardRateBean unionScanLte1000,
                    CardRateBean card, DiscountBean discountInfo, SpRateT1Bean spRateT1) {
        this.merchantId = merchantId;
        this.wx = wx;
        this.aliPay = aliPay;
        this.aliPayCollageCanteen = aliPayCollageCanteen;
        this.wxCollageCanteen = wxCollageCanteen;
        this.wxNoCollageCanteen = wxNoCollageCanteen;
        this.wxEdu = wxEdu;
        this.wxOnline = wxOnline;
        this.unionScanGt1000 = unionScanGt1000;
        this.unionScanLte1000 = unionScanLte1000;
        this.card = card;
        this.discountInfo = discountInfo;
        this.spRateT1 = spRateT1;
    }

    /**
     * Reads merchantId and then the thirteen nested beans in writeToParcel's order. A group
     * written as null comes back as null, and its lazy getter fills it later.
     */
    protected RateBean(Parcel in) {
        merchantId = in.readString();
        wx = in.readParcelable(SimpleRateBean.class.getClassLoader());
        aliPay = in.readParcelable(SimpleRateBean.class.getClassLoader());
        aliPayCollageCanteen = in.readParcelable(SimpleRateBean.class.getClassLoader());
        wxCollageCanteen = in.readParcelable(SimpleRateBean.class.getClassLoader());
        wxNoCollageCanteen = in.readParcelable(SimpleRateBean.class.getClassLoader());
        wxEdu = in.readParcelable(SimpleRateBean.class.getClassLoader());
        wxOnline = in.readParcelable(SimpleRateBean.class.getClassLoader());
        unionScanGt1000 = in.readParcelable(CardRateBean.class.getClassLoader());
        unionScanLte1000 = in.readParcelable(CardRateBean.class.getClassLoader());
        card = in.readParcelable(CardRateBean.class.getClassLoader());
        discountInfo = in.readParcelable(DiscountBean.class.getClassLoader());
        spRateT1 = in.readParcelable(SpRateT1Bean.class.getClassLoader());
        receiptRate = in.readParcelable(ReceiptRateBean.class.getClassLoader());
    }



    public static final Creator<RateBean> CREATOR = new Creator<RateBean>() {
        @Override
        public RateBean createFromParcel(Parcel in) {
            return new RateBean(in);
        }

        @Override
        public RateBean[] newArray(int size) {
            return new RateBean[size];
        }
    };

    /**
     * Writes the raw fields rather than getter results, so null groups stay null and are not
     * turned into empty beans.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(merchantId);
        dest.writeParcelable(wx, flags);
        dest.writeParcelable(aliPay, flags);
        dest.writeParcelable(aliPayCollageCanteen, flags);
        dest.writeParcelable(wxCollageCanteen, flags);
        dest.writeParcelable(wxNoCollageCanteen, flags);
        dest.writeParcelable(wxEdu, flags);
        dest.writeParcelable(wxOnline, flags);
        dest.writeParcelable(unionScanGt1000, flags);
        dest.writeParcelable(unionScanLte1000, flags);
        dest.writeParcelable(card, flags);
        dest.writeParcelable(discountInfo, flags);
        dest.writeParcelable(spRateT1, flags);
        dest.writeParcelable(receiptRate, flags);
    }

    /**
     * Formats a value with exactly two decimals. The pattern "#.00" on its own drops the leading
     * zero, so 0.5 would become ".50"; values strictly between -1 and 1 therefore use "0.00",
     * giving "0.50" and "-0.50", and zero is matched first to give "0.00".
     */
    public static String formatToNumber(BigDecimal decimal) {
        String result;
        try {
            // DecimalFormat uses the default locale's symbols and rounds half-even, so 12.345
            // gives "12.34" and 2.5 gives "2.50".
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            if(decimal.compareTo(BigDecimal.ZERO) == 0){
                result = "0.00";
            }else if (decimal.compareTo(BigDecimal.ZERO) > 0 &&
                    decimal.compareTo(new BigDecimal(1)) < 0) {
                //正数
                result = new DecimalFormat("0.00").format(decimal);
            } else if (decimal.compareTo(BigDecimal.ZERO) < 0
                    && decimal.compareTo(new BigDecimal(-1)) > 0) {
                //负数
                result = new DecimalFormat("0.00").format(decimal);
            } else {
                // Covers values with magnitude of at least 1, e.g. 1234.5 gives "1234.50"; the
                // pattern has no grouping separator.
                result = decimalFormat.format(decimal).toString();
            }
        } catch (Exception e) {
            // If formatting throws, the stack trace is printed and the plain, unrounded digits are
            // returned instead.
            e.printStackTrace();
            result = decimal.toPlainString();
        }
        return result;
    }

}
