/*
 * Extension functions that handle the settlement form's user actions: uploading bank card, ID card
 * and confirmation images, choosing the bank, area and branch, and submitting. Image uploads use
 * one of three picker helpers. The smart picker also recognises card data and fills fields. The
 * saving picker is used when the parent model reports submitted or pending, and the plain picker
 * otherwise. Bank and branch choices come back from routed fragments and are written into the view
 * model's values, while area choices go straight into fragment fields. Branch selection needs the
 * bank code and the area codes, so the user must pick bank, then area, then branch.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.fragment.settlement

import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.ixdevo.android.router.ext.onResult
import com.ixdevo.android.router.ext.setBundle
import com.ixdevo.android.router.ext.startFragmentForResult
import com.ixdevo.android.jinjianbao.bean.response.BankBranchEntity
import com.ixdevo.base.model.bank.BankEntity
import com.ixdevo.lib.permission.PermissionScene
import com.ixdevo.shouyintongagent.dialog.area.AreaSelectDialog
import com.ixdevo.shouyintongagent.dialog.area.AreaSelected
import com.ixdevo.shouyintongagent.jinjian.R
import com.ixdevo.shouyintongagent.jinjian.base.showNormalImagePicker
import com.ixdevo.shouyintongagent.jinjian.base.showNormalImagePickerWithSave
import com.ixdevo.shouyintongagent.jinjian.base.showSmartImagePicker
import com.ixdevo.shouyintongagent.utils.StringUtils
import com.ixdevo.shouyintongagent.utils.ToastHelper
import com.ixdevo.shouyintongagent.utils.picture.SmartScanType

import kotlinx.coroutines.launch

fun SaasSignedInfoSettlementFragment.uploadBankCardPicture() {
    // When settleType is 2, a plain picker is used and no card number is recognised. Every
    // other value uses the smart picker, which also fills in the card number.
    if (settleType == 2) {
        // The saving picker stores the image under the key "bankcardFront" and passes its result
        // to loadBankCardImage. The plain picker only hands the upload to applyLegalBankCard and
        // loads nothing here.
        if (parentModel.isSubmittedOrPending()) {
            showNormalImagePickerWithSave(
                PermissionScene.REGISTER_SETTLE_BAND_CARD, "bankcardFront", this::applyLegalBankCard
            ) { result ->
                loadBankCardImage(result)
            }
        } else {
            showNormalImagePicker(
                PermissionScene.REGISTER_SETTLE_BAND_CARD, this::applyLegalBankCard
            )
        }
    } else {
        showSmartImagePicker(
            PermissionScene.REGISTER_SETTLE_BAND_CARD,
            SmartScanType.RECOGNIZE_PHOTO_TYPE_BANK_CARD,
            uploadSuccess = this::applyBankCardFront
        ) { result ->
            if (result.isSucceed) {
                // The image loaded is the legalBankCardFront field, not a value from the callback.
                // The recognised number is then written to the field and passed to
                // saveBankCardNumber, which may trigger a bank name lookup.
                loadBankCardImage(legalBankCardFront)
                mDatabind.editBankCardNo.setText(result.bankCard)
                saveBankCardNumber(result.bankCard)
            } else {
                // On failed recognition only a fixed toast is shown, and the card number field is
                // left unchanged.
                ToastHelper.showToast("\u975e\u94f6\u884c\u5361\u6b63\u9762\u7167\u7247\uff0c\u65e0\u6cd5\u8bc6\u522b")
            }
        }
    }
}

fun SaasSignedInfoSettlementFragment.selectBankName(
    bankNumberInput: EditText,
    bankNumberInputDesc: TextView
) {
    // The bank list opens only after a card number is typed. The toast builds its message from the
    // text of the number field's label.
    if (TextUtils.isEmpty(bankNumberInput.text)) {
        ToastHelper.showToast(
            getString(
                R.string.format_please_fill_in,
                bankNumberInputDesc.text
            )
        )
    } else {
        var i = 0
        // When the routed page returns, its bank_name and bank_code extras are wrapped in a new
        // BankEntity and assigned to the view model's bank value, so its observers see the choice.
        // Nothing is written if no result is delivered.
        startFragmentForResult("syt_agent://jinjian/fragment/selectBank") {
            onResult {
                Log.e("devlog", "result onresult:" + getString("bank_name") + " " + i + "++")
                mViewModel.getBankEntity().value = BankEntity().apply {
                    name = this@onResult.getString("bank_name")
                    code = this@onResult.getString("bank_code")
                }
            }
        }
    }
}

fun SaasSignedInfoSettlementFragment.selectArea(
    bankNameText: TextView,
    textBankNameTitle: TextView,
    locationText: TextView
) {
    // The area can be picked only once the bank name label shows text. Otherwise a toast names the
    // bank field's title.
    if (TextUtils.isEmpty(
            bankNameText.text
        )
    ) {
        ToastHelper.showToast(
            getString(
                R.string.format_please_select_first,
                textBankNameTitle.text
            )
        )
    } else {
        AreaSelectDialog.newInstance().setCallBack(object : AreaSelectDialog.SelectCallback {
            override fun onAreaSelected(areaSelected: AreaSelected) {
                // settleType 1 stores the picked area in a different set of fields than the
                // other settle types.
                if (settleType != 1) {
                    // For example, with settleType 2 the bank* fields are written, while
                    // settleType 1 writes the otherBank* fields. In both cases the location label
                    // shows the province name joined with the city name.
                    bankProvince = areaSelected.province.areaCode
                    bankProvinceName = areaSelected.province.areaName
                    bankCity = areaSelected.city.areaCode
                    bankCityName = areaSelected.city.areaName
                    locationText.text =
                        StringUtils.concat(bankProvinceName, bankCityName)
                } else {
                    otherBankProvince = areaSelected.province.areaCode
                    otherBankProvinceName = areaSelected.province.areaName
                    otherBankCity = areaSelected.city.areaCode
                    otherBankCityName = areaSelected.city.areaName
                    locationText.text =
                        StringUtils.concat(otherBankProvinceName, otherBankCityName)
                }
            }
        }).show(childFragmentManager, "AreaSelectDialog")
    }
}

fun SaasSignedInfoSettlementFragment.selectBankBranch(
    bankNameText: TextView,
    bankNameTitleText: TextView,
    bankLocationText: TextView,
    bankLocationTitleText: TextView,
    currentBankCode: String?,
    currentBankCity: String?,
    currentBankProvince: String?
) {
    // The checks run in order: bank label and code first, then location label and both area codes.
    // The first one missing shows a toast naming that field's title. For example, if a bank is
    // chosen but currentBankCity is null, the location toast is shown and the branch page is not
    // opened.
    if (TextUtils.isEmpty(bankNameText.text.toString()) || TextUtils.isEmpty(currentBankCode)) {
        ToastHelper.showToast(
            getString(
                R.string.format_please_select_first,
                bankNameTitleText.text
            )
        )
    } else if (TextUtils.isEmpty(bankLocationText.text.toString()) || TextUtils.isEmpty(
            currentBankCity
        ) || TextUtils.isEmpty(currentBankProvince)
    ) {
        ToastHelper.showToast(
            getString(
                R.string.format_please_select_first,
                bankLocationTitleText.text
            )
        )
    } else {
        startFragmentForResult("syt_agent://jinjian/fragment/selectBankBranch") {
            // These codes let the branch page list only branches of the chosen bank in the chosen
            // province and city.
            setBundle {
                putString("bank_name_code", currentBankCode)
                putString("province_code", currentBankProvince)
                putString("city_no", currentBankCity)
            }

            onResult {
                // The returned branch_name and branch_no are wrapped in a new BankBranchEntity and
                // assigned to the view model's branch value.
                mViewModel.getBankBranch().value = BankBranchEntity().apply {
                    name = this@onResult.getString("branch_name")
                    code = this@onResult.getString("branch_no")
                }
            }
        }
    }
}

/**
 * The remark field holds the last card number passed here. Passing the same number again returns
 * early, so recognising the same card twice sends only one requestBankName call.
 */
