/*
 * Checks a merchant's ID card, plus the business license number for merchant types 2 and 3, before
 * updating identity info. The check runs in the model's scope under a loading indicator. A
 * non-empty result list goes to the block, an empty success moves on to
 * updateMerchantIdentityInfo, and failures show a toast.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import androidx.lifecycle.viewModelScope
import com.ixdevo.common.loading.hiddenLoading
import com.ixdevo.common.loading.showLoading
import com.ixdevo.shouyintongagent.utils.ToastHelper
import kotlinx.coroutines.launch

internal fun JinJianModel.checkAndUpdateIdentityInfo(hashMap: HashMap<String, Any>, block: (List<String>) -> Unit) {

    var businessLicenseNo = ""
    // A null or other merchantType takes the else branch, so no license number is read from the
    // map.
    when (hashMap["merchantType"] as Int?) {
        2, 3 -> {
            businessLicenseNo = hashMap["businessLicenseNo"] as String
        }
        else -> {
            // 个人商户的 无营业执照编号
        }
    }
  viewModelScope.launch {
    showLoading("校验身份信息")
    val checkIdCardInfo = checkIdcardAndLicense(
        hashMap["merchantId"] as String,
        hashMap["idCardNo"] as String,
        businessLicenseNo
    )

    // The indicator is hidden before the result is examined, so the toasts and the block run
    // without it.
    hiddenLoading()

    if (checkIdCardInfo == null) {
        ToastHelper.showToast("网络异常，请稍后重试")
    } else if (checkIdCardInfo.isSucceed) {
        // Returned items go to the caller instead of the update; the update proceeds only when
        // data is null or empty.
        if (checkIdCardInfo.data != null && checkIdCardInfo.data.size > 0) {
            block(checkIdCardInfo.data)
        } else {
            updateMerchantIdentityInfo(hashMap)
        }
    } else {
        ToastHelper.showToast(checkIdCardInfo.message)
    }
}
}
