/*
 * Runs the merchant-info update as a suspend step. It first checks the settlement bank card
 * against a holder name and ID number through model.cardCheck, then checks the ID card and
 * business licence through model.checkIdcardAndLicense. It ends by either passing the returned
 * prompts to checkIdcardAndLicenseBlock or uploading through model.uploadMerchant. Each failure
 * path shows a toast and reports false to callback; on the success path the same callback is
 * passed on to the block or to uploadMerchant, which then report the result.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailResponse
import com.ixdevo.shouyintongagent.jinjian.controller.entity.SaasIdentity
import com.ixdevo.shouyintongagent.jinjian.controller.entity.SaasSettlement
import com.ixdevo.shouyintongagent.utils.ToastHelper

import kotlinx.coroutines.CoroutineScope

/**
 * Implements suspend (CoroutineScope) -> Unit, so an instance can be passed wherever a suspend
 * lambda on a scope is expected.
 */
internal class JinJianModelUpdateMerchantInfo(
    private val saasSettlement: SaasSettlement,
    private val saasIdentity: SaasIdentity,
    private val model: JinJianModel,
    private val merchantId: String,
    private val callback: (Boolean) -> Unit,
    private val checkIdcardAndLicenseBlock: (dialog: List<String>, String, (Boolean) -> Unit) -> Unit,
    private val operateType: String,
    private val merchantDetail: MerchantDetailResponse
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The account number must be set, like settleType below; a null throws
        // NullPointerException before any network call is made.
        val bankAccountCode = saasSettlement.bankCardAccount!!
        val bankAccountName: String
        val identityName: String?
        if (saasSettlement.settleType!!.toInt() == 1) {
            bankAccountName = saasSettlement.bankCardHolder!!
            identityName = saasSettlement.nonLegalPersonCertificateNo
        } else {
            bankAccountName = saasIdentity.idCardName!!
            identityName = saasIdentity.idCardNo
        }
        // A null result is treated below as a network error; identityName must be non-null at this
        // point or the assertion throws.
        val cardCheckResultBean = model.cardCheck(
            merchantId,
            bankAccountName,
            identityName!!,
            bankAccountCode
        )

        //银行卡鉴权成功, 跳转到下一下
        if (cardCheckResultBean == null) {
            ToastHelper.showToast("网络异常")
            callback.invoke(false)
        } else {
            if (!cardCheckResultBean.isSucceed) {
                ToastHelper.showToast(cardCheckResultBean.message)
                callback.invoke(false)
            } else {
                // isSucceed only means the request was handled; status 1 is the actual match, and
                // any other status shows the mismatch toast and reports false.
                if (cardCheckResultBean.status == 1) {
                    val merchantType = saasIdentity.merchantType!!.toInt()
                    // Only merchant types 2 and 3 send a business licence number, which must then
                    // be a non-null String or the cast throws; other types send an empty string.
                    val businessLicenseNo = when (merchantType) {
                        2, 3 -> {
                            saasIdentity.businessLicenseNo as String
                        }
                        else -> {
                            ""
                        }
                    }
                    val idCardNo = saasIdentity.idCardNo
                    val checkIdcardAndLicenseResult = model.checkIdcardAndLicense(
                        merchantId,
                        idCardNo,
                        businessLicenseNo
                    )
                    if (checkIdcardAndLicenseResult != null) {
                        if (!checkIdcardAndLicenseResult.isSucceed) {
                            ToastHelper.showToast(checkIdcardAndLicenseResult.message)
                            callback.invoke(false)
                        } else {
                            val dialog = checkIdcardAndLicenseResult.data
                            // A non-empty data list means prompts must be shown first, so the
                            // decision is deferred to checkIdcardAndLicenseBlock along with the
                            // callback; null or empty data goes straight to upload.
                            if (dialog != null && dialog.size > 0) {
                                checkIdcardAndLicenseBlock.invoke(
                                    dialog,
                                    operateType,
                                    callback
                                )
                            } else {
                                model.uploadMerchant(operateType, merchantDetail, callback)
                            }
                        }
                    } else {
                        ToastHelper.showToast("网络异常")
                        callback.invoke(false)
                    }
                } else {
                    ToastHelper.showToast("鉴权失败，请核对收款人的身份证号，姓名，银行卡号是否匹配")
                    callback.invoke(false)
                }
            }
        }
    }
}