fun SaasSignedInfoSettlementFragment.saveBankCardNumber(bankCardNum: String) {
    if (bankCardNum == remark) {
        return
    }
    remark = bankCardNum
    mViewModel.requestBankName(bankCardNum)
}

fun SaasSignedInfoSettlementFragment.uploadNonLegalIdCardFrontPicture(isLocalPicture: Boolean) {
    // With isLocalPicture true the smart picker reads name and ID number from the photo. With
    // false a normal picker uploads the image without recognition.
    if (isLocalPicture) {
        showSmartImagePicker(
            PermissionScene.REGISTER_SETTLE_ID_CARD,
            SmartScanType.RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_FRONT,
            uploadSuccess = this::applyNonLegIdcardFront
        ) { result ->
            frontImagePath = result.originalPhotoUrl
            // frontImagePath is set from originalPhotoUrl before the success check, so it changes
            // even when recognition fails. Only on success are the name, the ID number and that
            // path passed to fillNonLegalPersonInfo.
            if (result.isSucceed) {
                fillNonLegalPersonInfo(result.idCardName, result.idCard, frontImagePath)
            } else {
                ToastHelper.showToast("\u975e\u8eab\u4efd\u8bc1\u6b63\u9762\u7167\u7247\uff0c\u65e0\u6cd5\u8bc6\u522b")
            }
        }
    } else {
        if (parentModel.isSubmittedOrPending()) {
            showNormalImagePickerWithSave(
                PermissionScene.REGISTER_SETTLE_ID_CARD, "nonLegIdcardFront",
                this::applyNonLegIdcardFront
            ) { result ->
                loadIdCardFrontImage(result)
            }
        } else {
            showNormalImagePicker(
                PermissionScene.REGISTER_SETTLE_ID_CARD, this::applyNonLegIdcardFront
            )
        }
    }
}

