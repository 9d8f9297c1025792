/*
 * Fills the SaasSignedInfoPreviewFragment preview screen from one MerchantDetailResponse, using
 * extension functions that write into the fragment's mDatabind views. bindMerchantDetail is the
 * entry point. It runs the rate, base-info, settlement, head-shop and submit-button binders in
 * that order, and each binder reads only the response plus global state such as UserInfoCache or
 * parentModel. bindRateInfo formats every rate through AmountFormatter into RateLayout rows. It
 * then lays out the commission block in one of two modes: for UnionPay agents it adds D0 rows, and
 * for other users it adds discount badges and an optional WeChat online row. The two copy helpers
 * put the merchant id or shop number currently shown on screen onto the clipboard.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.fragment.preview

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.shouyintongagent.jinjian.AmountFormatter
import com.ixdevo.shouyintongagent.jinjian.R
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailResponse
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantRateInfoResponse
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantType
import com.ixdevo.shouyintongagent.jinjian.component.widget.RateLayout
import com.ixdevo.shouyintongagent.session.UserInfoCache
import com.ixdevo.shouyintongagent.utils.FormatUtils
import com.ixdevo.shouyintongagent.utils.GeneralUtils

/**
 * A null rateInfo skips the whole commission block and leaves those views as they were, while the
 * other four binders still run.
 */
fun SaasSignedInfoPreviewFragment.bindMerchantDetail(merchantDetailResponse: MerchantDetailResponse) {
    merchantDetailResponse.rateInfo?.let { bindRateInfo(it) }
    bindMerchantBaseInfo(merchantDetailResponse)
    bindSettleInfo(merchantDetailResponse)
    bindHeaderShopInfo(merchantDetailResponse)
    bindSubmitButton(merchantDetailResponse)
}

