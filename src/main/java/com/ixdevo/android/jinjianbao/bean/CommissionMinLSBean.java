/*
 * Collects the default and minimum rate values of one commission setup into a single Parcelable
 * object that can be passed between Android components. getInstance builds it from a
 * CombinaPayCommissionResponse default-commission DataBean and creates every nested
 * SignedCommissionBean, including the three inside union_commission. setMin then writes the
 * minimum values into the same nested beans, so it must run after getInstance, or after those
 * beans have been set. The two strings and five nested beans are parceled in a fixed order that
 * the Parcel constructor reads back the same way.
 */
package com.ixdevo.android.jinjianbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevo.android.jinjianbao.bean.response.CombinaPayCommissionResponse;

/**
 * @ClassName CommissionMinLSBean
 * @Description 最低费率
 */
public class CommissionMinLSBean implements Parcelable {


    /**
     * Scheme marker kept as text. The no-argument constructor sets it to "1", and getInstance
     * switches it to "2" because that path fills t0_commission_2.
     */
    private String t0_scheme;
    private SignedCommissionBean t1_commission;
    private SignedCommissionBean t0_commission_1;
    private SignedCommissionBean t0_commission_2;
    private SignedCommissionBean commission_sweep;
    /**
     * A new instance starts at "0". An instance rebuilt from a Parcel takes whatever string was
     * written, which may be null.
     */
    private String union_open = "0";
    /**
     * Nested union block. getInstance creates it with three inner beans that hold no values.
     */
    private SignedUnionCommissionBean union_commission;

    /**
     * Sets only t0_scheme, so all five nested beans stay null until getInstance or the setters
     * supply them.
     */
    public CommissionMinLSBean() {
        this.t0_scheme = "1";
    }

    /**
     * Reads the two strings, then t1, t0_1, t0_2, sweep and union, in the same order that
     * writeToParcel writes them. Reordering either side shifts every later value. Each read passes
     * the nested class's loader so the Parcel can rebuild that type.
     */
    protected CommissionMinLSBean(Parcel in) {
        t0_scheme = in.readString();
        union_open = in.readString();
        t1_commission = in.readParcelable(SignedCommissionBean.class.getClassLoader());
        t0_commission_1 = in.readParcelable(SignedCommissionBean.class.getClassLoader());
        t0_commission_2 = in.readParcelable(SignedCommissionBean.class.getClassLoader());
        commission_sweep = in.readParcelable(SignedCommissionBean.class.getClassLoader());
        union_commission = in.readParcelable(SignedUnionCommissionBean.class.getClassLoader());
    }

    /**
     * Copies defaults into the nested beans. The T1 credit, debit, overseas and debit-card max fee
     * values go to t1_commission. The four weixin and alipay T1/T0 rates go to commission_sweep.
     * The T0 fixed fee and the T0 credit, debit and overseas rates go to t0_commission_2. Each
     * value is turned into text by string concatenation.
     */
    public static CommissionMinLSBean getInstance(CombinaPayCommissionResponse.DefaultCommissionBean.DataBean dataBean) {
        CommissionMinLSBean bean = new CommissionMinLSBean();
        bean.t1_commission = new SignedCommissionBean();
        bean.t0_commission_1 = new SignedCommissionBean();
        bean.t0_commission_2 = new SignedCommissionBean();
        bean.commission_sweep = new SignedCommissionBean();

        bean.union_commission = new SignedUnionCommissionBean();
        // The union inner beans are created so later code can fill them without null checks. No
        // defaults are copied into them here.
        bean.union_commission.setT0_commission_1(new SignedCommissionBean());
        bean.union_commission.setT0_commission_2(new SignedCommissionBean());
        bean.union_commission.setT1_commission(new SignedCommissionBean());
        //费率基础信息
        bean.t1_commission.setCommission_credit_default(dataBean.getFT1CreditRate() + "");
        bean.t1_commission.setCommission_debit_default(dataBean.getFT1DebitRate() + "");
        bean.t1_commission.setCommission_overseas_default(dataBean.getFT1OverseasRate() + "");

        bean.commission_sweep.setT1_commission_weixin_default(dataBean.getFWxT1Rate() + "");
        bean.commission_sweep.setT0_commission_weixin_default(dataBean.getFWxT0Rate() + "");
        bean.commission_sweep.setT1_commission_alipay_default(dataBean.getFAliT1Rate() + "");
        bean.commission_sweep.setT0_commission_alipay_default(dataBean.getFAliT0Rate() + "");

        bean.t1_commission.setCommission_debit_card_max_fee_default(dataBean.getFT1DebitFeeMax() + "");
        // Set to "2" because t0_commission_2 is the only T0 bean filled below. t0_commission_1 is
        // created but left without values.
        bean.setT0_scheme("2");
        bean.t0_commission_2.setCommission_fixed_fee_default(dataBean.getFT0FixedFee() + "");
        bean.t0_commission_2.setCommission_credit_default(dataBean.getFT0CreditRate() + "");
        bean.t0_commission_2.setCommission_debit_default(dataBean.getFT0DebitRate() + "");
        bean.t0_commission_2.setCommission_overseas_default(dataBean.getFT0OverseasRate() + "");

        return bean;
    }

