/*
 * Extension helpers for JinJianBaseFragment that open permission-gated image pickers, preview a
 * picture, and show the save-warning, submit-confirm and ID-type dialogs. Each picker helper
 * requests the given PermissionScene first and builds a PicturePicker only when it is granted; the
 * upload URL comes back through PathCallback, and an empty URL counts as a failed upload. The
 * dialog helpers store the dialog they build in backManagerDialog, managerDialog or
 * bottomChooseDialog, which lets showSaveWarnDialog and showIdTypeChooser skip a call while one is
 * already showing. Several paths read parentModel.merchantId.value with !!, so the merchant id
 * must be set before they run.
 */
package com.ixdevo.shouyintongagent.jinjian.base

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.android.router.ext.popWithRoute
import com.ixdevo.android.router.ext.setBundle
import com.ixdevo.android.router.ext.startActivityNoResult
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.common.loading.hiddenLoading
import com.ixdevo.common.loading.showLoading
import com.ixdevo.lib.permission.PermissionRequester
import com.ixdevo.lib.permission.PermissionScene
import com.ixdevo.shouyintongagent.bean.BankCardBean
import com.ixdevo.shouyintongagent.component.dialog.BottomChooseDialog
import com.ixdevo.shouyintongagent.dialog.ManagerDialog
import com.ixdevo.shouyintongagent.jinjian.R
import com.ixdevo.shouyintongagent.jinjian.controller.model.savePic
import com.ixdevo.shouyintongagent.utils.ToastHelper
import com.ixdevo.shouyintongagent.utils.picture.OcrCallback
import com.ixdevo.shouyintongagent.utils.picture.PathCallback
import com.ixdevo.shouyintongagent.utils.picture.PicturePicker
import com.ixdevo.shouyintongagent.utils.picture.SmartScanType

/**
 * Adds scan-type and OCR configuration to the basic picker: the uploaded URL goes to uploadSuccess
 * and any recognised bank card goes to ocrResult, as two separate callbacks. A denied permission
 * does nothing.
 */
fun JinJianBaseFragment<*, *>.showSmartImagePicker(permissionScene: PermissionScene, scanType: SmartScanType, uploadSuccess: (String) -> Unit, ocrResult: (BankCardBean) -> Unit) {
    PermissionRequester.request(this.requireActivity(), permissionScene) {
        if (it) {
            PicturePicker.create(this.requireActivity()).setScanType(scanType).setPathCallback(object : PathCallback {
                override fun onPathResult(path: String, imageUrl: String?) {
                    // A null or empty URL only shows a toast and never reaches uploadSuccess,
                    // which is why the !! below cannot fail.
                    if (TextUtils.isEmpty(imageUrl)) {
                        ToastUtils.showShort("图片上传失败")
                    } else {
                        uploadSuccess(imageUrl!!)
                    }
                }
            }).configureOcr(parentModel.merchantId.value!!, parentModel.isSubStateActive(), object : OcrCallback {
                override fun onOcrResult(path: String, bean: BankCardBean) {
                    ocrResult(bean)
                }
            }).show()
        }
    }
}

/**
 * Uploads like showNormalImagePicker, then records the URL under picType through
 * parentModel.savePic. saveBlock receives the URL only when the save succeeds, so callers can
 * clear their field on failure.
 */
fun JinJianBaseFragment<*, *>.showNormalImagePickerWithSave(permissionScene: PermissionScene, picType: String, uploadSuccess: (String) -> Unit, saveBlock: (String) -> Unit) {
    PermissionRequester.request(this.requireActivity(), permissionScene) {
        if (it) {
            PicturePicker.create(this.requireActivity()).configureSource(false, true).setPathCallback(object : PathCallback {
                override fun onPathResult(path: String, imageUrl: String?) {
                    if (TextUtils.isEmpty(imageUrl)) {
                        ToastUtils.showShort("图片上传失败")
                    } else {
                        uploadSuccess(imageUrl!!)
                        // The loading indicator stays up until the savePic callback, which hides
                        // it before any toast for both outcomes.
                        showLoading("图片保存中...")
                        parentModel.savePic(parentModel.merchantId.value!!, picType, imageUrl, 0) {
                            hiddenLoading()
                            if (it?.isSucceed == true) {
                                ToastHelper.showToast("图片保存成功")
                            } else {
                                ToastHelper.showToast("图片保存失败，请重新上传")
                            }
                            // A null response and an isSucceed of false both give an empty string.
                            // Only a succeeded response passes imageUrl through.
                            saveBlock(if (it != null && it.isSucceed) imageUrl else "")
                        }
                    }
                }
            }).show()
        }
    }
}

