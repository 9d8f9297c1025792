/*
 * Shows a read-only preview of a merchant's signing data and submits it for review from one
 * button. initView asks the shared parentModel for merchant details, and the merchantDetail
 * observer passes each result to applyRegisterInfo. That method copies locally edited shop fields
 * onto the loaded detail and then calls bindMerchantDetail. doCheck reads parentModel's edit flags
 * and status to choose one of three calls: insertChildMerchant, simpleSubmitAudit or
 * updateMerchantInfo. A successful submit opens a counting-down dialog, and closing that dialog
 * finishes the host activity.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.fragment.preview

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.ixdevo.android.router.ext.popOnly
import com.ixdevo.android.router.ext.setBundle
import com.ixdevo.android.router.ext.startActivityNoResult
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.goodbusiness.merchant.support.CountdownHelper
import com.ixdevo.shouyintongagent.component.TopBar
import com.ixdevo.shouyintongagent.dialog.ManagerDialog
import com.ixdevo.shouyintongagent.jinjian.R
import com.ixdevo.shouyintongagent.jinjian.base.JinJianBaseFragment
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantBasicInfoResponse
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailResponse
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantIdentityInfoResponse
import com.ixdevo.shouyintongagent.jinjian.bean.RegisterInfo
import com.ixdevo.shouyintongagent.jinjian.controller.model.SaasSignedInfoPreviewModel
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentSaasSignedPreviewInfoBinding
import com.ixdevo.shouyintongagent.jinjian.event.SubmitSuccessEvent
import com.ixdevo.shouyintongagent.core.eventbus.EventBusUtils
import com.ixdevo.shouyintongagent.utils.ToastHelper.showToast
import io.reactivex.disposables.CompositeDisposable

/**
 * saas签约信息预览
 */
