/*
 * Lets the user view and edit a merchant's identity details inside the onboarding host: ID card
 * and licence pictures, validity dates, contact, bank and activity data. State is shared with
 * other screens through parentModel. buildIdentityFromViews turns the fields and views into a
 * SaasIdentity, which is used for validation, for submission through checkAndUpdateIdentityInfo,
 * for in-memory updates of merchantDetail and for comparison with a local draft. Drafts are kept
 * in StoreManager under an account:merchantId:identity key; they are written by cacheIdentity,
 * read in onLazyLoad and navigateBack, and cleared after parentModel reports a successful identity
 * update. Button visibility and back-navigation targets depend on merchantSubmitted,
 * isSubmittedOrPending and isIdentityComplete.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.fragment.identity

import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.android.router.ext.popOnly
import com.ixdevo.android.router.ext.popWithRoute
import com.ixdevo.android.router.ext.startFragmentNoResult
import com.ixdevo.common.loading.hiddenLoading
import com.ixdevo.common.loading.showLoading
import com.ixdevo.lib.permission.PermissionRequester
import com.ixdevo.lib.permission.PermissionScene
import com.ixdevo.shouyintongagent.bean.PicDetBean
import com.ixdevo.shouyintongagent.component.TopBar
import com.ixdevo.shouyintongagent.dialog.ManagerDialog
import com.ixdevo.shouyintongagent.foundation.kvstore.StoreManager
import com.ixdevo.shouyintongagent.jinjian.R
import com.ixdevo.shouyintongagent.jinjian.base.JinJianBaseFragment
import com.ixdevo.shouyintongagent.jinjian.base.previewImage
import com.ixdevo.shouyintongagent.jinjian.base.showIdTypeChooser
import com.ixdevo.shouyintongagent.jinjian.base.showSaveWarnDialog
import com.ixdevo.shouyintongagent.jinjian.bean.ActivityInfo
import com.ixdevo.shouyintongagent.jinjian.bean.ActivityInfoKt
import com.ixdevo.shouyintongagent.jinjian.component.dialog.MerchantTypeSelectDialog
import com.ixdevo.shouyintongagent.jinjian.controller.activity.JinJianHostActivity
import com.ixdevo.shouyintongagent.jinjian.controller.activity.popPopController
import com.ixdevo.shouyintongagent.jinjian.controller.activity.showRepeatCertificateDialog
import com.ixdevo.shouyintongagent.jinjian.controller.entity.SaasIdentity
import com.ixdevo.shouyintongagent.jinjian.controller.model.SaasSignedInfoIdentityModel
import com.ixdevo.shouyintongagent.jinjian.controller.model.checkAndUpdateIdentityInfo
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentSaasSignedIdentityInfoBinding
import com.ixdevo.shouyintongagent.session.UserInfoCache
import com.ixdevo.shouyintongagent.utils.ToastHelper

/**
 * The fragment is its own View.OnClickListener, so the views wired in initView all go to one
 * onClick that dispatches by view id.
 */
class SaasSignedInfoIdentityFragment : JinJianBaseFragment<SaasSignedInfoIdentityModel, FragmentSaasSignedIdentityInfoBinding>(R.layout.fragment_saas_signed_identity_info), View.OnClickListener {

    /**
     * 法定代表人/经办人信息
     */
    var idCardFrontUrl: String? = null//身份证正面
    var idCardBackUrl: String? = null//身份证反面
    /**
     * Goes into the SaasIdentity built from the views and is the image shown when the licence
     * preview is tapped.
     */
    var businessLicenseUrl: String? = null

    //联系人
    var contactName: String? = null
    //店铺信息
    var shopName: String? = null

    //银行信息
    var legalPersonCardNo: String? = null
    /**
     * Like the other bank and store fields here, this is passed unchanged into the SaasIdentity
     * built by buildIdentityFromViews.
     */
    var legalPersonPhone: String? = null
    var storeAddress: String? = null
    var bankAccount: String? = null //账号
    var bankName: String? = null  //银行
    var openingBranch: String? = null  //开户支行