fun SaasSignedInfoPreviewFragment.bindRateInfo(rateInfoResponse: MerchantRateInfoResponse) {
    // Each raw rate is converted with toInt() before formatting; when a rate is null, null is
    // passed to setRateText instead of formatted text.
    mDatabind.includeCommission.layoutWxRate.setRateText(rateInfoResponse.wxT1Rate?.let { AmountFormatter.formatAmount(it.toInt()) })
    mDatabind.includeCommission.layoutAliRate.setRateText(rateInfoResponse.aliPayT1Rate?.let { AmountFormatter.formatAmount(it.toInt()) })

    mDatabind.includeCommission.layoutUnionLE1000RateCredit.setRateText(rateInfoResponse.unionLt1000CreditT1Rate?.let { AmountFormatter.formatAmount(it.toInt()) })
    mDatabind.includeCommission.layoutUnionLE1000RateDebit.setRateText(rateInfoResponse.unionLt1000DebitT1Rate?.let { AmountFormatter.formatAmount(it.toInt()) })
    mDatabind.includeCommission.layoutUnionGT1000RateCredit.setRateText(rateInfoResponse.unionGt1000CreditT1Rate?.let { AmountFormatter.formatAmount(it.toInt()) })
    mDatabind.includeCommission.layoutUnionGT1000RateDebit.setRateText(rateInfoResponse.unionGt1000DebitT1Rate?.let { AmountFormatter.formatAmount(it.toInt()) })

    mDatabind.includeCommission.layoutT1CreditRate.setRateText(rateInfoResponse.t1CreditRate?.let { AmountFormatter.formatAmount(it.toInt()) })
    mDatabind.includeCommission.layoutT1DebitRate.setRateText(rateInfoResponse.t1DebitRate?.let { AmountFormatter.formatAmount(it.toInt()) })
    // A cap of exactly 0 selects the no-top string. A null cap fails the == 0 test and reaches the
    // else branch, which passes a null format argument.
    mDatabind.includeCommission.layoutT1DebitRate.setTipsText(
        if (rateInfoResponse.t1DebitMaxFee?.toInt() == 0) getString(R.string.close_debit_card_with_max_fee_no_top)
        else getString(R.string.close_debit_card_with_max_fee, rateInfoResponse.t1DebitMaxFee?.let { AmountFormatter.formatAmountPlain(it.toInt()) })
    )

    mDatabind.includeCommission.layoutT0CreditRate.setRateText(rateInfoResponse.t0CreditRate?.let { AmountFormatter.formatAmount(it.toInt()) })
    mDatabind.includeCommission.layoutT0DebitRate.setRateText(rateInfoResponse.t0DebitRate?.let { AmountFormatter.formatAmount(it.toInt()) })
    // The single-withdrawal fee uses formatAmountPlain, unlike the rate rows, which use
    // formatAmount.
    mDatabind.includeCommission.tvSingleWithdrawalFee.text = getString(R.string.single_withdrawal_fee_yuan, rateInfoResponse.t0ExtraMaxFee?.let { AmountFormatter.formatAmountPlain(it.toInt()) })

    // feeStr is built once for both modes. Agents see it as discount text on the >1000 debit row,
    // and non-agents see it as that row's tip text.
    val feeStr =
        getString(R.string.close_debit_card_with_max_fee, rateInfoResponse.unionGt1000DebitT1MaxFee?.let { AmountFormatter.formatAmountPlain(it.toInt()) })
    // The agent flag comes from the global UserInfoCache, not from the response, so the same
    // response can render differently for different users.
    if (UserInfoCache.getInstance().isUnionPayAgent) {
        mDatabind.includeCommission.apply {
            // Both branches set the same properties: flowScan wrap, dividerD0, the >1000 debit
            // tips, and the color, size, text and visibility of tvDiscount. A rebind in the other
            // mode therefore overwrites all of these.
            flowScan.setMaxElementsWrap(2)
            dividerD0.visibility = View.VISIBLE

            // Tips are cleared here because in this mode the fee cap is shown in tvDiscount
            // instead, in gray at 13sp.
            layoutUnionGT1000RateDebit.setTipsText(null)
            layoutUnionGT1000RateDebit.tvDiscount.apply {
                setTextColor(requireContext().resources.getColor(R.color.color_gray_626f7f))
                textSize = 13f
                text = feeStr
                visibility = View.VISIBLE
            }

            layoutWxRateD0.setRateText(rateInfoResponse.wxT0Rate?.let { AmountFormatter.formatAmount(it.toInt()) })
            layoutAliRateD0.setRateText(rateInfoResponse.aliPayT0Rate?.let { AmountFormatter.formatAmount(it.toInt()) })

            layoutUnionLE1000RateCreditD0.setRateText(rateInfoResponse.unionLt1000CreditT0Rate?.let { AmountFormatter.formatAmount(it.toInt()) })
            layoutUnionLE1000RateDebitD0.setRateText(rateInfoResponse.unionLt1000DebitT0Rate?.let { AmountFormatter.formatAmount(it.toInt()) })
            layoutUnionG1000RateCreditD0.setRateText(rateInfoResponse.unionGt1000CreditT0Rate?.let { AmountFormatter.formatAmount(it.toInt()) })
            layoutUnionG1000RateDebitD0.setRateText(rateInfoResponse.unionGt1000DebitT0Rate?.let { AmountFormatter.formatAmount(it.toInt()) })
        }
    } else {
        // When unionGt1000DebitT1MaxFee is 0 the no-top string is chosen. A nonzero cap such as
        // 2000 uses feeStr filled with formatAmountPlain(2000), and a null cap also falls back to
        // feeStr, which was built with a null argument.
        val defaultDebitTip = if (rateInfoResponse.unionGt1000DebitT1MaxFee != null ) {
            if ( rateInfoResponse.unionGt1000DebitT1MaxFee?.toInt() == 0) {
                getString(R.string.close_debit_card_with_max_fee_no_top)
            } else {
                feeStr
            }
        } else {
            feeStr
        }

        mDatabind.includeCommission.apply {
            flowScan.setMaxElementsWrap(1)
            dividerD0.visibility = View.GONE
            layoutUnionGT1000RateDebit.setTipsText(defaultDebitTip)
            layoutUnionGT1000RateDebit.tvDiscount.apply {
                visibility = View.GONE
                text = null
                textSize = 12f
                setTextColor(requireContext().resources.getColor(R.color.color_FFFF831E))
            }
        }

        // When the online rate is shown, the main WeChat title switches to the offline label so
        // the two WeChat rows can be told apart.
        if (rateInfoResponse.showWxOnlineRate) {
            mDatabind.includeCommission.tvWeChatTitle.setText(R.string.we_chat_offline)
            mDatabind.includeCommission.groupWxOnlineRate.visibility = View.VISIBLE
            mDatabind.includeCommission.layoutWxOnlineRate.setRateText(rateInfoResponse.wxOnlineRate?.let { AmountFormatter.formatAmount(it.toInt()) })
        } else {
            mDatabind.includeCommission.tvWeChatTitle.setText(R.string.we_chat)
            mDatabind.includeCommission.groupWxOnlineRate.visibility = View.GONE
        }

        // Inside apply, bare names such as minAmount and wxT1Rate are fields of rateInfoResponse.
        rateInfoResponse.apply {
            val minAmtStr = minAmount?.let { FormatUtils.formatNumber(it.toLong()) } // 单笔最小金额
            val maxAmtStr = maxAmount?.let { FormatUtils.formatNumber(it.toLong()) } // 单笔最大金额
            // This suffix is appended to a badge only when discountType equals 1; a null
            // discountType compares false.
            val limitedDiscount = getString(
                R.string.close_single_transaction_can_be_preferential, minAmtStr, maxAmtStr
            )
            val wxT1DiscountRate = t1WeixinDiscountRate?.toInt()

            bindDiscountRate(wxT1DiscountRate, wxT1Rate?.toInt(), limitedDiscount, discountType?.toInt() == 1, mDatabind.includeCommission.layoutWxRate)
            val aliT1DiscountRate = t1AlipayDiscountRate?.toInt()
            bindDiscountRate(aliT1DiscountRate, aliPayT1Rate?.toInt(), limitedDiscount, discountType?.toInt() == 1, mDatabind.includeCommission.layoutAliRate)
            // The single t1UnionScanLowRate discount is checked against both the credit and the
            // debit ≤1000 rows, each against its own T1 rate. The reassignment below reads the
            // same field again.
            var unionScanLowT1DiscountRate = t1UnionScanLowRate?.toInt()
            var unionScanLowT1Rate = unionLt1000CreditT1Rate?.toInt()
            bindDiscountRate(unionScanLowT1DiscountRate, unionScanLowT1Rate, limitedDiscount, discountType?.toInt() == 1, mDatabind.includeCommission.layoutUnionLE1000RateCredit)
            unionScanLowT1DiscountRate = t1UnionScanLowRate?.toInt()
            unionScanLowT1Rate = unionLt1000DebitT1Rate?.toInt()
            bindDiscountRate(unionScanLowT1DiscountRate, unionScanLowT1Rate, limitedDiscount, discountType?.toInt() == 1, mDatabind.includeCommission.layoutUnionLE1000RateDebit)
            // The >1000 rows pair t1UnionScanHighRate with each row's own T1 rate in the same way.
            var unionScanHighT1DiscountRate = t1UnionScanHighRate?.toInt()
            var unionScanHighT1Rate = unionGt1000CreditT1Rate?.toInt()
            bindDiscountRate(unionScanHighT1DiscountRate, unionScanHighT1Rate, limitedDiscount, discountType?.toInt() == 1, mDatabind.includeCommission.layoutUnionGT1000RateCredit)
            unionScanHighT1DiscountRate = t1UnionScanHighRate?.toInt()
            unionScanHighT1Rate = unionGt1000DebitT1Rate?.toInt()
            bindDiscountRate(unionScanHighT1DiscountRate, unionScanHighT1Rate, limitedDiscount, discountType?.toInt() == 1, mDatabind.includeCommission.layoutUnionGT1000RateDebit)
        }
    }
}