class SaasSignedInfoPreviewFragment :
    JinJianBaseFragment<SaasSignedInfoPreviewModel, FragmentSaasSignedPreviewInfoBinding>(R.layout.fragment_saas_signed_preview_info),
    View.OnClickListener {

    /**
     * Wrapped in Lazy so onDestroyView can check isInitialized and avoid creating a container only
     * to clear it.
     */
    private val compositeDisposableLazy = lazy { CompositeDisposable() }

    /**
     * Reading this creates the container on first use; showSuccessDialog hands it to the countdown
     * so the countdown can be cancelled later.
     */
    fun compositeDisposable(): CompositeDisposable = compositeDisposableLazy.value

    /**
     * Kept so showConfirmDialogCallBack can refuse to open a second confirm dialog while one is
     * still showing.
     */
    private var confirmDialog: ManagerDialog? = null

    /**
     * Both observers use this fragment as lifecycle owner, so they stop receiving values once it
     * is destroyed.
     */
    override fun createObserver() {
        //更新挂网信息成功
        parentModel.updateChildMerchantInsertSuccess.observe(this) {
            // A false emission is ignored; only true shows the dialog and posts
            // SubmitSuccessEvent, which is the same success path as the simpleSubmitAudit callback
            // in doCheck.
            if (it) {
                showSuccessDialog()
                EventBusUtils.post(SubmitSuccessEvent())
            }
        }
        //获取挂网信息&&预审核信息成功
        parentModel.merchantDetail.observe(this) {
            // A null detail leaves the screen as it was instead of clearing it.
            if (it != null) {
                //更新提交的填写数据
                applyRegisterInfo(it)
            }
        }

    }

    /**
     * The !! on merchantId throws if the parent model has no id when the view is built; the answer
     * to this request comes back through the merchantDetail observer.
     */
    override fun initView() {
        mDatabind.topBar.setTopBarClickListener(object : TopBar.TopBarClickAdapter() {
            override fun onLeftClick(v: View?) {
                this@SaasSignedInfoPreviewFragment.popOnly()
            }
        })
        // All four buttons send their clicks to onClick, which picks the action by view id.
        mDatabind.btnMerchantIdCopy.setOnClickListener(this)
        mDatabind.btnChildMerchantIdCopy.setOnClickListener(this)
        mDatabind.btnHeadMerchantNameJump.setOnClickListener(this)
        mDatabind.buttonDoCheck.setOnClickListener(this)
        //获取商户审核进度&&获取商户预审核信息
        parentModel.getMerchantInfo(parentModel.merchantId.value!!, false, true)
    }


    override fun onClick(v: View) {
        // The click is tracked before dispatch, so every button press is recorded, including ones
        // whose action later fails validation.
        YkAutoTrackHelper.trackViewOnClick(v)
        when (v.id) {
            //商户编号复制
            R.id.btnMerchantIdCopy -> copyMerchantId()
            //分店编号复制
            R.id.btnChildMerchantIdCopy -> copyShopNo()
            //跳转总号资料
            R.id.btnHeadMerchantNameJump -> {
                // Opens the router host for the head merchant; when headMerchantDetail is null the
                // bundle simply has no merchant_id key.
                startActivityNoResult(
                    "syt_agent://jinjian/activity/host"
                ) {
                    setBundle {
                        if (parentModel.headMerchantDetail.value != null) {
                            putString(
                                "merchant_id",
                                parentModel.headMerchantDetail.value?.merchantId
                            )
                        }
                    }
                }
            }
            //提交审核/再次提交
            R.id.buttonDoCheck -> doCheck()
        }
    }

    /*************************************************************************************************
     * 相关逻辑实现
     ************************************************************************************************/
    /**
     * 应用提交保存的信息,更新界面显示
     */
    private fun applyRegisterInfo(merchantDetailInfo: MerchantDetailResponse) {
        //1.更新分店证件部分的数据
        if (parentModel.registerInfo != null && parentModel.identityEdited) {
            // Runs only when registerInfo exists and identityEdited is set; missing sub-objects
            // are created first so the edited fields have somewhere to go.
            if (merchantDetailInfo.merchantBaseInfo == null) {
                merchantDetailInfo.merchantBaseInfo = MerchantBasicInfoResponse()
            }
            if (merchantDetailInfo.identityInfo == null) {
                merchantDetailInfo.identityInfo = MerchantIdentityInfoResponse()
            }
            // merchantDetailInfo is the object held in parentModel.merchantDetail, so this overlay
            // changes what doCheck later validates and uploads.
            merchantDetailInfo.merchantBaseInfo?.apply {
                this.shopManagerName = parentModel.registerInfo?.managerName
            }
            merchantDetailInfo.identityInfo?.apply {
                this.merchantShortName = parentModel.registerInfo?.merchantName
                // When areaSelected is null, all six area fields become null and replace whatever
                // the server had returned.
                this.provinceNo = parentModel.registerInfo?.areaSelected?.province?.areaCode
                this.provinceName = parentModel.registerInfo?.areaSelected?.province?.areaName
                this.cityNo = parentModel.registerInfo?.areaSelected?.city?.areaCode
                this.cityName = parentModel.registerInfo?.areaSelected?.city?.areaName
                this.areaNo = parentModel.registerInfo?.areaSelected?.district?.areaCode
                this.areaName = parentModel.registerInfo?.areaSelected?.district?.areaName
                this.address = parentModel.registerInfo?.address
            }
        }
        //2.更新信息界面
        bindMerchantDetail(merchantDetailInfo)
    }

    /**
     * 验证挂网信息数据,没有问题就可以提交审核了
     */
    private fun validateRegisterInfo(registerInfo: RegisterInfo): Boolean {
        // Checks run in a fixed order and stop at the first failure, so only one toast appears;
        // with both name and address empty, only 门店简称不能为空 is shown.
        if (parentModel.merchantId.value == null) {
            showToast("未能获取到正确的商户信息")
            return false
        }
        // TextUtils.isEmpty treats both null and an empty string as missing.
        if (TextUtils.isEmpty(registerInfo.merchantName)) {
            showToast("门店简称不能为空")
            return false
        }
        if (TextUtils.isEmpty(registerInfo.managerName)) {
            showToast("店长姓名不能为空")
            return false
        }
        // Only the selection object is checked; a null province, city or district inside it still
        // passes.
        if (registerInfo.areaSelected == null) {
            showToast("请选择所属区域")
            return false
        }
        if (TextUtils.isEmpty(registerInfo.address)) {
            showToast("详细地址不能为空")
            return false
        }
        if (TextUtils.isEmpty(registerInfo.outDoorPhoto)) {
            showToast("请上传门店门头照")
            return false
        }
        if (TextUtils.isEmpty(registerInfo.inDoorPhoto)) {
            showToast("请上传门店内景照")
            return false
        }
        if (TextUtils.isEmpty(registerInfo.cashierPhoto)) {
            showToast("请上传门店收银台照")
            return false
        }
        return true
    }

    /**
     * 校验商户详情的数据
     */
    private fun validateMerchantDetail(merchantDetailInfo: MerchantDetailResponse): Boolean {
        // Identity is checked first, then settlement, then pictures, and the first incomplete
        // section decides the toast.
        if (!merchantDetailInfo.isIdentityComplete()) {
            showToast("请完善身份资料")
            return false
        }
        if (!merchantDetailInfo.isSettlementComplete()) {
            showToast("请完善收款资料")
            return false
        }
        if (!merchantDetailInfo.isPictureInfoComplete()) {
            showToast("请完善图片资料")
            return false
        }
        return true
    }

    /**
     * 处理检验动作
     */
    fun doCheck() {
        // Branches are tried in order, so a submitted or pending merchant never reaches the
        // business-type update below.
        when {
            //再次提交
            parentModel.isSubmittedOrPending() -> {
                // 检查是否进行了编辑信息操作,没有编辑过就不调挂网接口了
                if (parentModel.identityEdited) {
                    // The child-merchant insert needs both edit flags and a registerInfo; with
                    // identity edited but bank info not, the code falls through to a plain audit
                    // submit.
                    if (parentModel.bankInfoEdited && parentModel.registerInfo != null) {
                        //提交挂网信息
                        val registerInfo = parentModel.registerInfo!!
                        if (validateRegisterInfo(registerInfo)) {
                            // Values may be null, for example an area code when a nested region is
                            // missing, even after validation passes.
                            val paramsMap = hashMapOf(
                                "shopName" to registerInfo.merchantName,
                                "shopMerchantId" to parentModel.merchantId.value,
                                "shopManagerName" to registerInfo.managerName,
                                "shopDetailedAddress" to registerInfo.address,
                                "shopProvinceNo" to registerInfo.areaSelected?.province?.areaCode,
                                "shopCityNo" to registerInfo.areaSelected?.city?.areaCode,
                                "shopAreaNo" to registerInfo.areaSelected?.district?.areaCode,
                                "doorPic" to registerInfo.outDoorPhoto,
                                "businessInsidePic" to registerInfo.inDoorPhoto,
                                "cashierDeskPic" to registerInfo.cashierPhoto
                            )
                            // No callback is passed here; success is reported through the
                            // updateChildMerchantInsertSuccess observer in createObserver.
                            parentModel.insertChildMerchant(paramsMap as HashMap<String, Any>)
                        }
                    } else {
                        //上传进件
                        val merchantDetailInfo = parentModel.merchantDetail.value!!
                        if (validateMerchantDetail(merchantDetailInfo)) {
                            // Success here repeats the observer's path: a dialog plus
                            // SubmitSuccessEvent.
                            parentModel.simpleSubmitAudit(parentModel.merchantId.value!!) {
                                if (it) {
                                    showSuccessDialog()
                                    EventBusUtils.post(SubmitSuccessEvent())
                                }
                            }
                        }
                    }
                } else {
                    //上传进件
                    val merchantDetailInfo = parentModel.merchantDetail.value!!
                    if (validateMerchantDetail(merchantDetailInfo)) {
                        parentModel.simpleSubmitAudit(parentModel.merchantId.value!!) {
                            if (it) {
                                showSuccessDialog()
                                EventBusUtils.post(SubmitSuccessEvent())
                            }
                        }
                    }
                }
            }
            // Business-type merchants send "1" and all others "0"; showConfirmDialogCallBack is
            // passed as the hook for the duplicate-certificate prompt.
            parentModel.isMerchantTypeBusiness() -> {
                parentModel.updateMerchantInfo(
                    parentModel.merchantId.value!!,
                    "1",
                    parentModel.merchantDetail.value!!,
                    ::showConfirmDialogCallBack
                ) {
                    if (it) {
                        // On success this path finishes the activity directly, with no success
                        // dialog.
                        requireActivity().finish()
                    }
                }
            }
            else -> {
                parentModel.updateMerchantInfo(
                    parentModel.merchantId.value!!,
                    "0",
                    parentModel.merchantDetail.value!!,
                    ::showConfirmDialogCallBack
                ) {
                    if (it) {
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    /**
     * 显示重复提交的弹窗提醒(点击确认后上传)
     */
    fun showConfirmDialogCallBack(
        replaceList: List<String>,
        updateType: String,
        callBack: (sendSame: Boolean) -> Unit
    ) {
        // Stops a second prompt from stacking when the model asks again while one is still open.
        if (this.confirmDialog?.isShowing == true) {
            return
        }
        val replaceNameBuilder = StringBuilder()
        // At most two names are shown: ["A","B","C"] becomes "A，B。", and an empty list leaves the
        // content blank.
        if (replaceList.isNotEmpty()) {
            replaceNameBuilder.apply {
                append(replaceList[0])
                if (replaceList.size > 1) {
                    append("，")
                    append(replaceList[1])
                }
                append("。")
            }
        }
        // The dialog has no negative button, so acknowledging it is the only way to reach
        // uploadMerchant from here.
        this.confirmDialog = ManagerDialog.Builder(context)
            .setTitle(getString(R.string.repeat_certificate_dialog_title1))
            .setContent(replaceNameBuilder.toString())
            .setContentGravity(Gravity.START)
            .setContentColor(this.resources.getColor(R.color.red_fe2d))
            .setSubContent(getString(R.string.repeat_certificate_dialog_sub_content))
            .setSubContentGravity(Gravity.START)
            .setNegativeVisibility(false)
            .setPositiveText(getString(R.string.action_has_known))
            .setOnPositiveListener { dialog, which ->
                YkAutoTrackHelper.trackDialog(dialog, which)
                dialog.dismiss()
                // Uploading waits until the user acknowledges, and it reads merchantDetail at
                // click time, not when the dialog opened. The !! throws if that value has been
                // cleared by then.
                parentModel.uploadMerchant(updateType, parentModel.merchantDetail.value!!, callBack)
            }
            .show()
    }

    /**
     * 显示提交成功的弹窗,倒计时结束后自动关闭
     */
    fun showSuccessDialog() {
        // setCancelable(false) means the dialog can close only through its button or the
        // countdown's dismiss.
        val builder = ManagerDialog.Builder(context)
        builder.setNegativeVisibility(false)
            .setCancelable(false)
            .setIcon(R.mipmap.ic_dialog_success)
            .setTitle("提交成功")
            .setContent("你的门店申请已提交，请耐心等待")
            .setPositiveText("知道了")
            .setOnPositiveListener { dialog, which ->
                YkAutoTrackHelper.trackDialog(dialog, which)
                dialog.dismiss()
            }
        val dialog = builder.show()
        // Set on the dialog returned by show, so every way of closing it, by tap or by countdown,
        // finishes the host activity.
        dialog.setOnDismissListener {
            requireActivity().finish()
        }
        // Gets the positive button TextView, the value 4, a format string with a %d slot and the
        // shared disposable container, so onDestroyView can cancel it.
        CountdownHelper.startCountdown(
            dialog.getPositiveButton() as TextView,
            4,
            "知道了(%ds)",
            compositeDisposable(),
            {
                // Checking isShowing avoids a second dismiss when the user has already tapped the
                // button.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            },
            { _, _ ->
                dialog.getPositiveButton().setEnabled(true)
                // The second callback re-enables the positive button before returning false.
                false
            }
        )
    }

    /*************************************************************************************************
     * 懒加载动作调用
     ************************************************************************************************/
    override fun onLazyLoad() {
        //获取预审核的信息
        parentModel.merchantDetail.value?.let {
            // applyRegisterInfo can run here and from the observer; writing the same edited values
            // again gives the same result.
            applyRegisterInfo(it)
        } ?: showToast("未能获取到商户详情信息,请稍后再试")
    }

    override fun onDestroyView() {
        // clear disposes a countdown that is still running, so its callbacks cannot touch the
        // dialog after the view is gone.
        if (compositeDisposableLazy.isInitialized()) {
            compositeDisposable().clear()
        }
        super.onDestroyView()
    }
}