    var wechatParticipateId: String? = null
    /**
     * Supplies the participate flag and activityId for the built identity; when it is null,
     * activityId is null.
     */
    var activityInfo: ActivityInfo? = null

    var merchantTypeDialog: MerchantTypeSelectDialog? = null

    /**
     * The accessors only read and write the backing field; they exist to satisfy the base-class
     * override.
     */
    override var managerDialog: ManagerDialog? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * Set to false while header pictures are being saved and back to true in the save callback.
     */
    private var headerFilled = false

    /**
     * Starts at -1. isMerchantTypeCertified compares it against 2 and 3, and it is passed into
     * every SaasIdentity built from the views.
     */
    var currentMerchantType: Number? = -1
    var currentMerchantChildType: Number? = 0
    /**
     * A value of 1 makes the ID card upload helpers receive true; the ID type chooser replaces it.
     */
    var currentCertificateType: Number? = 1
    /**
     * When this is 2, tapping the merchant type button shows an upgrade warning instead of the
     * type selector.
     */
    var mode = 1


    /**
     * The same key format is rebuilt in createObserver and cacheIdentity, so all three must change
     * together. If the account is "a" and the merchantId is "7", the key is "a:7:identity".
     */
    private fun readCachedIdentity(): SaasIdentity? {
        val cacheKey = "${UserInfoCache.getInstance().account}:${parentModel.merchantId.value}:identity"
        return StoreManager.getInstance().get(cacheKey, SaasIdentity::class.java)
    }

    /**
     * 填充图片信息
     */
    fun createPicDetBean(type: String, url: String, picState : Int = 1) : PicDetBean {
        // picState defaults to 1, so callers that pass only a type and a URL get state 1.
        return PicDetBean(type, url).apply {
            this.picState = picState
        }
    }

    /**
     * 填充头部商户信息
     */
    fun fillHeaderMerchantData() {
        // Collects only the header pictures that are non-empty and differ from the picture this
        // screen already holds.
        val arrayList = ArrayList<PicDetBean>()
        parentModel.headMerchantDetail.value?.let { headMerchantDetail ->
            if (!TextUtils.isEmpty(headMerchantDetail.merchantPic?.idcardFront)) {
                if (idCardFrontUrl != headMerchantDetail.merchantPic?.idcardFront) {
                    arrayList.add(createPicDetBean("idcardFront", headMerchantDetail.merchantPic?.idcardFront!!))
                }
            }
            if (!TextUtils.isEmpty(headMerchantDetail.merchantPic?.idcardBack)) {
                if (idCardBackUrl != headMerchantDetail.merchantPic?.idcardBack) {
                    arrayList.add(createPicDetBean("idcardBack", headMerchantDetail.merchantPic?.idcardBack!!))
                }
            }
            if (!TextUtils.isEmpty(headMerchantDetail.merchantPic?.businessLicense)) {
                if (businessLicenseUrl != headMerchantDetail.merchantPic?.businessLicense) {
                    arrayList.add(createPicDetBean("businessLicense", headMerchantDetail.merchantPic?.businessLicense!!))
                }
            }
            // A save request is sent only when at least one picture differs; if none differ, the
            // header identity is still bound below.
            if (arrayList.isNotEmpty()) {
                headerFilled = false
                // The !! assumes the merchant id is loaded by the time the checkbox can be ticked.
                mViewModel.requestSavePics(
                    parentModel.merchantId.value!!,
                    arrayList, block = {
                        headerFilled = true
                    })
            }
            // This runs whether or not pictures were sent, so the header data overwrites the form
            // as soon as the checkbox is checked.
            bindIdentity(headMerchantDetail.transformSaasIdentity())
        }
    }