/**
 * Same upload flow as the other pickers, but without OCR or a save step.
 */
fun JinJianBaseFragment<*, *>.showNormalImagePicker(permissionScene: PermissionScene, uploadSuccess: (String) -> Unit) {
    PermissionRequester.request(this.requireActivity(), permissionScene) {
        if (it) {
            PicturePicker.create(this.requireActivity()).configureSource(false, true).setPathCallback(object : PathCallback {
                override fun onPathResult(path: String, imageUrl: String?) {
                    if (TextUtils.isEmpty(imageUrl)) {
                        ToastUtils.showShort("图片上传失败")
                    } else {
                        uploadSuccess(imageUrl!!)
                    }
                }
            }).show()
        }
    }
}

fun JinJianBaseFragment<*, *>.previewImage(url: String?) {
    // TextUtils.isEmpty covers both null and "", so neither case navigates.
    if (TextUtils.isEmpty(url)) {
        ToastUtils.showShort("未能获取到图片路径")
    } else {
        // The preview screen reads the address from the "picUrl" bundle key.
        startActivityNoResult("syt_agent://app/activity/pictureLookOverActivity") {

            setBundle {
                putString("picUrl", url)
            }
        }
    }
}

fun JinJianBaseFragment<*, *>.showSaveWarnDialog(block: () -> Unit) {
    // Stops a second save dialog from stacking on top of one that is still visible.
    if (backManagerDialog?.isShowing == true) {
        return
    }
    backManagerDialog = ManagerDialog.Builder(context)
            .setTitle(getString(R.string.dialog_title_merchant_in))
            .setContent(getString(R.string.dialog_content_save_current_merchant_info))
            .setNegativeText(R.string.no_save)
            .setPositiveText(R.string.save)
            .setOnPositiveListener { dialog, which ->
              YkAutoTrackHelper.trackDialog(dialog,which)
                dialog.dismiss()
                // The caller's save block runs before the toast and the navigation, so the data is
                // handled while this fragment is still present.
                block.invoke()
                ToastUtils.showShort("数据已保存")
                // When identityEdited is true, navigation pops back to the new-store page;
                // otherwise it pops back to the detail-info page.
                popWithRoute(if (parentModel.identityEdited) "syt_agent://jinjian/fragment/newAddStoreBase" else "syt_agent://jinjian/fragment/jinJianDetailInfo")
            }.setOnNegativeListener { dialog, which ->
              YkAutoTrackHelper.trackDialog(dialog,which)
              dialog.dismiss()
                // Pops to the same route as the positive button, but skips block, so unsaved edits
                // are dropped.
                popWithRoute(if (parentModel.identityEdited) "syt_agent://jinjian/fragment/newAddStoreBase" else "syt_agent://jinjian/fragment/jinJianDetailInfo")
            }.show()
}

fun JinJianBaseFragment<*, *>.showSubmitConfirmDialog(isContinueRequest: (Boolean) -> Unit) {
    // Only a positive listener is set here, so this code calls isContinueRequest only with true.
    managerDialog = ManagerDialog.Builder(context).setTitle(R.string.reminder)
            .setContent(R.string.submit_confirm)
            .setNegativeText(R.string.back)
            .setPositiveText(R.string.submit).setCancelable(true)
            .setOnPositiveListener { dialog, which ->
              YkAutoTrackHelper.trackDialog(dialog,which)
                dialog.dismiss()
                isContinueRequest(true)
            }.show()
}

fun JinJianBaseFragment<*, *>.showIdTypeChooser(block: (Int) -> Unit) {
    // Created once, then reused on every later call.
    if (bottomChooseDialog == null) {
        bottomChooseDialog = BottomChooseDialog(
                requireContext(),
                arrayOf(
                        "身份证",
                        "港澳通行证",
                        "台湾身份证",
                        "HK身份证",
                        "MC身份证",
                        "护照",
                        "居住证",
                        "其他法定证件")
        )
    }
    if (bottomChooseDialog!!.isShowing) {
        return
    }
    bottomChooseDialog!!.show()
    // The listener is reassigned on each call, so only the latest block receives the choice.
    bottomChooseDialog!!.setOnItemClickListener { index ->
        // Maps the chosen list position to the ID type code
        block(
                when (index) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    3 -> 4
                    4 -> 5
                    5 -> 6
                    6 -> 7
                    // Index 0 to 6 map to index + 1; for example, 居住证 at index 6 gives 7. The last
                    // entry jumps to 9, so 8 is never produced, and any other index falls back to
                    // 1.
                    7 -> 9
                    else -> 1
                })
    }
}