fun SaasSignedInfoPreviewFragment.bindDiscountRate(
    discountRate: Int?,
    compareRate: Int?,
    limitedDiscount: String,
    discountType: Boolean,
    view: RateLayout,
) {
    // A null or negative discount returns before touching the view. This function only ever sets
    // the badge to VISIBLE, so a hidden badge depends on the RateLayout's existing state.
    if (discountRate == null || discountRate < 0) return

    // compareRate must be non-null whenever discountRate is non-null and ≥ 0, because !! throws
    // otherwise. For example, a discount of 30 against a rate of 38 shows a badge with
    // formatNumber(30), while 38 against 38 shows nothing.
    if (discountRate < compareRate!!) {
        view.setDiscountVisibility(View.VISIBLE)
        var discount = getString(R.string.discount_rate, FormatUtils.formatNumber(discountRate.toLong()))
        // The limited-amount note is added after the discount text, so the badge reads as the
        // discount followed by its min–max transaction range.
        if (discountType) discount += limitedDiscount
        view.setDiscountText(discount)
    }
}

/**
 * Each field is copied straight from the response, and any missing nested object yields null text
 * on its view.
 */
fun SaasSignedInfoPreviewFragment.bindMerchantBaseInfo(merchantDetailResponse: MerchantDetailResponse) {
    mDatabind.tvUserName.text = merchantDetailResponse.merchantBaseInfo?.userName
    mDatabind.tvMerchantId.text = merchantDetailResponse.merchantId
    mDatabind.tvShopNo.text = merchantDetailResponse.merchantBaseInfo?.shopNo
    mDatabind.tvMobile.text = merchantDetailResponse.merchantBaseInfo?.mobile
    mDatabind.tvMerchantShortName.text = merchantDetailResponse.identityInfo?.merchantShortName
    mDatabind.tvShopManagerName.text = merchantDetailResponse.merchantBaseInfo?.shopManagerName
    mDatabind.tvMccCode.text = merchantDetailResponse.identityInfo?.mccCodeValue
    mDatabind.tvAddress.text = merchantDetailResponse.identityInfo?.address
}