    /**
     * Submits only after validateIdentity passes; the callback shows the repeat-certificate dialog
     * with the same params that were sent.
     */
    fun submitData() {
        val saasIdentity = buildIdentityFromViews()
        if (validateIdentity(saasIdentity)) {
            val params = saasIdentity.transformLocalToUpdateIdentityHashMap()
            // The cast turns the transformed map into the HashMap type that
            // checkAndUpdateIdentityInfo takes.
            parentModel.checkAndUpdateIdentityInfo(params as HashMap<String, Any>) {
                (requireActivity() as JinJianHostActivity).showRepeatCertificateDialog(it, params)
            }
        }
    }



    override fun createObserver() {
        // The update result is shared, so only the value "identity" belongs to this screen; any
        // other value is ignored here.
        parentModel.updateIdentitySuccess.observe(this) {
            if (it == "identity") {
                ToastHelper.showToast(getString(R.string.save_success))
                val cacheKey = "${UserInfoCache.getInstance().account}:${parentModel.merchantId.value}:identity"
                // The draft is removed after a successful save, so a later visit does not bring
                // back stale edits.
                StoreManager.getInstance().put(cacheKey, null)
                startFragmentNoResult("syt_agent://jinjian/fragment/settleInfo")
            }
        }
        // Only submitted merchants observe the original detail. Each emission rebinds the form and
        // hides the loading indicator that onLazyLoad showed.
        if (parentModel.merchantSubmitted) {
            var currentData: SaasIdentity? = null
            parentModel.originMerchantDetail.observe(this) {
                currentData = it.transformSaasIdentity()
                bindIdentity(currentData!!)
                hiddenLoading()
            }
        }
    }

    /**
     * Reads every field into a new SaasIdentity each time it is called; navigateBack relies on
     * this to compare the current input with a stored one.
     */
    fun buildIdentityFromViews() = mDatabind.run {
        val name = itemIdCardNo.editText
        val idNumber = itemIdCardName.editText.trim()
        val idValidityStart = tvIdCardValidityStartDate.text.toString()
        // The end date is taken from the view's tag rather than its text; an empty string stands
        // for an unset tag.
        val idValidityEnd = if (tvIdCardValidityEndDate.tag == null) "" else tvIdCardValidityEndDate.tag as String
        val identityPhone = itemMerchantShortName.editText
        val identityEmail = itemMcc.editText
        val identityAddress = itemBusinessLicenseNo.editText
        val businessLicenseNumber = itemBusinessLicenseName.editText
        val industry = etAddress.text.toString()

        val activityParticipate = ActivityInfoKt.getParticipate(activityInfo)
        val activityId = activityInfo?.activityId

        // The constructor is positional, so this argument order has to match SaasIdentity exactly;
        // the two nulls fill the slots after businessLicenseUrl.
        SaasIdentity(
            parentModel.merchantId.value!!,
            currentMerchantType, currentMerchantChildType, currentCertificateType,
            name, idNumber, idCardFrontUrl, idCardBackUrl, idValidityStart, idValidityEnd,
            identityPhone, contactName, identityEmail, identityAddress, businessLicenseNumber, businessLicenseUrl, null, null, legalPersonCardNo,
            legalPersonPhone, storeAddress, bankAccount, bankName,
            openingBranch, industry, activityParticipate, activityId
        )
    }

    /**
     * Returns true only when merchantType is 1 and currentMerchantType is 2 or 3.
     */
    fun isMerchantTypeCertified(): Boolean {
        // When the original detail or its merchantType is missing, this falls back to 0, so the
        // method returns false.
        val currentAuthType = parentModel.originMerchantDetail.value?.identityInfo?.merchantType?.toInt() ?: 0
        if (currentAuthType == 1) {
            if (currentMerchantType?.toInt() == 2) {
                return true
            } else if (currentMerchantType?.toInt() == 3) {
                return true
            }
        }
        return false
    }