/**
 * There is no submitted or pending branch here: the non-legal bank card always goes through the
 * smart picker, with uploads handled by applyBankSiteInfo.
 */
fun SaasSignedInfoSettlementFragment.uploadNonLegalBankCardPicture() {
    showSmartImagePicker(
        PermissionScene.REGISTER_SETTLE_BAND_CARD,
        SmartScanType.RECOGNIZE_PHOTO_TYPE_BANK_CARD,
        uploadSuccess = this::applyBankSiteInfo
    ) { bean ->
        if (bean.isSucceed) {
            // The image shown comes from the bankCardImagePath field rather than the callback. The
            // number is saved before it is put into the include's card number field.
            updateBankCardImage(bankCardImagePath)
            saveBankCardNumber(bean.bankCard)
            mDatabind.include.textBankCardNo.setText(bean.bankCard)
        } else {
            ToastHelper.showToast("\u975e\u94f6\u884c\u5361\u6b63\u9762\u7167\u7247\uff0c\u65e0\u6cd5\u8bc6\u522b")
        }
    }
}

fun SaasSignedInfoSettlementFragment.uploadNonLegalIdCardBackPicture(isLocalPicture: Boolean) {
    // Same split as the front side. Recognition yields the validity start and end dates instead of
    // the name and ID number.
    if (isLocalPicture) {
        showSmartImagePicker(
            PermissionScene.REGISTER_SETTLE_ID_CARD,
            SmartScanType.RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_BACK,
            uploadSuccess = this::applyNonLegIdcardBack
        ) { result ->
            if (result.isSucceed) {
                // backImagePath is read here but not set in this callback. On success both dates
                // and that path go to fillIdCardValidity.
                fillIdCardValidity(result.idCardStart, result.idCardEnd, backImagePath)
            } else {
                ToastHelper.showToast("\u975e\u8eab\u4efd\u8bc1\u53cd\u9762\u7167\u7247\uff0c\u65e0\u6cd5\u8bc6\u522b")
            }
        }
    } else {
        if (parentModel.isSubmittedOrPending()) {
            showNormalImagePickerWithSave(
                PermissionScene.REGISTER_SETTLE_ID_CARD, "nonLegIdcardBack",
                this::applyNonLegIdcardBack
            ) { result ->
                loadIdCardBackImage(result)
            }
        } else {
            showNormalImagePicker(
                PermissionScene.REGISTER_SETTLE_ID_CARD, this::applyNonLegIdcardBack
            )
        }
    }
}

fun SaasSignedInfoSettlementFragment.uploadConfirmation() {
    // No recognition is done for the confirmation image. In the submitted or pending case the
    // result is stored in confirmImagePath before that field is loaded into the view.
    if (parentModel.isSubmittedOrPending()) {
        showNormalImagePickerWithSave(
            PermissionScene.REGISTER_SETTLE_CONFIRMATION, "nonLegSettleAuth",
            this::applyNonLegSettleAuth
        ) { result ->
            this.confirmImagePath = result
            loadBusinessLicenseImage(confirmImagePath)
        }
    } else {
        showNormalImagePicker(
            PermissionScene.REGISTER_SETTLE_CONFIRMATION, this::applyNonLegSettleAuth
        )
    }
}

fun SaasSignedInfoSettlementFragment.submitData() {
    // Runs in lifecycleScope, so the work is cancelled when the fragment's lifecycle ends. The
    // settlement is built first and checked by verifyData. Only when the check passes is it turned
    // into an update map and handed to parentModel.updateSettlementInfo. If it fails, nothing else
    // happens here.
    lifecycleScope.launch {
        val settlement = buildSettlement()
        if (verifyData(settlement)) {
            val transformLocalToUpdateHashMap = settlement.transformLocalToUpdateHashMap()
            parentModel.updateSettlementInfo(transformLocalToUpdateHashMap)
        }
    }
}