    /**
     * Adds minimum values to beans that getInstance already created. Pos values go to
     * t1_commission and t0_commission_2, and scan values go to commission_sweep. getPos and
     * getScan are called for every line, so minCommission and both of its blocks must be non-null.
     * union_commission and t0_commission_1 are left unchanged.
     */
    public void setMin(CombinaPayCommissionResponse.MinCommissionBean minCommission) {
        //费率最小值基础信息
        t1_commission.setCommission_credit_min(minCommission.getPos().getT1CreditCommission() + "");
        t1_commission.setCommission_debit_min(minCommission.getPos().getT1DebitCommission()  + "");

        t1_commission.setCommission_overseas_min(minCommission.getPos().getT1OverSeasCommission()  + "");
        t1_commission.setCommission_fixed_fee_min(minCommission.getPos().getT1DebitMaxFee()  + "");

        t0_commission_2.setCommission_credit_min(minCommission.getPos().getT0CreditCommission()  + "");
        t0_commission_2.setCommission_debit_min(minCommission.getPos().getT0DebitCommission()  + "");
        t0_commission_2.setCommission_overseas_min(minCommission.getPos().getT0OverSeasCommission()  + "");
        t0_commission_2.setCommission_fixed_fee_min(minCommission.getPos().getT0FixFee()  + "");

        commission_sweep.setT1_commission_weixin_min(minCommission.getScan().getT1WeixinCommission()  + "");
        commission_sweep.setT0_commission_weixin_min(minCommission.getScan().getT0WeixinCommission()  + "");
        commission_sweep.setT1_commission_alipay_min(minCommission.getScan().getT1AlipayCommission()  + "");
        commission_sweep.setT0_commission_alipay_min(minCommission.getScan().getT0AlipayCommission()  + "");
    }


    public String getT0_scheme() {
        return t0_scheme;
    }

    public void setT0_scheme(String t0_scheme) {
        this.t0_scheme = t0_scheme;
    }

    public SignedCommissionBean getT1_commission() {
        return t1_commission;
    }

    public void setT1_commission(SignedCommissionBean t1_commission) {
        this.t1_commission = t1_commission;
    }

    public SignedCommissionBean getT0_commission_1() {
        return t0_commission_1;
    }

    public void setT0_commission_1(SignedCommissionBean t0_commission_1) {
        this.t0_commission_1 = t0_commission_1;
    }

    public SignedCommissionBean getT0_commission_2() {
        return t0_commission_2;
    }

    public void setT0_commission_2(SignedCommissionBean t0_commission_2) {
        this.t0_commission_2 = t0_commission_2;
    }

    public SignedCommissionBean getCommission_sweep() {
        return commission_sweep;
    }

    public void setCommission_sweep(SignedCommissionBean commission_sweep) {
        this.commission_sweep = commission_sweep;
    }

    public String getUnion_open() {
        return union_open;
    }

    public void setUnion_open(String union_open) {
        this.union_open = union_open;
    }

    public SignedUnionCommissionBean getUnion_commission() {
        return union_commission;
    }

    public void setUnion_commission(SignedUnionCommissionBean union_commission) {
        this.union_commission = union_commission;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: t0_scheme, union_open, then the five
        // nested beans. flags is passed through to each nested bean.
        dest.writeString(t0_scheme);
        dest.writeString(union_open);
        dest.writeParcelable(t1_commission, flags);
        dest.writeParcelable(t0_commission_1, flags);
        dest.writeParcelable(t0_commission_2, flags);
        dest.writeParcelable(commission_sweep, flags);
        dest.writeParcelable(union_commission, flags);
    }

    /**
     * Used by Android to rebuild instances from a Parcel. newArray supports typed arrays of this
     * bean.
     */
    public static final Creator<CommissionMinLSBean> CREATOR = new Creator<CommissionMinLSBean>() {
        @Override
        public CommissionMinLSBean createFromParcel(Parcel in) {
            return new CommissionMinLSBean(in);
        }

        @Override
        public CommissionMinLSBean[] newArray(int size) {
            return new CommissionMinLSBean[size];
        }
    };
}
