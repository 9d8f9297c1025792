/*
 * Shows a signed SaaS merchant's data and drives its editing, audit and submission. createObserver
 * subscribes to LiveData on the shared parent model (merchant detail, XSHF data, WeChat and Alipay
 * access data) and on this fragment's own model (status code, access status), and updates the
 * views on each emission. initView wires the click handlers and asks the parent model to load XSHF
 * data and both authorization states, whose results come back through those observers. onClick
 * routes taps to child screens, gated on the parent model's audit status and the check helpers. On
 * the submit button it picks either a simple re-audit or a full merchant update, and the callbacks
 * then show the success dialog, post SubmitAuditSuccessEvent, or finish the activity.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.fragment.info

import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.basic.koin.KoinOwner
import com.ixdevo.bottomsheet.SingleChooseBottomSheetDialogFragment
import com.ixdevo.common.loading.hiddenLoading
import com.ixdevo.common.loading.showLoading
import com.ixdevo.android.router.ext.getFragment
import com.ixdevo.android.router.ext.popOnly
import com.ixdevo.android.router.ext.setBundle
import com.ixdevo.android.router.ext.startActivityNoResult
import com.ixdevo.android.router.ext.startFragmentNoResult
import com.ixdevo.goodbusiness.merchant.support.CountdownHelper
import com.ixdevo.payment.flutter.adapter.utils.RouteLauncher
import com.ixdevo.shouyintongagent.business.c.MerchantRateUrls
import com.ixdevo.shouyintongagent.component.TopBarClickStub
import com.ixdevo.shouyintongagent.di.ServiceInitializer
import com.ixdevo.shouyintongagent.dialog.ManagerDialog
import com.ixdevo.shouyintongagent.jinjian.R
import com.ixdevo.shouyintongagent.jinjian.base.JinJianBaseFragment
import com.ixdevo.shouyintongagent.jinjian.base.showSubmitConfirmDialog
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailResponse
import com.ixdevo.shouyintongagent.jinjian.bean.SaasMerchantStatus
import com.ixdevo.shouyintongagent.jinjian.bean.SettleState
import com.ixdevo.shouyintongagent.jinjian.controller.activity.navigateToPopRoute
import com.ixdevo.shouyintongagent.jinjian.controller.fragment.BooleanCallback
import com.ixdevo.shouyintongagent.jinjian.controller.model.SaasSignedInformationModel
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentSaasSignedInformationBinding
import com.ixdevo.shouyintongagent.jinjian.event.SubmitAuditSuccessEvent
import com.ixdevo.shouyintongagent.session.UserInfoCache
import com.ixdevo.shouyintongagent.core.eventbus.EventBusUtils
import com.ixdevo.shouyintongagent.utils.ToastHelper
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * SaaS 已签约资料 Fragment
 */
