package com.ixdevo.shouyintongagent.jinjian.controller.fragment.identity

import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.shouyintongagent.component.datepicker.DatePickerConfig
import com.ixdevo.shouyintongagent.component.datepicker.ExpiryDatePicker
import com.ixdevo.shouyintongagent.component.datepicker.OnTimeSelectListener
import com.ixdevo.shouyintongagent.dialog.BottomChooseDialog
import com.ixdevo.shouyintongagent.dialog.ManagerDialog
import com.ixdevo.shouyintongagent.jinjian.R
import com.ixdevo.shouyintongagent.jinjian.bean.CertificateType
import com.ixdevo.shouyintongagent.jinjian.component.dialog.ActivityTipsDialog
import com.ixdevo.shouyintongagent.jinjian.component.dialog.MerchantTypeSelectDialog
import com.ixdevo.shouyintongagent.jinjian.controller.entity.SaasIdentity
import com.ixdevo.shouyintongagent.utils.DateUtils
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * 弹出商户类型选择框
 */
fun SaasSignedInfoIdentityFragment.showMerchantTypeSelectDialog(isReSelect: Boolean) {
    // Every return path must call AppMethodBeat.o with the same id as this i call, or the trace
    // stays open.
    AppMethodBeat.i(39047)
    // Fill in defaults so the non-null assertions passed to the dialog below cannot throw.
    if (currentMerchantType == null) {
        currentMerchantType = -1
    }
    if (currentMerchantChildType == null) {
        currentMerchantChildType = 0
    }

    // The negative action is enabled only while the sub state is active and the current type is 2
    // or 3.
    var negativeEnable =
        if (parentModel.isSubStateActive()) currentMerchantType?.toInt() == 2 || currentMerchantType?.toInt() == 3 else false
    // A dialog that is already showing is reused and keeps its original constructor values.
    // Otherwise a new one is built from the current fields.
    if (merchantTypeDialog?.isShowing != true) {
        merchantTypeDialog = MerchantTypeSelectDialog(
            mActivity, currentMerchantType!!.toInt(), currentMerchantChildType!!.toInt(), isReSelect, negativeEnable
        ).apply {
            setOnSelectListener { currentMerchantType, currentMerchantChildType, change ->
                updateMerchantType(currentMerchantType, currentMerchantChildType, change)
            }
        }
    }
    // This runs on both paths, so it also calls show on a dialog that is already visible.
    merchantTypeDialog!!.show()
    AppMethodBeat.o(39047)
}

/**
 * 商户升级提示弹框
 */
