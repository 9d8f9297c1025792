/*
 * Extension functions fill SaasSignedInformationFragment's views from a MerchantDetailResponse,
 * drive a scan switch, copy the merchant id, show a one-button notice and gate the route to the
 * identity step. They share mDatabind for views and parentModel for state and status tests.
 * bindMerchantDetail ends with updateSettleStateText, which reads parentModel.merchantDetail
 * rather than the argument, so that text matches the argument only once the model holds the same
 * detail. pendingDialog keeps the one dialog opened by showManagerDialog.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.fragment.info

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.android.router.ext.startFragmentNoResult
import com.ixdevo.shouyintongagent.dialog.ManagerDialog
import com.ixdevo.shouyintongagent.jinjian.R
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailResponse
import com.ixdevo.shouyintongagent.jinjian.bean.SaasMerchantStatus
import com.ixdevo.shouyintongagent.jinjian.controller.activity.navigateToPopRoute

/**
 * 商户资料总览：状态、商户号、账号、子商户信息与按钮
 */
fun SaasSignedInformationFragment.bindMerchantDetail(merchantDetail: MerchantDetailResponse) {
    // A null merchantBaseInfo makes every baseInfo read below null: the text fields fall back to
    // empty strings and tvTips stays hidden, while the merchant id still comes from the response
    // itself.
    val baseInfo = merchantDetail.merchantBaseInfo
    val status = baseInfo?.status
    mDatabind.tvTipsAnchor.setText(SaasMerchantStatus.getReadableDesc(status))
    // getDescColor yields a color resource id, which resources.getColor turns into the color value
    // set on the text.
    mDatabind.tvTipsAnchor.setTextColor(resources.getColor(SaasMerchantStatus.getDescColor(status)))
    // The rejection reason shows only for a rejected merchant.
    mDatabind.tvTips.text = baseInfo?.noPassReason
    // Both tests must pass, so a rejected merchant with a null or empty reason still gets GONE;
    // for a null baseInfo, isNullOrEmpty is true, so the second test alone hides the view.
    mDatabind.tvTips.visibility =
        if (status == SaasMerchantStatus.AUDIT_NOT_PASS && !baseInfo?.noPassReason.isNullOrEmpty()) View.VISIBLE else View.GONE
    mDatabind.cilMerchantType.editView.setText(baseInfo?.merchantName ?: "")
    mDatabind.cilMerchantRegion.editView.setText(merchantDetail.merchantId)
    mDatabind.cilMerchantIndustry.editView.setText(baseInfo?.userName ?: "")
    // Child stores show their head merchant and shop number.
    if (merchantDetail.isHeaderShop()) {
        // For a head shop only the container is hidden; nothing here clears cilLegalCardNo,
        // cilLicense or cilLicenseNo, so they keep any earlier text.
        mDatabind.containerLicense.visibility = View.GONE
    } else {
        mDatabind.containerLicense.visibility = View.VISIBLE
        mDatabind.cilLegalCardNo.editView.setText(baseInfo?.headMerchantId ?: "")
        mDatabind.cilLicense.editView.setText(baseInfo?.shopNo ?: "")
        mDatabind.cilLicenseNo.editView.setText(baseInfo?.headMerchantName ?: "")
    }
    // A merchant waiting for audit can be revoked; it can no longer be edited or submitted.
    mDatabind.buttonDoSave.visibility = if (parentModel.isStatusPending()) View.VISIBLE else View.GONE
    // A pending merchant gets buttonDoSave and buttonThird shown and containerThird hidden; every
    // other status gets the reverse.
    mDatabind.containerThird.visibility = if (parentModel.isStatusPending()) View.GONE else View.VISIBLE
    mDatabind.buttonThird.visibility = if (parentModel.isStatusPending()) View.VISIBLE else View.GONE
    updateSettleStateText()
}

/**
 * The D0 row (scan S0) shows only for a merchant whose settle state can be changed.
 */