class SaasSignedInformationFragment :
    JinJianBaseFragment<SaasSignedInformationModel, FragmentSaasSignedInformationBinding>(R.layout.fragment_saas_signed_information),
    View.OnClickListener {

    /**
     * Holds the copy made from the latest parentModel.merchantDetail emission and stays null until
     * the first one arrives. Readers use ?. with fallbacks, such as an empty merchantId or shop
     * type 1.
     */
    var merchantDetail: MerchantDetailResponse? = null
    var pendingDialog: ManagerDialog? = null

    // 通过 Koin 获取服务实例
    val appService: ServiceInitializer by lazy {
        // Resolves through this fragment when it implements KoinComponent, otherwise through a new
        // KoinOwner. Because the delegate is lazy, the lookup happens on first use, which is in
        // the WeChat/Alipay row clicks or the license callback.
        val koinComponent = (this as Any) as? KoinComponent ?: KoinOwner()
        koinComponent.get<ServiceInitializer>()
    }
    /**
     * Child fragment from the merchantPolicy route. It is added once, on the first merchant-detail
     * emission for UnionPay agents. Later emissions only push the new editable flag to it through
     * onResult.
     */
    private var policyFragment: BooleanCallback? = null

    /**
     * Checks identity, then settlement, then pictures, and stops at the first incomplete section
     * with one toast. For example, with identity complete and settlement incomplete it toasts
     * about settlement and returns false without checking pictures. It returns true only when all
     * three pass.
     */
    private fun checkMerchantInfo(merchantDetail: MerchantDetailResponse): Boolean {
        when {
            !merchantDetail.isIdentityComplete() -> {
                ToastHelper.showToast("请完善身份资料")
                return false
            }

            !merchantDetail.isSettlementComplete() -> {
                ToastHelper.showToast("请完善收款资料")
                return false
            }

            !merchantDetail.isPictureInfoComplete() -> {
                ToastHelper.showToast("请完善图片资料")
                return false
            }
        }

        return true
    }

    /**
     * Created on first use. It receives the success dialog's countdown subscription and is cleared
     * in onDestroyView, so a running countdown ends with the view.
     */
    val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }
    /**
     * The most recently shown duplicate-certificate dialog. It is kept so that a second call made
     * while it is still showing returns early instead of stacking another dialog.
     */
    private var repeatCertificateDialog: ManagerDialog? = null

    /**
     * 资质证件重复提示弹窗
     */
    fun showConfirmDialogCallBack(repeatList: List<String>, operateType: String, callback: (Boolean) -> Unit) {
        // onClick passes this method as ::showConfirmDialogCallBack to updateMerchantInfo, so
        // repeated calls are possible. This guard keeps only one dialog on screen.
        if (repeatCertificateDialog?.isShowing == true) {
            return
        }
        // Only the first two entries are used, joined with a full-width comma and ended with a
        // full-width period. For example, ["A","B","C"] gives "A，B。" and an empty list gives empty
        // content.
        val stringBuilder = StringBuilder()
        if (repeatList.isNotEmpty()) {
            stringBuilder.append(repeatList[0])
            if (repeatList.size > 1) {
                stringBuilder.append("，").append(repeatList[1])
            }
            stringBuilder.append("。")
        }
        // The negative button is hidden, so the positive button is the only action. It both
        // dismisses the dialog and retries the upload.
        repeatCertificateDialog =
            ManagerDialog.Builder(context)
                .setTitle(getString(R.string.repeat_certificate_dialog_title1))
                .setContent(stringBuilder.toString())
                .setContentGravity(Gravity.START)
                .setContentColor(resources.getColor(R.color.red_fe2d))
                .setSubContent(getString(R.string.repeat_certificate_dialog_sub_content))
                .setSubContentGravity(Gravity.START)
                .setNegativeVisibility(false)
                .setPositiveText(getString(R.string.action_has_known))
                .setOnPositiveListener { dialog, which ->
                    dialog.dismiss()
                    // Confirming the duplicate notice retries uploadMerchant with the current
                    // merchantDetail value and the caller's callback. The !! throws if that value
                    // is null at click time.
                    parentModel.uploadMerchant(
                        operateType, parentModel.merchantDetail.value!!, callback
                    )
                }
                .show()
    }

    /**
     * Sets up every observer with this fragment as the lifecycle owner, so updates stop when the
     * fragment is no longer active.
     */
    override fun createObserver() {
        parentModel.merchantDetail.observe(this) { merchantDetail ->
            val merchantDetailCopy = merchantDetail.copy()
            // The copy is stored and bound to the views. The emitted instance itself is only read
            // for the merchantId and status values below.
            this.merchantDetail = merchantDetailCopy
            // UnionPay agents get the policy child fragment. All other users have the cardPhoto
            // card hidden.
            if (UserInfoCache.getInstance().isUnionPayAgent) {
                if (policyFragment == null) {
                    // The editable flag comes from isPoliceEditable on status and subState, and
                    // alignment 1 and margin 15 are passed through as they stand. If the route
                    // yields null, nothing is added and policyFragment stays null, so the next
                    // emission tries again.
                    val fragment: Fragment? = getFragment("syt_agent://app/fragment/merchantPolicy") {
                        putString("merchantId", merchantDetail.merchantId)
                        putBoolean(
                            "editable",
                            SaasMerchantStatus.isPoliceEditable(
                                merchantDetail.merchantBaseInfo?.status, merchantDetail.merchantBaseInfo?.subState
                            )
                        )
                        putInt("alignment", 1)
                        putInt("margin", 15)
                    }
                    if (fragment != null) {
                        // Storing the fragment as a BooleanCallback lets later emissions update it
                        // in place instead of adding a second child into layoutPolicy.
                        policyFragment = fragment as BooleanCallback
                        childFragmentManager.beginTransaction().add(
                            R.id.layoutPolicy,
                            fragment
                        ).commit()
                    }
                } else {
                    // Recomputes the editable flag on every emission so the existing child follows
                    // status changes.
                    policyFragment?.onResult(
                        SaasMerchantStatus.isPoliceEditable(
                            merchantDetail.merchantBaseInfo?.status, merchantDetail.merchantBaseInfo?.subState
                        )
                    )
                }
            } else {
                mDatabind.cardPhoto.visibility = View.GONE
            }

            // 检测新增商户是否可访问
            mViewModel.checkMerchantAccess(merchantDetail.merchantId)

            // 绑定数据
            bindMerchantDetail(merchantDetailCopy)

            setupScanButton()
            // Re-shows both authorization rows for merchants that are not submitted or pending.
            // The WeChat and Alipay observers hide each row on their own when its url is empty.
            if (!parentModel.isSubmittedOrPending()) {
                mDatabind.tvParticipateWx.visibility = View.VISIBLE
                mDatabind.cilLegalCardName.visibility = View.VISIBLE
            }
        }
        // Each status code first refreshes the merchant via getMerchantInfo(merchantId, false),
        // which needs merchantId to be set. It then picks the dialog texts: 101001 means already
        // rejected, 101002 means approved and cannot be withdrawn, and any other code means the
        // withdrawal succeeded.
        mViewModel.statusCode.observe(this) {
            parentModel.getMerchantInfo(parentModel.merchantId.value!!, false)
            val msg: String
            val parentMsg: String
            when (it) {
                101001 -> {
                    msg = "商户已审核驳回"
                    parentMsg = "该商户已审核驳回，请直接修改商户资料"
                }

                101002 -> {
                    msg = "商户已审核通过"
                    parentMsg = "审核通过的商户不可撤回"
                }

                else -> {
                    msg = "撤回成功"
                    parentMsg = "该商户已审核驳回，请修改商户资料"
                }
            }
            showManagerDialog(msg, parentMsg)
        }
        // The license row is shown only for status 1. Any other value hides it.
        mViewModel.accessStatus.observe(this) { status ->
            mDatabind.cilLicenseName.visibility = if (status == 1) View.VISIBLE else View.GONE
        }
        // XSHF 数据观察者
        parentModel.merchantXSHFData.observe(this) { xshfData ->
            if (xshfData.showFlag == 1) {
                // 显示 XSHF 容器
                mDatabind.licenseContainer.visibility = View.VISIBLE
                // The container stays visible but only accepts clicks when editFlag is 1.
                // Otherwise the tips icon is also hidden.
                mDatabind.licenseContainer.setClickable(
                    xshfData.editFlag == 1
                )
                if (xshfData.editFlag != 1) {
                    mDatabind.ivTips.visibility = View.GONE
                }
                // 设置其他文本内容
                mDatabind.tvAddress.text = xshfData.name
            } else {
                // 隐藏 XSHF 容器
                mDatabind.licenseContainer.visibility = View.GONE
            }
        }
        //微信入驻观察者
        parentModel.wechatVerifyAccessData.observe(this) {
            // An empty url hides the WeChat row. Otherwise the right button shows authorizeDesc.
            if (it.url.isEmpty()) {
                mDatabind.tvParticipateWx.visibility = View.GONE
            } else {
                mDatabind.tvParticipateWx.apply {
                    setRightButtonTextGravity(Gravity.END or Gravity.CENTER_VERTICAL)
                    rightButton.text = it.authorizeDesc
                    rightButton.setTextColor(
                        if (it.hasWxMerchant() && it.authorizeStatus == 1) {
                            // Only the first branch, a WeChat merchant with authorizeStatus 1,
                            // uses the first color. The other two branches resolve to the same
                            // second color.
                            resources.getColor(R.color.color_FF4D5C6D)
                        } else if (it.hasWxMerchant() && it.authorizeStatus == 0) {
                            resources.getColor(R.color.color_FFFB513B)
                        } else {
                            resources.getColor(R.color.color_FFFB513B)
                        }
                    )
                    // Captures the url from this emission. A later emission replaces the listener
                    // with one holding the newer url.
                    setOnClickListener { _ ->
                        appService.init(requireContext(), it.url)
                    }
                }
            }
        }
        //支付宝入驻观察者
        parentModel.alipayVerifyAccessData.observe(this) {
            // Same handling as the WeChat observer, but the Alipay state is shown on the
            // cilLegalCardName row and the url opens through appService.init.
            if (it.url.isEmpty()) {
                mDatabind.cilLegalCardName.visibility = View.GONE
            } else {
                mDatabind.cilLegalCardName.apply {
                    setRightButtonTextGravity(Gravity.END or Gravity.CENTER_VERTICAL)
                    rightButton.text = it.authorizeDesc
                    rightButton.setTextColor(
                        if (it.hasAlipayMerchant() && it.authorizeStatus == 1) {
                            resources.getColor(R.color.color_FF4D5C6D)
                        } else if (it.hasAlipayMerchant() && it.authorizeStatus == 0) {
                            resources.getColor(R.color.color_FFFB513B)
                        } else {
                            resources.getColor(R.color.color_FFFB513B)
                        }
                    )
                    setOnClickListener { _ ->
                        appService.init(requireContext(), it.url)
                    }
                }
            }
        }
    }

    override fun initView() {
        // The top bar is hidden while identityEdited is set and shown otherwise.
        if (parentModel.identityEdited) {
            mDatabind.topBar.visibility = View.GONE
        } else {
            mDatabind.topBar.visibility = View.VISIBLE
        }
        // The WeChat activity entry is shown only to UnionPay agents.
        mDatabind.layoutWxActivity.visibility = if (UserInfoCache.getInstance().isUnionPayAgent) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mDatabind.topBar.setTopBarClickListener(object : TopBarClickStub() {
            override fun onLeftClick(v: View) {
                this@SaasSignedInformationFragment.popOnly()
            }
        })
        mDatabind.cilMerchantCardType.setRightButtonTextGravity(Gravity.END or Gravity.CENTER_VERTICAL)
        mDatabind.tvTitleParticipateWx.setRightButtonTextGravity(Gravity.END or Gravity.CENTER_VERTICAL)
        mDatabind.cilStoreName.setRightButtonTextGravity(Gravity.END or Gravity.CENTER_VERTICAL)
        mDatabind.cilLicenseName.setRightButtonTextGravity(Gravity.END or Gravity.CENTER_VERTICAL)
        mDatabind.cilLicenseName.setOnClickListener {
            val intent = HashMap<String, Any>()
            // Falls back to an empty merchantId when the detail has not loaded yet. 10134 and
            // 224002 are passed to openActivityManage as they stand.
            intent["merchantId"] = merchantDetail?.merchantId ?: ""
            com.blankj.utilcode.util.LogUtils.d("merchantId---:" + merchantDetail?.merchantId)
            RouteLauncher.openActivityManage(
                requireContext(),
                10134,
                224002,
                intent
            ) { isClose ->
                if (isClose) {
                    // A true isClose shows the loading overlay. False hides it and binds
                    // appService to this fragment's lifecycle.
                    showLoading("请稍候...")
                } else {
                    hiddenLoading()
                    this@SaasSignedInformationFragment.appService.bindLifecycle(this@SaasSignedInformationFragment)
                }
            }
        }
        // These views forward taps to onClick, which dispatches on the view id.
        mDatabind.cilMerchantCardType.setOnClickListener(this)
        mDatabind.tvTitleParticipateWx.setOnClickListener(this)
        mDatabind.cilStoreName.setOnClickListener(this)
        mDatabind.buttonFourth.setOnClickListener(this)
        mDatabind.buttonSecondary.setOnClickListener(this)
        mDatabind.buttonThird.setOnClickListener(this)
        mDatabind.buttonDoSave.setOnClickListener(this)
        mDatabind.layoutWxActivity.setOnClickListener(this)
        mDatabind.cilAddressDetail.setOnClickListener(this)
        mDatabind.cilMerchantAddress.setOnClickListener(this)
        mDatabind.cilLegalCardValidity.setOnClickListener(this)

        //复制商户号等id
        mDatabind.cilMerchantRegion.rightButton.setOnClickListener {
            copyMerchantId()
        }
        mDatabind.cilMerchantIndustry.rightButton.setOnClickListener {
            copyMerchantId()
        }
        mDatabind.cilLegalCardNo.rightButton.setOnClickListener {
            copyMerchantId()
        }
        mDatabind.cilLicense.rightButton.setOnClickListener {
            copyMerchantId()
        }
        // The XSHF container opens the afterReceiveTheFirst screen. Whether the tap takes effect
        // depends on the clickable state set by the XSHF observer.
        mDatabind.licenseContainer.setOnClickListener {
            startFragmentNoResult("syt_agent://jinjian/fragment/afterReceiveTheFirst")
        }
        // These three loads only start the requests. Their results reach the views through the
        // observers registered in createObserver.
        parentModel.loadMerchantXSHF()
        parentModel.wechatVerifyAccess()
        parentModel.alipayVerifyAccess()
    }

    /**
     * The dialog cannot be cancelled and has only a positive button. Any dismissal, whether by tap
     * or by the countdown, finishes the hosting activity.
     */
    fun showSubmitSuccessDialog() {
        val builder =
            ManagerDialog.Builder(context).setNegativeVisibility(false).setCancelable(false)
                .setIcon(R.mipmap.ic_dialog_success).setTitle("提交成功")
                .setContent("你的门店申请已提交，请耐心等待").setPositiveText("知道了")
                .setOnPositiveListener { dialog, _ -> dialog.dismiss() }
        val dialog = builder.show()
        dialog.setOnDismissListener {
            requireActivity().finish()
        }
        // Counts down 4 seconds on the positive button using the "知道了(%ds)" label format and adds
        // the subscription to compositeDisposable. The first lambda dismisses the dialog if it is
        // still showing, which in turn finishes the activity.
        CountdownHelper.startCountdown(
            dialog.positiveButton,
            4L,
            "知道了(%ds)",
            compositeDisposable,
            {
                if (dialog.isShowing) dialog.dismiss()
            }
        ) { _, _ ->
            dialog.positiveButton.isEnabled = true
            false
        }
    }

    /**
     * Left empty. Loading starts in initView and arrives through the parent model's LiveData.
     */
    override fun onLazyLoad() {
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cilIdentityData -> navigateToIdentity()

            // Gates run in this order: pending audit shows a toast, then the base-info and
            // identity checks, then an enabled Zx account shows a toast. Only after all of them
            // does it navigate.
            R.id.cilSettlementData -> {
                if (parentModel.isStatusPending()) {
                    ToastUtils.showShort("商户资料正在审核中不可进行修改，如需查看可预览资料进行浏览")
                    return
                }

                if (!checkBaseInfoFilled()) {
                    return
                }
                if (!checkIdentityComplete()) {
                    return
                }

                if (parentModel.isZxAccountEnabled()) {
                    ToastUtils.showShort("商户已参加特定银行活动，无法修改商户收款资料")
                    return
                }
                // Submitted or pending merchants get the settlement screen pushed on top. All
                // others go through navigateToPopRoute.
                if (parentModel.isSubmittedOrPending()) {
                    startFragmentNoResult("syt_agent://jinjian/fragment/settleInfo")
                } else {
                    navigateToPopRoute("syt_agent://jinjian/fragment/settleInfo")
                }

            }

            // Same gates as settlement minus the Zx account check, plus settlement completeness,
            // so pictures are reachable only once the earlier sections are filled.
            R.id.cilPictureData -> {
                if (parentModel.isStatusPending()) {
                    ToastUtils.showShort("商户资料正在审核中不可进行修改，如需查看可预览资料进行浏览")
                    return
                }
                if (!checkBaseInfoFilled()) {
                    return
                }
                if (!checkIdentityComplete()) {
                    return
                }
                if (!checkSettlementComplete()) {
                    return
                }
                if (parentModel.isSubmittedOrPending()) {
                    startFragmentNoResult("syt_agent://jinjian/fragment/pictureInfo")
                } else {
                    navigateToPopRoute("syt_agent://jinjian/fragment/pictureInfo")
                }
            }

            R.id.clStores -> {
                startFragmentNoResult("syt_agent://app/fragment/storesList") {
                    setBundle {
                        putString("merchant_id", parentModel.merchantId.value)
                        // The pass flag is true only when the status string equals "1". A null
                        // detail gives false.
                        putBoolean(
                            "merchant_pass_flag",
                            merchantDetail?.merchantBaseInfo?.status == "1"
                        )
                    }
                }
            }

            R.id.cilSettleType -> {
                val settleTypeList = arrayListOf(
                    SettleState(getString(R.string.scan_d_0)),
                    SettleState(getString(R.string.scan_d_1))
                )
                // Preselects the option matching settleState 0 or 1. Any other value, including
                // null, leaves nothing selected.
                val currentSelectType = when (parentModel.merchantDetail.value?.merchantBaseInfo?.settleState) {
                    0 -> settleTypeList[0]
                    1 -> settleTypeList[1]
                    else -> null
                }
                SingleChooseBottomSheetDialogFragment.newInstance(
                    settleTypeList,
                    currentSelectType,
                    { settleState, dialog ->
                        dialog.dismiss()
                        // Maps the chosen item back to 0 or 1 by equality with the list entries.
                        // An item matching neither returns from the lambda without calling
                        // handleSettleState, and the text is refreshed only when the result is
                        // non-null.
                        parentModel.handleSettleState(
                            when (settleState) {
                                settleTypeList[0] -> 0
                                settleTypeList[1] -> 1
                                else -> null
                            } ?: return@newInstance
                        ) {
                            if (it != null) updateSettleStateText()
                        }
                    },
                    null
                ).show(childFragmentManager, TAG)
            }

            R.id.selectLayoutDevices -> {
                startActivityNoResult("syt_agent://app/activity/storeDevicesActivity") {
                    setBundle {
                        putString("merchant_id", parentModel.merchantId.value)
                        // The shop type defaults to 1 when the detail or its shopType is null.
                        putInt("shop_type", merchantDetail?.merchantBaseInfo?.shopType?.toInt() ?: 1)
                    }
                }
            }

            R.id.selectLayoutRate -> {
                startActivityNoResult(MerchantRateUrls.instance.rateUrl) {
                    setBundle {
                        putString("merchant_id", parentModel.merchantId.value)
                        // Rates are editable unless the merchant is pending. A null merchantType
                        // is sent as the string "null" by toString.
                        putBoolean("editable", parentModel.isStatusPending().not())
                        putString("merchant_type", merchantDetail?.identityInfo?.merchantType.toString())
                    }
                }
            }

            R.id.buttonPreview -> {
                Log.e("devuser", "mDatabind.cilChildMerchantId.editView.text:" + mDatabind.cilLegalCardNo.editView.text)
                startFragmentNoResult("syt_agent://jinjian/fragment/previewInfo")
            }

            // Requires base info, identity, settlement and pictures, checked in that order, before
            // the confirm dialog appears.
            R.id.buttonOK -> {
                if (!checkBaseInfoFilled()) {
                    return
                }
                if (!checkIdentityComplete()) {
                    return
                }
                if (!checkSettlementComplete()) {
                    return
                }
                if (!checkPictureComplete()) {
                    return
                }
                // On success it shows the success dialog and posts SubmitAuditSuccessEvent. A
                // failure does nothing here.
                val onAudit = { isSuccess: Boolean ->
                    if (isSuccess) {
                        showSubmitSuccessDialog()
                        EventBusUtils.post(SubmitAuditSuccessEvent())
                    }
                }

                showSubmitConfirmDialog {
                    if (it) {
                        // Submitted or pending merchants are re-audited through simpleSubmitAudit (mode
                        // 1). Everything else goes through updateMerchantInfo, with mode 3 for
                        // business merchant types and mode 2 otherwise.
                        val mode =
                            if (parentModel.isSubmittedOrPending()) {
                                1
                            } else if (parentModel.isMerchantTypeBusiness()) {
                                3
                            } else {
                                2
                            }
                        when (mode) {
                            1 -> {
                                // While identityEdited is set, the re-audit proceeds only if
                                // bankInfoEdited is false. Without identityEdited it goes straight
                                // to checkMerchantInfo.
                                if (parentModel.identityEdited) {
                                    if (!parentModel.bankInfoEdited) {
                                        // Requires the merchant detail to be loaded, since !!
                                        // throws on null.
                                        if (checkMerchantInfo(parentModel.merchantDetail.value!!)) {
                                            // 提交审核
                                            parentModel.simpleSubmitAudit(
                                                parentModel.merchantId.value!!, onAudit
                                            )
                                        }
                                    }
                                } else {
                                    if (checkMerchantInfo(parentModel.merchantDetail.value!!)) {
                                        // 提交审核
                                        parentModel.simpleSubmitAudit(
                                            parentModel.merchantId.value!!, onAudit
                                        )
                                    }
                                }
                            }

                            2, 3 -> {
                                // Mode 2 sends "0" and mode 3 sends "1". Duplicate certificates
                                // are reported through showConfirmDialogCallBack, and success
                                // finishes the activity.
                                val realMode = if (mode == 2) "0" else "1"
                                // 编辑商户资料
                                parentModel.updateMerchantInfo(
                                    parentModel.merchantId.value!!,
                                    realMode,
                                    parentModel.merchantDetail.value!!,
                                    ::showConfirmDialogCallBack
                                ) { isSuccess ->
                                    if (isSuccess) requireActivity().finish()
                                }
                            }
                        }
                    }
                }
            }

            R.id.buttonOnlyPreview -> {
                startFragmentNoResult("syt_agent://jinjian/fragment/previewInfo")
            }

            R.id.btnRevokeAudit -> {
                // Requires merchantId to be set, since !! throws on null.
                fetchMerchantDetail(parentModel.merchantId.value!!)
            }
        }
    }

    override fun onDestroyView() {
        // clear disposes the countdown subscription but leaves the container usable, so a
        // recreated view can add to it again.
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
