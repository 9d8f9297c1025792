/*
 * Shows a merchant's rates in rows that cannot be edited here, and opens an editor for each block.
 * initData reads merchant_id and editable from the Intent, fills in the fixed labels, and sets
 * which blocks and modify controls are visible. Each block's mask view sends its click to the
 * presenter. The presenter answers through showRate, which writes every row, or through one of the
 * open... methods, which start the matching editor with the bean.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.information.rate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdevo.android.jinjianbao.bean.RateBean;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityUnionPayMerchantRateBinding;
import com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding;
import com.ixdevo.shouyintongagent.session.UserInfoCache;

import java.math.BigDecimal;

/**
 * 银联代理商的商户费率界面：扫码（D1/D0）、特殊行业 D1、刷卡 D1、刷卡 D0，可编辑时各块可进入修改。
 * 启动参数与 MerchantRateActivity 相同：merchant_id、merchant_type、editable。
 */
public class UnionPayMerchantRateActivity extends BaseBindingActivity<ActivityUnionPayMerchantRateBinding, UnionPayMerchantRateContract.Presenter>
        implements UnionPayMerchantRateContract.View {

    /**
     * Set once in initData and reused by every reload in onResume. It is null if the Intent has no
     * merchant_id, and loadRate then receives null.
     */
    private String merchantId;

    @Override
    protected int getLayoutId() {
        return com.ixdevo.shouyintongagent.R.layout.activity_union_pay_merchant_rate;
    }

    @Override
    public UnionPayMerchantRateContract.Presenter createPresenter() {
        return new UnionPayMerchantRatePresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        merchantId = intent.getStringExtra("merchant_id");
        // Defaults to false, so a launch without the flag shows the rates with every modify
        // control hidden.
        boolean editable = intent.getBooleanExtra("editable", false);
        binding.tvScanTitle.setText("扫码费率");
        binding.tvScanWx.setText("微信");
        binding.tvScanAli.setText("支付宝");
        binding.tvScanUnion.setText("银联1000元以下");
        binding.tvScanUnionG1000.setText("银联1000元以上");
        binding.tvD1.setText("D1");
        binding.tvD0.setText("D0");
        binding.tvSpecialD1Title.setText("特殊行业费率（D1）");
        binding.tvWxCollegeCanttenD1.setText("微信高校食堂");
        binding.tvZfbEducationD1.setText("支付宝高校食堂");
        binding.tvSwipeD1Title.setText("刷卡费率（D1）");
        binding.tvSwipeCreditD1.setText("贷记卡");
        binding.tvSwipeDebitD1.setText("借记卡");
        binding.tvSwipeD0Title.setText("刷卡费率（D0）");
        binding.tvSwipeCreditD0.setText("贷记卡");
        binding.tvSwipeDebitD0.setText("借记卡");
        binding.tvSwipeWithdrawalD0.setText(com.ixdevo.shouyintongagent.R.string.single_withdrawal_fee);
        // This check only hides groupD0. showRate still fills every row, whether or not it is
        // visible.
        if (!UserInfoCache.getInstance().isScanS0Agent()) {
            binding.groupD0.setVisibility(View.GONE);
        }
        // Each editable block has three views (icon, text and mask). All twelve are shown or
        // hidden together, and only the four masks get click listeners below.
        View[] modifyViews = {binding.ivScanModify, binding.tvScanModify, binding.viewScanModifyMask,
                binding.ivSpecialD1Modify, binding.tvSpecialD1Modify, binding.viewSpecialModifyMask,
                binding.ivSwipeD1Modify, binding.tvSwipeD1Modify, binding.viewSwipeD1ModifyMask,
                binding.ivSwipeD0Modify, binding.tvSwipeD0Modify, binding.viewSwipeD0ModifyMask};
        for (View view : modifyViews) {
            view.setVisibility(editable ? View.VISIBLE : View.GONE);
        }
        binding.viewScanModifyMask.setOnClickListener(v -> presenter.onScanRateClicked());
        binding.viewSpecialModifyMask.setOnClickListener(v -> presenter.onSpecialRateClicked());
        binding.viewSwipeD1ModifyMask.setOnClickListener(v -> presenter.onSwipeRateClicked());
        binding.viewSwipeD0ModifyMask.setOnClickListener(v -> presenter.onSwipeD0Clicked());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData reloads the rates each time the screen resumes, for
        // example after an editor such as SwipeRateD0Activity finishes.
        presenter.loadRate(merchantId);
    }

    /**
     * Shows "--" for a null value or one equal to VALUE_NONE. Any other value is formatted by
     * formatToNumber and placed into the percent string.
     */
    private void setPercent(LayoutItemRateBinding item, BigDecimal value) {
        item.setRate(value == null || value.compareTo(RateBean.VALUE_NONE) == 0 ? "--"
                : getString(R.string.percent, RateBean.formatToNumber(value)));
    }

    @Override
    public void showRate(RateBean rateBean) {
        // Every group and subgroup read here must be non-null, because nothing is checked before
        // use. Rows come in T1, T0 pairs: rateItem0 and rateItem1 come from getWx, and rateItem2
        // and rateItem3 from getAliPay.
        setPercent(binding.rateItem0, rateBean.getWx().getT1().getRate());
        setPercent(binding.rateItem1, rateBean.getWx().getT0().getRate());
        setPercent(binding.rateItem2, rateBean.getAliPay().getT1().getRate());
        setPercent(binding.rateItem3, rateBean.getAliPay().getT0().getRate());
        // The union-scan rows are not numbered in order. Credit rates go to rateItem4 to rateItem7
        // and debit rates to rateItem15 to rateItem18, each in the order lte1000 T1, lte1000 T0,
        // gt1000 T1, gt1000 T0.
        RateBean.CardRateBean lte1000 = rateBean.getUnionScanLte1000();
        RateBean.CardRateBean gt1000 = rateBean.getUnionScanGt1000();
        setPercent(binding.rateItem4, lte1000.getT1Credit().getRate());
        setPercent(binding.rateItem5, lte1000.getT0Credit().getRate());
        setPercent(binding.rateItem6, gt1000.getT1Credit().getRate());
        setPercent(binding.rateItem7, gt1000.getT0Credit().getRate());
        setPercent(binding.rateItem15, lte1000.getT1Debit().getRate());
        setPercent(binding.rateItem16, lte1000.getT0Debit().getRate());
        setPercent(binding.rateItem17, gt1000.getT1Debit().getRate());
        setPercent(binding.rateItem18, gt1000.getT0Debit().getRate());
        // For the two canteen groups, only the T1 rate is shown.
        setPercent(binding.rateItem8, rateBean.getWxCollageCanteen().getT1().getRate());
        setPercent(binding.rateItem9, rateBean.getAliPayCollageCanteen().getT1().getRate());
        RateBean.CardRateBean card = rateBean.getCard();
        setPercent(binding.rateItem10, card.getT1Credit().getRate());
        setPercent(binding.rateItem11, card.getT1Debit().getRate());
        // A cap of zero selects the no-cap label. Any other cap is written into the capped label
        // with toPlainString, so a cap stored as 2E+1 prints as "20".
        BigDecimal maxFee = card.getT1Debit().getMaxFee();
        binding.rateItem11.setLabel(maxFee.compareTo(BigDecimal.ZERO) == 0
                ? getString(com.ixdevo.shouyintongagent.R.string.debit_card_not_caps)
                : getString(com.ixdevo.shouyintongagent.R.string.close_debit_card_with_max_fee, maxFee.toPlainString()));
        setPercent(binding.rateItem12, card.getT0Credit().getRate());
        setPercent(binding.rateItem13, card.getT0Debit().getRate());
        // This value is a fee, not a rate, so it uses the yuan string instead of setPercent. It
        // still shows "--" for VALUE_NONE.
        BigDecimal extraFee = card.getT0Credit().getExtraFee();
        binding.rateItem14.setRate(extraFee.compareTo(RateBean.VALUE_NONE) == 0 ? "--" : getString(R.string.yuan, extraFee.toPlainString()));
    }

    @Override
    public void openScanRate(RateBean rateBean) {
        // The two scan openers differ only in this last argument: false here, and true in
        // openScanRateWithD0.
        ScanRateActivity.start(this, rateBean, false);
    }

    @Override
    public void openScanRateWithD0(RateBean rateBean) {
        ScanRateActivity.start(this, rateBean, true);
    }

    @Override
    public void openSwipeRate(RateBean rateBean) {
        SwipeRateActivity.open(this, rateBean);
    }

    @Override
    public void openSwipeRateD0(RateBean rateBean) {
        SwipeRateD0Activity.start(this, rateBean);
    }

    @Override
    public void openSpecialRate(RateBean rateBean) {
        SpecialRateActivity.open(this, rateBean);
    }

    @Override
    public void onEmptyRate(RateBean rateBean) {
        // An empty rate result opens OtherRateActivity with the bean instead of one of the block
        // editors.
        OtherRateActivity.start(this, rateBean);
    }
}