fun SaasSignedInfoIdentityFragment.showUpgradeWarnDialog() {
    AppMethodBeat.i(39049)
    if (parentModel.isZxAccountEnabled()) {
        ToastUtils.showShort("商户已参加特定银行活动，无法修改商户类型")
    } else {
        // Returns early so a second upgrade dialog is not stacked on a visible one.
        if (managerDialog != null && managerDialog!!.isShowing) {
            AppMethodBeat.o(39049)
            return
        }
        val content = "·因类型变更，商户资料不一致会导致暂停交易<br>·后续需微信认证通过后方可交易"
        // The dialog is built later, when the content view's posted runnable runs, not during this
        // call.
        mDatabind.contentView.post {
            managerDialog = ManagerDialog.Builder(context)
                .setTitle(getString(R.string.dialog_title_merchant_in))
                .setTitle("商户升级提示")
                .setContent("请谨慎操作!")
                .setContentGravity(Gravity.START)
                .setSubContent(Html.fromHtml(content))
                .setSubContentGravity(Gravity.START)
                .setNegativeText(R.string.back_upgrade)
                .setPositiveText(R.string.continue_upgrade)
                .setOnPositiveListener { dialog, _ ->
                    dialog.dismiss()
                    // Continuing opens the type selector with isReSelect set to false.
                    showMerchantTypeSelectDialog(false)
                }.setOnNegativeListener { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }
    }
    AppMethodBeat.o(39049)
}

/**
 * 弹出日期选择弹框
 * @param useLongTerm Boolean
 * @param textDate TextView
 */
fun SaasSignedInfoIdentityFragment.showDatePicker(useLongTerm: Boolean, textDate: TextView) {
    AppMethodBeat.i(39050)
    KeyboardUtils.hideSoftInput(requireActivity())
    // 获取时间
    val config = DatePickerConfig(context)
    config.showTitle = !useLongTerm
    // The text "长期" has no date to parse, so the label option is shown instead of seeding the
    // calendar.
    val isLongTerm = TextUtils.equals(textDate.text.toString(), "长期")
    if (isLongTerm) {
        config.showLabel = true
    } else {
        // Any other text must be parseable by DateUtils.parseDay, because it seeds the picker's
        // initial date.
        val date1 = textDate.text.toString()
        val cd1 = Calendar.getInstance()
        cd1.time = DateUtils.parseDay(date1)
        config.date = cd1
    }
    config.callback = OnTimeSelectListener { myDate, isChoice -> setDateText(textDate, DateUtils.formatDay(myDate), isChoice) }
    ExpiryDatePicker(config).show()
    AppMethodBeat.o(39050)
}

/**
 * 验证合法性
 * @param currentIdentityInfo SaasIdentity
 * @return Boolean
 */
fun validateIdentity(currentIdentityInfo: SaasIdentity): Boolean {
    AppMethodBeat.i(39051)
    // Checks run in order and stop at the first failure, so only one toast appears. A merchantType
    // of -1 counts as not selected.
    if (currentIdentityInfo.merchantType == null || currentIdentityInfo.merchantType!!.toInt() == -1) {
        ToastUtils.showShort("请选择商户类型")
        AppMethodBeat.o(39051)
        return false
    } else if (currentIdentityInfo.certificateType == null) {
        ToastUtils.showShort("请选择证件类型")
        AppMethodBeat.o(39051)
        return false
    }
    val certificateStr = CertificateType.getCredentialStr(currentIdentityInfo.certificateType!!.toInt())
    // This assumes the credential array has at least four entries. Index 3 is used as the document
    // name in the messages.
    val card = certificateStr[3]
    if (TextUtils.isEmpty(currentIdentityInfo.idCardFrontUrl)) {
        ToastUtils.showShort("请上传${card}正面照片")
        AppMethodBeat.o(39051)
        return false
    } else if (TextUtils.isEmpty(currentIdentityInfo.idCardBackUrl)) {
        ToastUtils.showShort("请上传${card}反面照片")
        AppMethodBeat.o(39051)
        return false
    } else if (TextUtils.isEmpty(currentIdentityInfo.idCardNo)) {
        ToastUtils.showShort("请填写${card}号")
        AppMethodBeat.o(39051)
        return false
    } else if (TextUtils.isEmpty(currentIdentityInfo.idCardName)) {
        ToastUtils.showShort("请填写${card}名称")
        AppMethodBeat.o(39051)
        return false
    } else if (TextUtils.isEmpty(currentIdentityInfo.idCardStartDate)) {
        ToastUtils.showShort("请填写${card}开始时间")
        AppMethodBeat.o(39051)
        return false
    } else if (TextUtils.isEmpty(currentIdentityInfo.idCardEndDate)) {
        ToastUtils.showShort("请填写${card}结束时间")
        AppMethodBeat.o(39051)
        return false
    }

    // Types 2 and 3 are the same types that enable the negative action in the selector.
    if (currentIdentityInfo.merchantType?.toInt() == 3 || currentIdentityInfo.merchantType?.toInt() == 2) { // 这两种类型需要营业执照
        if (TextUtils.isEmpty(currentIdentityInfo.businessLicenseFront)) {
            ToastUtils.showShort("请上传营业执照")
            AppMethodBeat.o(39051)
            return false
        } else if (TextUtils.isEmpty(currentIdentityInfo.businessLicenseNo)) {
            ToastUtils.showShort("请填写营业执照编号")
            AppMethodBeat.o(39051)
            return false
        } else if (TextUtils.isEmpty(currentIdentityInfo.businessLicenseName)) {
            ToastUtils.showShort("请填写营业执照名称")
            AppMethodBeat.o(39051)
            return false
        }
    }

    val txMerchantShortName = currentIdentityInfo.merchantShortName // 门店简称
    // Empty names and names shorter than two characters are rejected.
    if (TextUtils.isEmpty(txMerchantShortName) || txMerchantShortName?.length!! < 2){
        ToastUtils.showShort("门店简称字数必须为2~15位")
        AppMethodBeat.o(39051)
        return false
    } else if (TextUtils.isEmpty(currentIdentityInfo.mccCode)) {
        ToastUtils.showShort("请选择所属行业")
        AppMethodBeat.o(39051)
        return false
    } else if (
        TextUtils.isEmpty(currentIdentityInfo.provinceNo)
        || TextUtils.isEmpty(currentIdentityInfo.cityNo)
        || currentIdentityInfo.areaNo == null
    ) {
        ToastUtils.showShort("请选择经营省市")
        AppMethodBeat.o(39051)
        return false
    } else if (TextUtils.isEmpty(currentIdentityInfo.address)) {
        ToastUtils.showShort("请填写店铺实际经营地址")
        AppMethodBeat.o(39051)
        return false
    }
    AppMethodBeat.o(39051)
    return true
}

fun SaasSignedInfoIdentityFragment.showTipDialog() {
    AppMethodBeat.i(39052)
    ActivityTipsDialog(mActivity).show()
    AppMethodBeat.o(39052)
}

fun SaasSignedInfoIdentityFragment.showChooseActivityDialog() {
    AppMethodBeat.i(39053)
    // The work is tied to the fragment's lifecycle, so it is cancelled when that lifecycle is
    // destroyed.
    lifecycleScope.launch {
        AppMethodBeat.i(39038)
        // A null result shows no dialog.
        parentModel.loadWxActivityInfo()?.let {
            BottomChooseDialog(
                mActivity,
                "选择报名活动",
                it,
                it.indexOfFirst { item -> item.activityId == activityInfo?.activityId }
            ) { info ->
                activityInfo = info
                updateActivityBanner()
            }.show()
        }
        AppMethodBeat.o(39038)
    }
    // launch does not wait for the coroutine body, so this can run before the body finishes.
    AppMethodBeat.o(39053)
}