fun SaasSignedInformationFragment.setupScanButton() {
    mDatabind.layoutDev.visibility = if (parentModel.canSubmitAudit()) View.VISIBLE else View.GONE
    // The selected state is read from parentModel.openScanEnabled on each call, so the model holds
    // the switch and the view only mirrors it.
    mDatabind.imageUploadCertificateFront.isSelected = parentModel.openScanEnabled
    mDatabind.imageUploadCertificateFront.setOnClickListener {
        parentModel.openScanEnabled = !parentModel.openScanEnabled
        it.isSelected = parentModel.openScanEnabled
    }
}

fun SaasSignedInformationFragment.updateSettleStateText() {
    // Only 0 and 1 have text; any other value, or a null detail, base info or state, gives an
    // empty string, so a settleState of 2 shows nothing.
    mDatabind.layoutWxActivity.editView.setText(
        when (parentModel.merchantDetail.value?.merchantBaseInfo?.settleState) {
            0 -> getString(R.string.scan_d_0)
            1 -> getString(R.string.scan_d_1)
            else -> ""
        }
    )
}

fun SaasSignedInformationFragment.copyMerchantId() {
    val cmb = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // A null merchantId copies an empty string under the label "content", and the success toast
    // below shows either way.
    cmb.setPrimaryClip(ClipData.newPlainText("content", parentModel.merchantId.value ?: ""))
    ToastUtils.showLong("复制成功")
}

fun SaasSignedInformationFragment.showManagerDialog(title: String, content: String) {
    // Dismissing the previous dialog first keeps at most one open, and pendingDialog then refers
    // to the new one.
    pendingDialog?.dismiss()
    pendingDialog = ManagerDialog.Builder(context)
        .setTitle(title)
        .setContent(content)
        .setNegativeVisibility(false)
        .setPositiveText(getString(R.string.action_has_known))
        .setOnPositiveListener { dialog, _ -> dialog.dismiss() }
        .show()
}

/**
 * 撤回审核
 */
fun SaasSignedInformationFragment.fetchMerchantDetail(merchantId: String) {
    // Forwards the id to mViewModel.revokeAudit and nothing else; no status is checked before the
    // call.
    mViewModel.revokeAudit(merchantId)
}

/**
 * This and the three checks below each toast and return false when their test fails, true
 * otherwise; navigateToIdentity calls only this one.
 */
fun SaasSignedInformationFragment.checkBaseInfoFilled(): Boolean {
    if (parentModel.merchantDetail.value?.merchantBaseInfo == null) {
        ToastUtils.showShort("商户信息获取失败")
        return false
    }
    return true
}

fun SaasSignedInformationFragment.checkIdentityComplete(): Boolean {
    if (!parentModel.isIdentityComplete()) {
        ToastUtils.showShort("请完善身份资料")
        return false
    }
    return true
}

fun SaasSignedInformationFragment.checkSettlementComplete(): Boolean {
    if (!parentModel.isSettlementComplete()) {
        ToastUtils.showShort("请完善收款资料")
        return false
    }
    return true
}

fun SaasSignedInformationFragment.checkPictureComplete(): Boolean {
    if (!parentModel.isPicComplete()) {
        ToastUtils.showShort("请完善图片资料")
        return false
    }
    return true
}

/**
 * A merchant with no type chosen yet picks it first (selectMerchantType), which then opens
 * identityInfo.
 */
fun SaasSignedInformationFragment.navigateToIdentity() {
    // Pending is tested before base info, so a pending merchant sees only the audit toast even
    // when its base info is missing.
    if (parentModel.isStatusPending()) {
        ToastUtils.showShort("商户资料正在审核中不可进行修改，如需查看可预览资料进行浏览")
        return
    }
    if (!checkBaseInfoFilled()) {
        return
    }
    // A null identityInfo counts like a null merchantType and leads to selectMerchantType.
    val route = if (parentModel.merchantDetail.value?.identityInfo?.merchantType == null) {
        "syt_agent://jinjian/fragment/selectMerchantType"
    } else {
        "syt_agent://jinjian/fragment/identityInfo"
    }
    // Pending merchants have already returned, so this branch rests on isSubmittedOrPending for
    // the other statuses: true pushes the route with startFragmentNoResult, false hands it to
    // navigateToPopRoute.
    if (parentModel.isSubmittedOrPending()) {
        startFragmentNoResult(route)
    } else {
        navigateToPopRoute(route)
    }
}