    /**
     * 返回时将当前输入与本地缓存（无缓存时与原始商户数据）比较，有改动则提示保存，否则返回对应页面
     */
    fun navigateBack() {
        // A complete identity leaves the screen where it is; handleBackPress and onLeftClick call
        // popOnly for that case instead.
        if (parentModel.isIdentityComplete()) {
            return
        }

        // Current input is compared with the cached draft first. Only when no draft exists is it
        // compared with merchantDetail.
        val cachedIdentity = readCachedIdentity()
        if (cachedIdentity != null) {

            Log.e("alex-cache", "cache-onBack:" + readCachedIdentity())

            // The != calls SaasIdentity.equals. Any difference from the draft prompts the user to
            // save, and confirming stores the current input as the new draft.
            if (buildIdentityFromViews() != cachedIdentity) {
                Log.e("alex-cache", "local-onBack:" + buildIdentityFromViews())
                showSaveWarnDialog() {
                    cacheIdentity()
                }
            } else {
                // Without changes the screen pops back to one of two routes: the new-store base
                // page when identityEdited is set, otherwise the detail info page.
                if (parentModel.identityEdited) {
                    popWithRoute("syt_agent://jinjian/fragment/newAddStoreBase")
                } else {
                    popWithRoute("syt_agent://jinjian/fragment/jinJianDetailInfo")
                }
            }
        } else {
            // If there is no draft and merchantDetail is null, the right side is null and never
            // equals the built identity, so the save prompt is shown.
            if (buildIdentityFromViews() == parentModel.merchantDetail.value?.transformSaasIdentity()) {

                Log.e("alex-cache", "cache-net-onBack:" + readCachedIdentity())
                Log.e("alex-cache", "net-onBack:" + parentModel.merchantDetail.value?.transformSaasIdentity())

                if (parentModel.identityEdited) {
                    popWithRoute("syt_agent://jinjian/fragment/newAddStoreBase")
                } else {
                    popWithRoute("syt_agent://jinjian/fragment/jinJianDetailInfo")
                }
            } else {
                showSaveWarnDialog() {
                    cacheIdentity()
                }
            }
        }
    }

    /**
     * Changes only the in-memory merchantDetail. Nothing is sent to the server here, and nothing
     * happens if validation fails.
     */
    fun saveModifiedIdentity() {
        val saasIdentity = buildIdentityFromViews()
        if (validateIdentity(saasIdentity)) {
            Log.e("alex ssssssss", saasIdentity.businessLicenseFront.toString())

            parentModel.refreshMerchantDetail(
                if (isMerchantTypeCertified()) {
                    parentModel.merchantDetail.value?.resetIdentityInfoInUpgrade(saasIdentity)
                } else {
                    parentModel.merchantDetail.value?.resetIdentityInfo(saasIdentity)
                }
            )
            ToastHelper.showToast("修改成功，请确认后可提交审核")
            popPopController()
        }
    }

    /**
     * 本地缓存已修改的识别信息
     */
    fun cacheIdentity(){
        // Stores the whole current input, replacing any earlier draft under the same key.
        val saasIdentity = buildIdentityFromViews()
        Log.e("alex-cache", "cache:$saasIdentity")
        val cacheKey = "${UserInfoCache.getInstance().account}:${parentModel.merchantId.value}:identity"
        StoreManager.getInstance().put(cacheKey, saasIdentity)
    }

    override fun isBackCallbackEnabled(): Boolean {
        return true
    }

    /**
     * Uses the same branching as the top bar's left button: submitted merchants close the host
     * activity, submitted or pending flows with an incomplete identity go through navigateBack,
     * complete ones pop, and the normal flow pops the controller.
     */
    override fun handleBackPress() {
        super.handleBackPress()
        if (parentModel.merchantSubmitted) {
            requireActivity().finish()
        } else {
            if (parentModel.isSubmittedOrPending()) {
                if (!parentModel.isIdentityComplete()) {
                    navigateBack()
                } else {
                    popOnly()
                }
            } else {
                popPopController()
            }
        }
    }

