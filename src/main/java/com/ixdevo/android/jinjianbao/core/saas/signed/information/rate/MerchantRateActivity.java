/*
 * Shows a merchant's rates as read-only items and sends each edit entry to the presenter. initData
 * reads the merchant id, merchant type and editable flag from the intent, hides views by those
 * values and by agent kind from UserInfoCache, and wires six click targets to presenter calls.
 * onResume calls presenter.loadRate each time the screen resumes. showRate fills the items from a
 * RateBean, and the other contract View methods each start a separate rate screen with the bean
 * they get. The editable flag is set once in initData and read again in showRate.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.information.rate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.RateBean;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityMerchantRateBinding;
import com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding;
import com.ixdevo.shouyintongagent.session.UserInfoCache;

import java.math.BigDecimal;

/**
 * 商户费率界面
 */
public class MerchantRateActivity extends BaseBindingActivity<ActivityMerchantRateBinding, UnionPayMerchantRateContract.Presenter> implements UnionPayMerchantRateContract.View {

    /**
     * 是否可编辑
     */
    private boolean editable;
    /**
     * 商户 id
     */
    private String merchantId;
    /**
     * 商户类型
     */
    private String merchantType;

    @Override
    protected int getLayoutId() {
        return com.ixdevo.shouyintongagent.R.layout.activity_merchant_rate;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // AppMethodBeat.i and AppMethodBeat.o bracket each method body with the same id; any new
        // exit path added between them should still pass through the o call.
        AppMethodBeat.i(4967);
        Intent intent = getIntent();
        // Null when the extra is absent; it is passed unchanged to loadRate on every resume.
        merchantId = intent.getStringExtra("merchant_id");
        // Can be null or empty; the merchant-type check below handles both before calling equals.
        merchantType = intent.getStringExtra("merchant_type");
        // Defaults to false when the extra is absent, so the read-only layout is the default.
        editable = intent.getBooleanExtra("editable", false);
        // Hides four of the six click targets bound below (rateExtraView3, 6, 5 and 1) with their
        // icons and texts; rateExtraView2 stays visible, and rateExtraView4 is decided in
        // showRate.
        if (!editable) {
            binding.rateExtraView3.setVisibility(View.GONE);
            binding.rateImage2.setVisibility(View.GONE);
            binding.rateText10.setVisibility(View.GONE);
            binding.rateGroup3.setVisibility(View.GONE);
            binding.rateExtraView6.setVisibility(View.GONE);
            binding.rateImage6.setVisibility(View.GONE);
            binding.rateText27.setVisibility(View.GONE);
            binding.rateExtraView5.setVisibility(View.GONE);
            binding.rateImage5.setVisibility(View.GONE);
            binding.rateText25.setVisibility(View.GONE);
            binding.rateExtraView1.setVisibility(View.GONE);
            binding.rateImage1.setVisibility(View.GONE);
            binding.rateText2.setVisibility(View.GONE);
        }

        // rateGroup3 can be hidden here and also by the editable check; setting GONE twice has no
        // further effect.
        if (!UserInfoCache.getInstance().isScanS0Agent()) {
            binding.rateGroup2.setVisibility(View.GONE);
            binding.rateGroup3.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty comes first so a null type never reaches equals; for example a null
        // type short-circuits to true and group 1 with its image and text is hidden, as are the
        // literal "null", "1" and "小微".
        if (TextUtils.isEmpty(merchantType) || merchantType.equals("null") || merchantType.equals("1") || merchantType.equals("小微")) {
            binding.rateImage1.setVisibility(View.GONE);
            binding.rateText2.setVisibility(View.GONE);
            binding.rateGroup1.setVisibility(View.GONE);
        }

        // Handler names do not match the presenter calls they make: rateExtraView3 calls
        // onUnionRateClicked, 2 calls onSwipeRateClicked, 6 calls onScanRateClicked, 5 calls
        // onScanRateD0Clicked, 4 calls onSwipeD0Clicked and 1 calls onSpecialRateClicked.
        binding.rateExtraView3.setOnClickListener(this::onCancelRateClick);
        binding.rateExtraView2.setOnClickListener(this::onSubmitRateClick);
        binding.rateExtraView6.setOnClickListener(this::onCheckRateClick);
        binding.rateExtraView5.setOnClickListener(this::onResetRateClick);
        binding.rateExtraView4.setOnClickListener(this::onRefreshRateClick);
        binding.rateExtraView1.setOnClickListener(this::onSaveRateClick);
        AppMethodBeat.o(4967);
    }

    /**
     * Every click handler records the click with YkAutoTrackHelper before forwarding to the
     * presenter.
     */
    private void onSaveRateClick(View view) {
        AppMethodBeat.i(4999);
        YkAutoTrackHelper.trackViewOnClick(view);
        presenter.onSpecialRateClicked();
        AppMethodBeat.o(4999);
    }

    private void onRefreshRateClick(View view) {
        AppMethodBeat.i(5001);
        YkAutoTrackHelper.trackViewOnClick(view);
        presenter.onSwipeD0Clicked();
        AppMethodBeat.o(5001);
    }

    private void onResetRateClick(View view) {
        AppMethodBeat.i(5002);
        YkAutoTrackHelper.trackViewOnClick(view);
        presenter.onScanRateD0Clicked();
        AppMethodBeat.o(5002);
    }

    private void onCheckRateClick(View view) {
        AppMethodBeat.i(5003);
        YkAutoTrackHelper.trackViewOnClick(view);
        presenter.onScanRateClicked();
        AppMethodBeat.o(5003);
    }

    private void onSubmitRateClick(View view) {
        AppMethodBeat.i(5005);
        YkAutoTrackHelper.trackViewOnClick(view);
        presenter.onSwipeRateClicked();
        AppMethodBeat.o(5005);
    }

    private void onCancelRateClick(View view) {
        AppMethodBeat.i(5006);
        YkAutoTrackHelper.trackViewOnClick(view);
        presenter.onUnionRateClicked();
        AppMethodBeat.o(5006);
    }

    /**
     * 以金额显示费率项，无值时显示 "--"
     */
    private void setRateText(BigDecimal value, LayoutItemRateBinding item) {
        AppMethodBeat.i(4992);
        // compareTo matches the sentinel at any scale; otherwise toPlainString avoids exponent
        // form, so a value of 1E+1 is shown as "10".
        item.setRate(value.compareTo(RateBean.VALUE_NONE) == 0 ? "--" : getString(R.string.yuan, value.toPlainString()));
        AppMethodBeat.o(4992);
    }

    /**
     * 显示封顶金额说明，不显示时清空
     */
    private void setMaxFeeText(BigDecimal maxFee, LayoutItemRateBinding item, boolean showMaxFee) {
        // Any max fee numerically equal to zero gets the no-cap text, so new BigDecimal("0.00")
        // does too. The sentinel is put into close_max_fee, as "--". With showMaxFee false the
        // label is set to null, clearing any earlier one.
        AppMethodBeat.i(4990);
        String maxFeeText;
        if (maxFee.compareTo(RateBean.VALUE_NONE) == 0) {
            maxFeeText = "--";
        } else {
            maxFeeText = maxFee.toPlainString();
        }
        item.setLabel(showMaxFee
                ? maxFee.compareTo(BigDecimal.ZERO) == 0 ? getString(com.ixdevo.shouyintongagent.R.string.show_not_caps)
                : getString(R.string.close_max_fee, maxFeeText) : null);
        AppMethodBeat.o(4990);
    }

    /**
     * 优惠费率低于原费率时显示优惠说明
     */
    private void setDiscountText(BigDecimal rate, BigDecimal discountRate, String desc, boolean limitedDiscount, LayoutItemRateBinding item) {
        AppMethodBeat.i(4996);
        // Shown only when 0 <= discountRate < rate; for example, rate 0.38 with discount 0.2500
        // shows "0.25". A null, negative or not-lower discount clears any text set by an earlier
        // call.
        if (discountRate != null && discountRate.compareTo(BigDecimal.ZERO) >= 0 && discountRate.compareTo(rate) < 0) {
            String discountText = getString(R.string.discount_rate, discountRate.stripTrailingZeros().toPlainString());
            // desc is appended directly, with no separator, only when the discount is limited.
            item.setDiscount(limitedDiscount ? discountText + desc : discountText);
        } else {
            item.setDiscount(null);
        }
        AppMethodBeat.o(4996);
    }

    /**
     * 以百分比显示费率项，无值时显示 "--"
     */
    private void setPercentRateText(BigDecimal value, LayoutItemRateBinding item) {
        AppMethodBeat.i(4994);
        // Same sentinel test as setRateText; values are formatted by RateBean.formatToNumber and
        // put into the percent string.
        item.setRate(value.compareTo(RateBean.VALUE_NONE) == 0 ? "--"
                : getString(R.string.percent, RateBean.formatToNumber(value)));
        AppMethodBeat.o(4994);
    }

    @Override
    public void showRate(RateBean rateBean) {
        // Every sub-bean of rateBean is dereferenced without a null check, except getSpRateT1;
        // null discount rates are handled inside setDiscountText.
        AppMethodBeat.i(4982);
        final RateBean.SimpleRateBean wx = rateBean.getWx();
        setPercentRateText(wx.getT1().getRate(), binding.rateItem23);
        setPercentRateText(wx.getT0().getRate(), binding.rateItem24);

        // Both branches set the label and the visibility of rateGroup7, so a reload that flips the
        // online-rate flag restores the other state.
        if (rateBean.getReceiptRate().showWxOnlineRate()) {
            setPercentRateText(rateBean.getReceiptRate().getWxOnlineRate(), binding.rateItem22);
            binding.rateText18.setText(R.string.we_chat_offline);
            binding.rateGroup7.setVisibility(View.VISIBLE);
        } else {
            binding.rateText18.setText(R.string.we_chat);
            binding.rateGroup7.setVisibility(View.GONE);
        }

        final RateBean.SimpleRateBean aliPay = rateBean.getAliPay();
        setPercentRateText(aliPay.getT1().getRate(), binding.rateItem1);
        setPercentRateText(aliPay.getT0().getRate(), binding.rateItem2);

        // 银联扫码费率
        final RateBean.CardRateBean unionScanGt1000 = rateBean.getUnionScanGt1000();
        final RateBean.CardRateBean unionScanLte1000 = rateBean.getUnionScanLte1000();
        // Lte1000 rates go to items 17 to 20 and Gt1000 rates to items 13 to 16, as T1 credit, T1
        // debit, T0 credit, T0 debit.
        setPercentRateText(unionScanLte1000.getT1Credit().getRate(), binding.rateItem17);
        setPercentRateText(unionScanLte1000.getT1Debit().getRate(), binding.rateItem19);
        setPercentRateText(unionScanLte1000.getT0Credit().getRate(), binding.rateItem18);
        setPercentRateText(unionScanLte1000.getT0Debit().getRate(), binding.rateItem20);
        setPercentRateText(unionScanGt1000.getT1Credit().getRate(), binding.rateItem13);
        setPercentRateText(unionScanGt1000.getT1Debit().getRate(), binding.rateItem15);
        setPercentRateText(unionScanGt1000.getT0Credit().getRate(), binding.rateItem14);
        setPercentRateText(unionScanGt1000.getT0Debit().getRate(), binding.rateItem16);

        // T1借记卡的封顶金额
        String label = getString(R.string.close_debit_card_with_max_fee, rateBean.getUnionScanGt1000().getT1Debit().getMaxFee());
        // Same zero rule as setMaxFeeText: a zero cap at any scale gets the no-cap label.
        if (rateBean.getUnionScanGt1000().getT1Debit().getMaxFee().compareTo(BigDecimal.ZERO) == 0) {
            label = getString(com.ixdevo.shouyintongagent.R.string.debit_card_not_caps);
        }

        // Only item 15 shows the cap; item 16 always gets the fixed debit-card label.
        binding.rateItem15.setLabel(label);
        binding.rateItem16.setLabel(getString(R.string.close_debit_card));

        // Must be non-null: its min and max amounts are read for desc, which is built even when no
        // discount is shown.
        final RateBean.DiscountBean discountBean = rateBean.getDiscountInfo();

        // 需要赋值进所有优惠的描述中
        final String desc = getString(R.string.close_single_transaction_can_be_preferential,
                discountBean.getMinAmount().stripTrailingZeros().toPlainString(),
                discountBean.getMaxAmount().stripTrailingZeros().toPlainString());

        // Only T1 items get discount text, and each runs after that item's setPercentRateText;
        // both Gt1000 items share one discount rate, as do both Lte1000 items.
        setDiscountText(wx.getT1().getRate(), discountBean.getWxT1DiscountRate(), desc, discountBean.isLimitedDiscount(), binding.rateItem23);
        setDiscountText(aliPay.getT1().getRate(), discountBean.getAliPayT1DiscountRate(), desc, discountBean.isLimitedDiscount(), binding.rateItem1);
        setDiscountText(unionScanGt1000.getT1Debit().getRate(), discountBean.getUnionScanGt1000DiscountRate(), desc, discountBean.isLimitedDiscount(), binding.rateItem15);
        setDiscountText(unionScanGt1000.getT1Credit().getRate(), discountBean.getUnionScanGt1000DiscountRate(), desc, discountBean.isLimitedDiscount(), binding.rateItem13);
        setDiscountText(unionScanLte1000.getT1Debit().getRate(), discountBean.getUnionScanLte1000DiscountRate(), desc, discountBean.isLimitedDiscount(), binding.rateItem19);
        setDiscountText(unionScanLte1000.getT1Credit().getRate(), discountBean.getUnionScanLte1000DiscountRate(), desc, discountBean.isLimitedDiscount(), binding.rateItem17);

        // These are the same five T1 rates that OtherRateActivity, opened by onEmptyRate, lets the
        // user edit.
        setPercentRateText(rateBean.getWxCollageCanteen().getT1().getRate(), binding.rateItem10);  // 微信高校食堂
        setPercentRateText(rateBean.getWxNoCollageCanteen().getT1().getRate(), binding.rateItem11); // 微信非高校食堂
        setPercentRateText(rateBean.getWxEdu().getT1().getRate(), binding.rateItem9);             // 微信高校缴费
        setPercentRateText(rateBean.getWxOnline().getT1().getRate(), binding.rateItem12);
        setPercentRateText(rateBean.getAliPayCollageCanteen().getT1().getRate(), binding.rateItem8); // 支付宝高校食堂

        // 借记卡
        final RateBean.CardRateBean cardBean = rateBean.getCard();
        // Item 7 gets both the cap label (showMaxFee true) and its rate; item 6 has its label
        // cleared by the false flag.
        setMaxFeeText(cardBean.getT1Debit().getMaxFee(), binding.rateItem7, true);
        setPercentRateText(cardBean.getT1Debit().getRate(), binding.rateItem7);
        // 贷记卡
        setPercentRateText(cardBean.getT1Credit().getRate(), binding.rateItem4);
        // T0借记卡
        setMaxFeeText(cardBean.getT0Debit().getMaxFee(), binding.rateItem6, false);
        setPercentRateText(cardBean.getT0Credit().getRate(), binding.rateItem3);
        setPercentRateText(cardBean.getT0Debit().getRate(), binding.rateItem6);
        // Item 5 shows the T0 credit extra fee as an amount through setRateText, not as a percent.
        setRateText(cardBean.getT0Credit().getExtraFee(), binding.rateItem5);

        // 微信支付宝的T1费率
        final RateBean.SpRateT1Bean spRateT1Bean = rateBean.getSpRateT1();
        // All three groups are made visible before the branch so a GONE from an earlier load does
        // not persist.
        binding.rateGroup4.setVisibility(View.VISIBLE);
        binding.rateGroup5.setVisibility(View.VISIBLE);
        binding.rateGroup6.setVisibility(View.VISIBLE);
        // Show flags other than 1 fall through as well: wx 0 with alipay 1 reaches the last
        // branch, and so would wx 2 with alipay 0, which hides rateGroup6 and fills only
        // rateItem25; getWx and getAlipay are only reached once spRateT1Bean is known to be
        // non-null.
        if (UserInfoCache.getInstance().isUnionPayAgent() || spRateT1Bean == null || (spRateT1Bean.getWx().getShow() == 0 && spRateT1Bean.getAlipay().getShow() == 0)) {
            binding.rateGroup4.setVisibility(View.GONE);
        } else if (spRateT1Bean.getWx().getShow() == 1 && spRateT1Bean.getAlipay().getShow() == 1) {
            setPercentRateText(spRateT1Bean.getWx().getRate(), binding.rateItem21);
            setPercentRateText(spRateT1Bean.getAlipay().getRate(), binding.rateItem25);
        } else if (spRateT1Bean.getWx().getShow() == 1) {
            binding.rateGroup5.setVisibility(View.GONE);
            setPercentRateText(spRateT1Bean.getWx().getRate(), binding.rateItem21);
        } else {
            binding.rateGroup6.setVisibility(View.GONE);
            setPercentRateText(spRateT1Bean.getAlipay().getRate(), binding.rateItem25);
        }

        // Must run after the branch above, which decides rateGroup4. Each reload sets rateGroup4
        // visible again before that branch decides it.
        if (binding.rateGroup4.getVisibility() == View.VISIBLE && !editable) {
            binding.rateExtraView4.setVisibility(View.GONE);
            binding.rateImage4.setVisibility(View.GONE);
            binding.rateText21.setVisibility(View.GONE);
        }
        AppMethodBeat.o(4982);
    }

    @Override
    public void openScanRate(RateBean rateBean) {
        AppMethodBeat.i(4983);
        // openScanRate and openScanRateWithD0 differ only in the boolean passed to
        // ScanRateActivity.start.
        ScanRateActivity.start(this, rateBean, false);
        AppMethodBeat.o(4983);
    }

    @Override
    public void openScanRateWithD0(RateBean rateBean) {
        AppMethodBeat.i(4984);
        ScanRateActivity.start(this, rateBean, true);
        AppMethodBeat.o(4984);
    }

    public UnionPayMerchantRateContract.Presenter createPresenter() {
        AppMethodBeat.i(4971);
        UnionPayMerchantRatePresenter ratePresenter = new UnionPayMerchantRatePresenter();
        AppMethodBeat.o(4971);
        return ratePresenter;
    }

    @Override
    public void openSwipeRate(RateBean rateBean) {
        AppMethodBeat.i(4986);
        SwipeRateActivity.open(this, rateBean);
        AppMethodBeat.o(4986);
    }

    @Override
    public void openSwipeRateD0(RateBean rateBean) {
        AppMethodBeat.i(4987);
        SwipeRateD0Activity.start(this, rateBean);
        AppMethodBeat.o(4987);
    }

    @Override
    public void openSpecialRate(RateBean rateBean) {
        AppMethodBeat.i(4988);
        SpecialRateActivity.open(this, rateBean);
        AppMethodBeat.o(4988);
    }

    @Override
    public void onEmptyRate(RateBean bean) {
        AppMethodBeat.i(4989);
        OtherRateActivity.start(this, bean);
        AppMethodBeat.o(4989);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(4969);
        super.onResume();
        // Runs on every resume, so returning from any screen opened by the open methods asks for
        // the merchant's rates again.
        presenter.loadRate(merchantId);
        AppMethodBeat.o(4969);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Calls super first, then reports the focus change to AppMethodBeat.
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Returns a new UnionPayMerchantRatePresenter from createPresenter on each call.
     */
    public BasePresenter buildPresenter() {
        AppMethodBeat.i(4998);
        UnionPayMerchantRateContract.Presenter ratePresenter = createPresenter();
        AppMethodBeat.o(4998);
        return ratePresenter;
    }
}