fun SaasSignedInfoPreviewFragment.bindSettleInfo(merchantDetailResponse: MerchantDetailResponse) {
    // Only merchantType 3 is treated as a company. Within that case, only settleType 2 switches
    // the labels to corporate-account wording, and every other combination keeps the bank-card
    // labels.
    val isCompany = merchantDetailResponse.identityInfo?.merchantType?.toInt() == 3
    if (isCompany) {
        if (merchantDetailResponse.settlementInfo?.settleType == 2) {
            mDatabind.tvBankCardAccountLabel.text = "对公账户"
            mDatabind.tvBankCardHolderLabel.text = "开户公司名"
        } else {
            mDatabind.tvBankCardAccountLabel.text = "银行卡号"
            mDatabind.tvBankCardHolderLabel.text = "开户姓名"
        }
    } else {
        mDatabind.tvBankCardAccountLabel.text = "银行卡号"
        mDatabind.tvBankCardHolderLabel.text = "开户姓名"
    }
    // A missing type or child type becomes -1 before it is passed to MerchantType.getReadableText.
    val merchantType = merchantDetailResponse.identityInfo?.merchantType?.toInt() ?: -1
    val companyChild = merchantDetailResponse.identityInfo?.companyChildType?.toInt() ?: -1
    mDatabind.tvMerchantType.text = getString(MerchantType.getReadableText(merchantType, companyChild))
    // The account number is masked with maskIdCard and the holder name with maskFirstChar, while
    // bank name and branch are shown unmasked.
    mDatabind.tvBankCardAccount.text = GeneralUtils.maskIdCard(merchantDetailResponse.settlementInfo?.bankCardAccount)
    mDatabind.tvBankCardHolder.text = GeneralUtils.maskFirstChar(merchantDetailResponse.settlementInfo?.bankCardHolder)
    mDatabind.tvBankName.text = merchantDetailResponse.settlementInfo?.bankName
    mDatabind.tvBankSite.text = merchantDetailResponse.settlementInfo?.bankSite
}

fun SaasSignedInfoPreviewFragment.bindHeaderShopInfo(merchantDetailResponse: MerchantDetailResponse) {
    // The head-merchant section is hidden when this response is itself a header shop. The name and
    // id texts are set in both cases.
    val visibility = if (merchantDetailResponse.isHeaderShop()) View.GONE else View.VISIBLE
    mDatabind.tvHeadMerchantLabel.visibility = visibility
    mDatabind.layoutHeadMerchantInfo.visibility = visibility
    mDatabind.tvHeadMerchantName.text = merchantDetailResponse.merchantBaseInfo?.headMerchantName
    mDatabind.tvHeadMerchantId.text = merchantDetailResponse.merchantBaseInfo?.headMerchantId
}

fun SaasSignedInfoPreviewFragment.bindSubmitButton(merchantDetailResponse: MerchantDetailResponse) {
    // The button is shown only if the parent model is not a head shop and the identity, settlement
    // and picture checks all pass; the && chain stops at the first false.
    val visibility = if (!parentModel.isHeadShop() && merchantDetailResponse.isIdentityComplete()
        && merchantDetailResponse.isSettlementComplete() && merchantDetailResponse.isPictureInfoComplete()) View.VISIBLE else View.GONE
    mDatabind.buttonDoCheck.visibility = visibility
}

/**
 * The copied value is the TextView's current text, so it reflects whatever bindMerchantBaseInfo
 * last wrote, not a fresh response value.
 */
fun SaasSignedInfoPreviewFragment.copyMerchantId() {
    val cmb = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText("content", mDatabind.tvMerchantId.text)
    cmb.setPrimaryClip(clipData)
    ToastUtils.showLong("复制成功")
}

/**
 * This mirrors copyMerchantId but reads tvShopNo, using the same "content" clip label and the same
 * success toast.
 */
fun SaasSignedInfoPreviewFragment.copyShopNo() {
    val clipboard = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText("content", mDatabind.tvShopNo.text)
    clipboard.setPrimaryClip(clipData)
    ToastUtils.showLong("复制成功")
}