    override fun initView() {
        // Stops setup when ensureMerchantInfo fails, so none of the listeners or visibility rules
        // below are applied.
        if (!ensureMerchantInfo()) return

        mDatabind.apply {
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // Only checking the box copies the header merchant's data; unchecking it does
                    // not undo the copy.
                    fillHeaderMerchantData()
                }
            }
            // Limits this item's input to 15 characters.
            itemMerchantShortName.editView.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(15)))
            ivIdCardFront.setOnClickListener(this@SaasSignedInfoIdentityFragment)
            layoutIdCardFrontEmpty.setOnClickListener(this@SaasSignedInfoIdentityFragment)
            textUploadAgainCertificateFront.setOnClickListener(this@SaasSignedInfoIdentityFragment)
            ivIdCardBack.setOnClickListener(this@SaasSignedInfoIdentityFragment)
            layoutIdCardBackEmpty.setOnClickListener(this@SaasSignedInfoIdentityFragment)
            textUploadAgainCertificateBack.setOnClickListener(this@SaasSignedInfoIdentityFragment)
            ivBusinessLicense.setOnClickListener(this@SaasSignedInfoIdentityFragment)
            layoutBusinessLicenseEmpty.setOnClickListener(this@SaasSignedInfoIdentityFragment)
            ivReUploadLicense.setOnClickListener(this@SaasSignedInfoIdentityFragment)

            tvIdCardValidityStartDate.setOnClickListener(this@SaasSignedInfoIdentityFragment)
            tvIdCardValidityEndDate.setOnClickListener(this@SaasSignedInfoIdentityFragment)

            itemCertificateType.setOnClickListener(this@SaasSignedInfoIdentityFragment)
            itemMcc.setOnClickListener(this@SaasSignedInfoIdentityFragment)
            itemRegion.setOnClickListener(this@SaasSignedInfoIdentityFragment)
            buttonDoSave.setOnClickListener(this@SaasSignedInfoIdentityFragment)
            ivParticipateWxHelp.setOnClickListener(this@SaasSignedInfoIdentityFragment)
            tvParticipateAction.setOnClickListener(this@SaasSignedInfoIdentityFragment)

            //点击商户主体类型
           itemMerchantType.setRightButtonOnclickListener { v ->
                if (mode == 2) {
                    showUpgradeWarnDialog()
                } else {
                    showMerchantTypeSelectDialog(true)
                }
            }

            topBar.setTopBarClickListener(object : TopBar.TopBarClickListener {
                override fun onLeftClick(v: View) {
                    if (parentModel.merchantSubmitted) {
                        requireActivity().finish()
                    } else {
                        if (parentModel.isSubmittedOrPending()) {
                            if (!parentModel.isIdentityComplete()) {
                                navigateBack()
                            } else {
                                this@SaasSignedInfoIdentityFragment.popOnly()
                            }
                        } else {
                            popPopController()
                        }
                    }
                }

                override fun onRightClick(v: View) {
                    // In the normal flow the right button applies the edits to merchantDetail. In
                    // a submitted or pending flow it only saves a local draft.
                    if (!parentModel.isSubmittedOrPending()) {
                        saveModifiedIdentity()
                    } else {
                        cacheIdentity()
                        ToastUtils.showShort("数据已保存")
                    }
                }
            })

            // Submitted merchants get a submit button; the normal flow hides it and shows a close
            // icon; other flows show it with its default text.
            if (parentModel.merchantSubmitted) {
                buttonDoSave.visibility = View.VISIBLE
                buttonDoSave.text = "提交审核"
            } else {
                if (!parentModel.isSubmittedOrPending()) { //普通开户流程
                    buttonDoSave.visibility = View.GONE
                    topBar.setLeftImageView(R.drawable.ic_close_black)
                } else {
                    buttonDoSave.visibility = View.VISIBLE
                }
            }

            // The right action is hidden once nothing can be saved: for submitted merchants, or
            // for submitted or pending flows whose identity is already complete.
            if (parentModel.merchantSubmitted || (parentModel.isSubmittedOrPending() && parentModel.isIdentityComplete())) {
                topBar.setRightTextVisible(View.GONE)
            } else {
                topBar.setRightTextVisible(View.VISIBLE)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivCertificateFront -> {
                previewImage(idCardFrontUrl)
            }

            R.id.imageUploadCertificateFront,
            R.id.textUploadAgainCertificateFront -> {
                // The second argument is true only when currentCertificateType is 1.
                uploadIdentityFrontPicture(currentCertificateType?.toInt() == 1)
            }

            R.id.ivCertificateBack -> {
                previewImage(idCardBackUrl)
            }

            R.id.imageUploadCertificateBack,
            R.id.textUploadAgainCertificateBack -> {
                uploadIdentityBackPicture(currentCertificateType?.toInt() == 1)
            }

            R.id.ivLicense -> {
                previewImage(businessLicenseUrl)
            }

            R.id.imageUploadLicenseFront,
            R.id.ivReUploadLicense -> {
                // The licence upload starts only after the business-licence permission scene is
                // granted; a refusal does nothing.
                PermissionRequester.request(requireActivity(), PermissionScene.REGISTER_BUSINESS_LICENSE) { granted ->
                    if (granted) {
                        uploadLicenseFrontPicture()
                    }
                }
            }

            R.id.tvIdCardValidityStartDate -> {
                selectIdCardValidityStartDate()
            }

            R.id.tvIdCardValidityEndDate -> {
                selectIdCardValidityEndDate()
            }

            R.id.cilMerchantCardType -> {
                showIdTypeChooser() {
                    // The chosen ID type goes into currentCertificateType before the labels are refreshed,
                    // so they reflect the new type.
                    currentCertificateType = it
                    setupCertificateLabels()
                }
            }

            R.id.cilMerchantIndustry -> {
                selectIndustry()
            }

            R.id.cilMerchantRegion -> {
                selectArea()
            }

            R.id.ivParticipateWxHelp -> {
                showTipDialog()
            }

            R.id.tvModifyParticipateWx -> {
                showChooseActivityDialog()
            }

            R.id.buttonDoSave -> {
                // For submitted merchants the edits are applied to merchantDetail first, then the
                // whole detail is uploaded, and the host activity closes on success.
                if (parentModel.merchantSubmitted) {
                    saveModifiedIdentity()
                    showLoading("数据提交中")
                    // The !! requires merchantDetail to be loaded; "0" is passed as is to
                    // uploadMerchant.
                    parentModel.uploadMerchant("0",parentModel.merchantDetail.value!!){
                        hiddenLoading()
                        if (it) {
                            requireActivity().finish()
                        }
                    }
                } else {
                    submitData()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onLazyLoad() {
        // The loading indicator shown here is hidden by the originMerchantDetail observer set up
        // in createObserver.
        if (parentModel.merchantSubmitted) {
            showLoading("数据加载中")
        } else {
            val merchantIdentity = parentModel.merchantDetail.value?.transformSaasIdentity()
            var cachedIdentity = readCachedIdentity()

            var identity = merchantIdentity
            // A stored draft replaces the merchant data only while the identity is incomplete.
            if (cachedIdentity != null && !parentModel.isIdentityComplete()) {
                // The copy, not the object read from the store, has its three picture URLs
                // cleared, so those URLs are not bound from the draft.
                identity = cachedIdentity.copy()?.apply {
                    idCardFrontUrl = null
                    idCardBackUrl = null
                    businessLicenseFront = null
                }
            }
            identity?.let { bindIdentity(it) }
        }
    }

    override fun onLazyLoadDelay(): Long {
        // Returns a fixed delay of 10 for the base class's lazy-load call.
        return 10
    }

    companion object

}
