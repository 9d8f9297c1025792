/*
 * Shared state and network actions for a multi-step merchant onboarding flow. The flow covers
 * loading merchant detail, editing identity, settlement and picture data, checking bank cards,
 * switching settlement state and submitting for audit. Loaded detail is kept twice.
 * originMerchantDetail holds the server copy, which most status checks read. merchantDetail holds
 * data.copy() for the edit screens, which isAgentAuthorized and simpleSubmitAudit read. Each
 * action runs in viewModelScope and calls a SaasApiProvider service, awaiting through
 * awaitWithArgs. A null response is shown as a network error, and a response that is not isSucceed
 * shows its message. Results reach the UI through LiveData fields or callback lambdas.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.ixdevo.common.loading.hiddenLoading
import com.ixdevo.common.loading.showLoading
import com.ixdevo.shouyintongagent.bean.PicDetBean
import com.ixdevo.shouyintongagent.bean.response.BaseBean
import com.ixdevo.shouyintongagent.bean.response.ChildAuthVerifyBean
import com.ixdevo.shouyintongagent.bean.response.DataBean
import com.ixdevo.shouyintongagent.jinjian.bean.ActivityInfo
import com.ixdevo.shouyintongagent.jinjian.bean.CheckIdcardInfo
import com.ixdevo.shouyintongagent.jinjian.bean.ElectronicContractResponse
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailResponse
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantXSHFBean
import com.ixdevo.shouyintongagent.jinjian.bean.PayVerifyAccessBean
import com.ixdevo.shouyintongagent.jinjian.bean.RegisterInfo
import com.ixdevo.shouyintongagent.jinjian.bean.StatusIntBean
import com.ixdevo.shouyintongagent.jinjian.controller.entity.SaasSettlement
import com.ixdevo.shouyintongagent.jinjian.api.SaasApiProvider
import com.ixdevo.shouyintongagent.business.net.RequestParams
import com.ixdevo.shouyintongagent.utils.DateUtils
import com.ixdevo.shouyintongagent.utils.ToastHelper
import com.ixdevo.shouyintongagent.viewmodel.ThrowableViewModel
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 进件共享数据
 */
class JinJianModel : ThrowableViewModel() {
    /**
     * 注册步骤
     */
    val childStoreRegisterStepUpdate by lazy { UnPeekLiveData<Int>() }
    /**
     * Starts at 1 and is never changed in this class; whatever screen drives registration updates
     * it.
     */
    var registerStep: Int? = 1

    /**
     * Default merchant id for the requests that take no id argument: XSHF loading, wechat/alipay
     * access checks, settle-state changes, the scan opening in insertChildMerchant, and the
     * merchantId entry added in realUploadMerchant. If it is unset, those requests receive null.
     */
    val merchantId by lazy { MutableLiveData<String>() }
    val headMerchantId by lazy { MutableLiveData<String>() }
    /**
     * Set to "identity" only after updateMerchantIdentityInfo has saved identity data and reloaded
     * the merchant detail.
     */
    val updateIdentitySuccess by lazy { UnPeekLiveData<String>() }

    /**
     * 更新结算信息
     * settlement 结算
     */
    val updateSettlementSuccess by lazy { UnPeekLiveData<String>() }
    /**
     * Set to true only when insertChildMerchant's shop audit submission succeeds.
     */
    val updateChildMerchantInsertSuccess by lazy { UnPeekLiveData<Boolean>() }
    /**
     * Filled by getMerchantInfo when isHeadMerchant is true. It is kept apart from the child
     * merchant pair below.
     */
    val headMerchantDetail by lazy { MutableLiveData<MerchantDetailResponse>() }
    /**
     * Working copy for edit screens. getMerchantInfo and updateMerchantIdentityInfo set it to a
     * copy() of the loaded detail, and refreshMerchantDetail replaces it directly.
     */
    val merchantDetail by lazy { MutableLiveData<MerchantDetailResponse>() }
    val originMerchantDetail by lazy { MutableLiveData<MerchantDetailResponse>() }

    /**
     * Set only when authorizeOrCheck receives a successful response with non-null data.
     */
    val childAuthVerify by lazy { MutableLiveData<ChildAuthVerifyBean>() }
    val merchantXSHFData by lazy { MutableLiveData<MerchantXSHFBean>() }
    val wechatVerifyAccessData by lazy { MutableLiveData<PayVerifyAccessBean>() }
    val alipayVerifyAccessData by lazy { MutableLiveData<PayVerifyAccessBean>() }

    /**
     * Set to true after modifyXSHFActivityType succeeds. It is never reset here.
     */
    val updateXSHFSuccess by lazy { MutableLiveData<Boolean>() }

    /**
     * Cleared to null when insertChildMerchant's shop submission succeeds.
     */
    var registerInfo: RegisterInfo? = null
    var identityEdited: Boolean = false
    var bankInfoEdited: Boolean = false
    var settlement: SaasSettlement? = null
    var childMerchantInserted: Boolean = false
    var electronicContract: ElectronicContractResponse? = null
    var merchantSubmitted: Boolean = false
    var identityVerified: Boolean = false
    /**
     * Cache for loadWxActivityInfo. It is filled only on a successful response, so a failed load
     * is retried on the next call.
     */
    private var activityInfoList: List<ActivityInfo>? = null
    /**
     * When true, simpleSubmitAudit and insertChildMerchant first call openScanS0 with "1" and stop
     * if that call fails.
     */
    var openScanEnabled = false

    //商户认证
    fun authorizeOrCheck(headMerchantId: String, verifyCode: String? = null) {
        // A null verifyCode is still put into the request params. A null response, a failed
        // response or null data leaves childAuthVerify untouched, with no toast.
        viewModelScope.launch {
            requestAuthorizeOrCheck(headMerchantId, verifyCode)?.let { dataBean ->
                Log.e("alice", "authorizeOrCheck$dataBean")
                if (dataBean.isSucceed && dataBean.data != null) {
                    childAuthVerify.value = dataBean.data
                }
            }
        }
    }

    fun loadMerchantXSHF() {
        viewModelScope.launch {
            // The let block evaluates to Unit, so the elvis branch runs only when the service call
            // or the await gives null. A response that is not isSucceed is ignored without a
            // message.
            SaasApiProvider.getService().getMerchantXSHF(merchantId.value)?.awaitWithArgs(this) ?.let {
                if (it.isSucceed) {
                    merchantXSHFData.value = it.data
                }
            }?: kotlin.run {
                ToastHelper.showToast("网络异常，请稍后重试")
            }
        }
    }

    suspend fun loadWxActivityInfo(): List<ActivityInfo>? {
        // Cache hit returns immediately, without the loading dialog or a request.
        activityInfoList?.let { return it }
        showLoading()
        val bean = SaasApiProvider.getService().wxActivityList()?.awaitWithArgs(this)
        hiddenLoading()
        var list: List<ActivityInfo>? = null
        if (bean == null || !bean.isSucceed) {
            ToastHelper.showToast(bean?.message ?: "网络异常，请稍后重试")
        } else {
            // A successful response with null data is cached as an empty list, so callers can tell
            // "no activities" (empty) from "request failed" (null).
            list = bean.data ?: emptyList()
            activityInfoList = list
        }
        return list
    }

    fun wechatVerifyAccess() {
        viewModelScope.launch {
            SaasApiProvider.getService().wechatVerifyAccess(merchantId.value)?.awaitWithArgs(this) ?.let {
                if (it.isSucceed) {
                    wechatVerifyAccessData.value = it.data
                }
            }?: kotlin.run {
                ToastHelper.showToast("网络异常，请稍后重试")
            }
        }
    }

    fun alipayVerifyAccess() {
        viewModelScope.launch {
            SaasApiProvider.getService().alipayVerifyAccess(merchantId.value)?.awaitWithArgs(this) ?.let {
                if (it.isSucceed) {
                    alipayVerifyAccessData.value = it.data
                }
            }?: kotlin.run {
                ToastHelper.showToast("网络异常，请稍后重试")
            }
        }
    }

    suspend fun judgeCardType(account: String?): Boolean {
        // Empty or null account returns false without a request or toast.
        if (TextUtils.isEmpty(account)) {
            return false
        }
        // The card number is sent as bankCardAccount. The result is true only for a non-null,
        // isSucceed response; every other case toasts and returns false.
        val bean = SaasApiProvider.getService().judgeCardType(RequestParams().put("bankCardAccount", account).toRequestBody())?.awaitWithArgs(this)
        return if (bean == null) {
            ToastHelper.showToast("网络异常，请稍后重试")
            false
        } else if (bean.isSucceed) {
            true
        } else {
            ToastHelper.showToast(bean.message)
            false
        }
    }

    fun refreshMerchantDetail(bean: MerchantDetailResponse?) {
        // Replaces only the working copy; originMerchantDetail and the status checks that read it
        // are not affected.
        merchantDetail.value = bean
        Log.e("alice",  "JinJianModel.class->refreshMerchantDetail:${merchantDetail.value}")
    }

    fun isSubmittedOrPending(): Boolean {
        // True when status is "4", or when status is "2" with subState "2". Any other status, or
        // no loaded detail, gives false. For example, status "2" with subState "1" gives false
        // here but true in isSubStateActive.
        return originMerchantDetail.value?.let {
            if (it.merchantBaseInfo?.status == "4") {
                true
            } else if (it.merchantBaseInfo?.status == "2") {
                it.merchantBaseInfo?.subState == "2"
            } else false
        } ?: false
    }

    fun isHeadShop(): Boolean {
        // No loaded detail counts as not a head shop.
        return originMerchantDetail.value?.isHeaderShop() ?: false
    }

    fun isStatusPending(): Boolean {
        return originMerchantDetail.value?.merchantBaseInfo?.status == "0"
    }

    fun isStatusApproved(): Boolean {
        return originMerchantDetail.value?.merchantBaseInfo?.status == "1"
    }

    fun isSubStateActive(): Boolean {
        // True when status is "1", or when status is "2" with subState "1". With no loaded detail
        // the result is false.
        return originMerchantDetail.value?.let {
            if (it.merchantBaseInfo?.status == "1") {
                true
            } else if (it.merchantBaseInfo?.status == "2") {
                it.merchantBaseInfo?.subState == "1"
            } else false
        } ?: false
    }

    fun isMerchantTypeBusiness(): Boolean {
        // True only when the saved merchantType is 1 and the edited merchantDetail now has type 2
        // or 3. For example, saved 1 and edited 2 gives true, while saved 2 and edited 3 gives
        // false. toInt() throws if merchantType is not numeric.
        return if (originMerchantDetail.value?.identityInfo?.merchantType?.toInt()== 1) {
            if (merchantDetail.value?.identityInfo?.merchantType?.toInt() == 2) {
                true
            } else if (merchantDetail.value?.identityInfo?.merchantType?.toInt() == 3) {
                true
            } else false
        } else false
    }

    fun handleSettleState(value: Int?, callback: (_settleState: Int?) -> Unit) {
        // Before submission/pending, a change is sent only when the sub-state is active and the
        // requested value is 1, through closeSettleD0. In every other pre-submission case no
        // request is made and callback is never invoked. Once submitted or pending, any value is
        // sent through selectSettleState.
        when {
            !isSubmittedOrPending() -> {
                if (isSubStateActive()) {
                    if (1 == value) {
                        closeSettleD0(callback)
                    }
                }
            }
            else -> {
                selectSettleState(value, callback)
            }
        }
    }

    fun isIdentityComplete(): Boolean {
        // Requires identityInfo to be present before asking the transformed identity whether it is
        // complete. No loaded detail gives false.
        return originMerchantDetail.value?.run {
            identityInfo != null && transformSaasIdentity().isComplete()
        } ?: false
    }

    fun isSettlementComplete(): Boolean {
        return originMerchantDetail.value?.run {
            settlementInfo != null && transformSaasSettlement().isComplete()
        } ?: false
    }

    fun isAgentAuthorized(): Boolean {
        // Reads the working copy. All three conditions must hold: agentOpenAuthContract 1,
        // merchantType 2 and certificateType 1.
        return merchantDetail.value?.run {
            merchantBaseInfo?.agentOpenAuthContract?.toInt() == 1
                    && identityInfo?.merchantType?.toInt() == 2
                    && identityInfo?.certificateType?.toInt() == 1
        } ?: false
    }

    val currentElectronicContract: ElectronicContractResponse?
        get() = originMerchantDetail.value?.run {
            this.electronicContract
        }

    fun updateElectronicContract(electronicContractResponse: ElectronicContractResponse?) {
        // Mutates the object already inside originMerchantDetail without reassigning value, so
        // observers are not notified. It does nothing when no detail is loaded.
        originMerchantDetail.value?.electronicContract = electronicContractResponse
    }

    fun isSettleAuthRequired(): Boolean {
        return originMerchantDetail.value?.run {
            // True only for settleType 1 combined with authType 2. Missing settlement info gives
            // false.
            settlementInfo?.settleType?.toInt() == 1
                    && settlementInfo?.authType?.toInt() == 2
        } ?: false
    }

    fun isPicComplete(): Boolean {
        // Same pattern as the identity and settlement checks: the picture block must exist and its
        // transformed form must report complete.
        return originMerchantDetail.value?.run {
            merchantPic != null && transformSaasPicture().isComplete()
        } ?: false
    }

    /**
     * 已保存的身份证有效期已过（长期有效或没有结束日期的不算过期）
     */
    fun isIdCardExpired(): Boolean {
        // Empty end dates and the forever marker recognised by DateUtils count as not expired.
        val end = originMerchantDetail.value?.identityInfo?.idCardEndDate
        if (TextUtils.isEmpty(end) || DateUtils.isForeverDateString(end)) {
            return false
        }
        // Both dates go through the same DateUtils.formatDay, and the strings are compared with <.
        // So expiry is judged by day, and an end date equal to today is not expired, provided that
        // format sorts in date order.
        return DateUtils.formatDay(DateUtils.parseDay(end)) < DateUtils.formatDay(java.util.Date())
    }

    fun isZxAccountEnabled(): Boolean {
        return originMerchantDetail.value?.merchantBaseInfo?.zxAccount == "1"
    }

    fun canSubmitAudit(): Boolean {
        // Allowed when already submitted or pending, or when the sub-state is active and the saved
        // settleState is 0.
        return isSubmittedOrPending() || (isSubStateActive()
                && originMerchantDetail.value?.merchantBaseInfo?.settleState?.toInt() == 0)
    }

    private fun selectSettleState(value: Int?, callback: (_settleState: Int?) -> Unit) {
        // On success, the new value is written into both the working copy and the saved snapshot.
        // This keeps simpleSubmitAudit's comparison of the two from sending the change again. The
        // callback gets the value on success and null on any failure, always after the loading
        // dialog is hidden.
        viewModelScope.launch {
            showLoading("提交中...")
            val bean = SaasApiProvider.getService().selectSettleState(merchantId.value, value)?.awaitWithArgs(this)
            if (bean == null) {
                hiddenLoading()
                ToastHelper.showToast("网络异常")
                callback(null)
            } else {
                if (bean.isSucceed) {
                    hiddenLoading()
                    merchantDetail.value?.merchantBaseInfo?.settleState = value
                    originMerchantDetail.value?.merchantBaseInfo?.settleState = value
                    callback(value)
                } else {
                    hiddenLoading()
                    ToastHelper.showToast(bean.message)
                    callback(null)
                }
            }
        }
    }

    private fun closeSettleD0(callback: (_settleState: Int?) -> Unit) {
        // Mirrors selectSettleState but always records settleState 1 in both detail objects and
        // reports 1 to the callback on success.
        viewModelScope.launch {
            showLoading("提交中...")
            val bean = SaasApiProvider.getService().closeSettleD0(merchantId.value)?.awaitWithArgs(this)
            if (bean == null) {
                hiddenLoading()
                ToastHelper.showToast("网络异常")
                callback(null)
            } else {
                if (bean.isSucceed) {
                    hiddenLoading()
                    merchantDetail.value?.merchantBaseInfo?.settleState = 1
                    originMerchantDetail.value?.merchantBaseInfo?.settleState = 1
                    callback(1)
                } else {
                    hiddenLoading()
                    ToastHelper.showToast(bean.message)
                    callback(null)
                }
            }
        }
    }

    suspend fun cardCheck(
        merchantId: String?,
        name: String,
        idCard: String,
        bankAccount: String
    ): StatusIntBean? {
        // Returns the raw response, or null, for the caller to judge. Both updateMerchantInfo and
        // simpleSubmitAudit accept a card only when it is isSucceed and has status 1.
        return SaasApiProvider.getService().cardCheck(                RequestParams()
            .put("merchantId", merchantId)
            .put("name", name)
            .put("idCard", idCard)
            .put("bankAccount", bankAccount)
            .toRequestBody())?.awaitWithArgs(this)
    }

    suspend fun checkIdcardAndLicense(
        merchantId: String,
        idcard: String?,
        license: String?
    ): CheckIdcardInfo? {
        return SaasApiProvider.getService().checkIdcardAndLicense(merchantId, idcard, license)?.awaitWithArgs(this)
    }

    private suspend fun requestUpdateIdentityInfo(hashMap: HashMap<String, Any>): BaseBean? {
        // The map is serialized with Gson as JSON. realUploadMerchant, updateIdentityInfo and
        // updateMerchantIdentityInfo all post through this updateIdentityInfo endpoint.
        val body = RequestBody.create(MediaType.parse("application/json"), Gson().toJson(hashMap))
        return SaasApiProvider.getService().updateIdentityInfo(body)?.awaitWithArgs(this)
    }

    private suspend fun requestMerchantDetail(merchantId: String): DataBean<MerchantDetailResponse>? {
        Log.e("alice request-params", "getMerchantInfo() merchantId: $merchantId")
        return SaasApiProvider.getService().getMerchantDetail(merchantId)?.awaitWithArgs(this)
    }

    private suspend fun openScan(shopId: String?): BaseBean? {
        // The second argument is always "1" here.
        return SaasApiProvider.getService().openScanS0(shopId, "1")?.awaitWithArgs(this)
    }

    private suspend fun requestAuthorizeOrCheck(headMerchantId: String, verifyCode: String?): DataBean<ChildAuthVerifyBean>? {
        return SaasApiProvider.getService().authorizeOrCheck(RequestParams()
            .put("headMerchantId", headMerchantId)
            .put("verifyCode", verifyCode)
            .toRequestBody())?.awaitWithArgs(this)
    }

    fun updateMerchantInfo(
        merchantId: String,
        operateType: String,
        merchantDetail: MerchantDetailResponse,
        checkIdcardAndLicenseBlock: (List<String>, String, (Boolean) -> Unit) -> Unit,
        callback: (Boolean) -> Unit
    ) {
        // Nothing happens, and callback is never invoked, unless at least one of the identity,
        // settlement or picture blocks reports complete.
        val merchantIdentityInfo = merchantDetail.transformSaasIdentity()
        val merchantBankInfo = merchantDetail.transformSaasSettlement()
        val merchantPic = merchantDetail.transformSaasPicture()
        if (merchantIdentityInfo.isComplete() || merchantPic.isComplete() || merchantBankInfo.isComplete()) {
            viewModelScope.launch {
                val bankCardAccount = merchantBankInfo.bankCardAccount
                // For settleType 1, the card check uses the card holder and the non-legal-person
                // certificate number. For any other type it uses the identity card name and
                // number. Missing values become empty strings rather than stopping the check.
                val useCardHolder = merchantBankInfo.settleType?.toInt() == 1
                val holder = (if (useCardHolder) merchantBankInfo.bankCardHolder else merchantIdentityInfo.idCardName) ?: ""
                val certificateNo = (if (useCardHolder) merchantBankInfo.nonLegalPersonCertificateNo else merchantIdentityInfo.idCardNo) ?: ""
                // With no bank card number, the card check is skipped and the flow goes straight
                // to the id card and license check.
                if (!bankCardAccount.isNullOrEmpty()) {
                    val checkBean = cardCheck(merchantId, holder, certificateNo, bankCardAccount)
                    if (checkBean == null || !checkBean.isSucceed || checkBean.status != 1) {
                        ToastHelper.showToast(checkBean?.message ?: "网络异常")
                        callback(false)
                        return@launch
                    }
                }
                // The caller-supplied block performs the id card and license check; it receives an
                // empty list and operateType. Only a passing result leads to realUploadMerchant,
                // which reports the final outcome to callback.
                checkIdcardAndLicenseBlock(emptyList(), operateType) { passed ->
                    if (passed) realUploadMerchant(operateType, merchantDetail, callback) else callback(false)
                }
            }
        }
    }

    /**
     * 上传商户资料（updateMerchantInfoV3）
     */
    fun uploadMerchant(operateType: String, merchantDetail: MerchantDetailResponse, callback: (Boolean) -> Unit) {
        // The loading dialog is hidden inside the completion lambda before the caller's callback
        // is run.
        viewModelScope.launch {
            showLoading("提交中...")
            realUploadMerchant(this, merchantDetail, this@JinJianModel, operateType) {
                hiddenLoading()
                callback(it)
            }
        }
    }

    fun realUploadMerchant(operateType: String, merchantDetail: MerchantDetailResponse, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            // The whole detail object is nested under "merchantDetail". merchantId is added only
            // when the LiveData holds a value.
            val hashMap = hashMapOf<String, Any>("operateType" to operateType, "merchantDetail" to merchantDetail)
            merchantId.value?.let { hashMap["merchantId"] = it }
            showLoading("提交中...")
            val bean = requestUpdateIdentityInfo(hashMap)
            hiddenLoading()
            when {
                bean == null -> {
                    ToastHelper.showToast("网络异常，请稍后重试")
                    callback(false)
                }
                bean.isSucceed -> callback(true)
                else -> {
                    ToastHelper.showToast(bean.message)
                    callback(false)
                }
            }
        }
    }

    /**
     * No loading dialog or toast is shown here. The block receives true only for a non-null,
     * isSucceed response, so a network failure and a server rejection both arrive as false.
     */
    fun savePics(merchantId: String, list: List<PicDetBean>, block: (Boolean) -> Unit) {
        viewModelScope.launch {
            val body = RequestBody.create(MediaType.parse("application/json"),
                Gson().toJson(hashMapOf("merchantPics" to list, "merchantId" to merchantId)))
            val bean = SaasApiProvider.getService().savePic(body)?.awaitWithArgs(this)
            block(bean?.isSucceed == true)
        }
    }

    fun getMerchantInfo(merchantId: String, isHeadMerchant: Boolean, withLoading: Boolean = true) {
        viewModelScope.launch {
            // hiddenLoading below runs even when withLoading is false.
            if (withLoading) {
                showLoading()
            }
            val bean = requestMerchantDetail(merchantId)
            hiddenLoading()
            if (bean == null) {
                ToastHelper.showToast("网络异常，请稍后重试")
                return@launch
            }
            if (!bean.isSucceed) {
                ToastHelper.showToast(bean.message)
                return@launch
            }
            // A successful response without data returns silently and leaves all detail LiveData
            // as they were.
            val data = bean.data ?: return@launch
            if (isHeadMerchant) {
                headMerchantDetail.value = data
            } else {
                // Child merchant detail is stored twice: the loaded object as the saved snapshot
                // and a copy() as the working copy, so the two LiveData hold separate top-level
                // objects.
                originMerchantDetail.value = data
                merchantDetail.value = data.copy()
            }
        }
    }

    fun updateSettlementInfo(hashMap: HashMap<String, Any?>) {
        // The hashMap must carry merchantId as a String. The cast used for the refresh throws
        // otherwise.
        viewModelScope.launch {
            showLoading("数据请求中")
            val body = RequestBody.create(MediaType.parse("application/json"), Gson().toJson(hashMap))
            val bankInfoBean = SaasApiProvider.getService().updateBankInfo(body)?.awaitWithArgs(this)
            hiddenLoading()
            if (bankInfoBean == null) {
                ToastUtils.showShort("网络异常，请稍后重试")
            } else if (bankInfoBean.isSucceed) {
                //刷新数据
                getMerchantInfo(hashMap["merchantId"] as String, false)
                // getMerchantInfo launches its own coroutine, so this event is posted before the
                // refreshed detail arrives.
                updateSettlementSuccess.value = "settlement"
            } else {
                ToastHelper.showToast(bankInfoBean.message)
            }
        }
    }

    /**
     * 更新子商户身份信息
     */
    fun updateIdentityInfo(hashMap: HashMap<String, Any>, block: (List<String>) -> Unit) {
        // On success the block receives an empty list. A response that is not isSucceed only
        // toasts, so block is not called.
        viewModelScope.launch {
            showLoading("身份资料提交中...")
            val bean = requestUpdateIdentityInfo(hashMap)
            hiddenLoading()
            if (bean == null) {
                ToastHelper.showToast("网络异常，请稍后重试")
                return@launch
            }
            if (bean.isSucceed) {
                block(emptyList())
            } else {
                ToastHelper.showToast(bean.message)
            }
        }
    }

    /**
     * 更新子商户身份信息后重新拉取详情
     */
    fun updateMerchantIdentityInfo(hashMap: HashMap<String, Any>) {
        // The loading dialog stays up across both requests. A response that is not isSucceed hides
        // it without any toast.
        viewModelScope.launch {
            showLoading("身份资料提交中...")
            val identityInfoBean = requestUpdateIdentityInfo(hashMap)
            if (identityInfoBean == null) {
                hiddenLoading()
                ToastUtils.showShort("网络异常，请稍后重试")
                return@launch
            }
            if (!identityInfoBean.isSucceed) {
                hiddenLoading()
                return@launch
            }
            // The detail is reloaded only after a successful update; hashMap must hold merchantId
            // as a String. Both originMerchantDetail and the working copy are replaced before the
            // success event fires.
            val childMerchantInfoBean = requestMerchantDetail(hashMap["merchantId"] as String)
            hiddenLoading()
            if (childMerchantInfoBean == null) {
                ToastUtils.showShort("网络异常，请稍后重试")
            } else {
                if (childMerchantInfoBean.isSucceed) {
                    if (childMerchantInfoBean.data != null) {
                        originMerchantDetail.value = childMerchantInfoBean.data
                        merchantDetail.value = originMerchantDetail.value?.copy()
                        updateIdentitySuccess.value = "identity"
                    }
                } else {
                    ToastHelper.showToast(childMerchantInfoBean.message)
                }
            }
        }
    }

    fun modifyXSHFActivityType(merchantId: String, activityNo: String) {
        // A rejected (non-null, not isSucceed) response is silently ignored. On success,
        // loadMerchantXSHF runs in its own coroutine, so the toast and updateXSHFSuccess come
        // before the refreshed XSHF data.
        viewModelScope.launch {
            showLoading("提交中...")
            val body = RequestParams()
                .put("merchantId", merchantId)
                .put("activityNo", activityNo)
                .toRequestBody()
            val bean = SaasApiProvider.getService().modifyXSHFActivityType(body)?.awaitWithArgs(this)
            hiddenLoading()
            if (bean == null) {
                ToastHelper.showToast("网络异常，请稍后重试")
            } else if (bean.isSucceed) {
                loadMerchantXSHF()
                ToastHelper.showToast("修改成功")
                updateXSHFSuccess.value = true
            }
        }
    }

    /**
     * 提交子商户审核信息：开通扫码（如需）、银行卡鉴权、同步结算状态后提交审核
     */
    fun simpleSubmitAudit(merchantId: String?, callback: (_success: Boolean) -> Unit) {
        // The steps run in order, and each failure toasts and reports false: open scan when
        // openScanEnabled, bank card check, settle-state sync, then submitAudit. No loading dialog
        // is shown.
        viewModelScope.launch {
            if (openScanEnabled) {
                val scanBean = openScan(merchantId)
                if (scanBean == null) {
                    ToastHelper.showToast("网络异常")
                    callback(false)
                    return@launch
                }
                if (!scanBean.isSucceed) {
                    ToastHelper.showToast(scanBean.message)
                    callback(false)
                    return@launch
                }
            }
            // With no working copy loaded, the coroutine ends without calling callback.
            val settlement = merchantDetail.value?.transformSaasSettlement() ?: return@launch
            val identity = merchantDetail.value?.transformSaasIdentity() ?: return@launch
            // The !! operators make these settlement and identity fields preconditions. A missing
            // card number, settleType or the chosen holder/certificate value throws instead of
            // reporting false.
            val bankCardAccount = settlement.bankCardAccount!!
            val bankCardHolder: String
            val certificateNo: String
            if (settlement.settleType!!.toInt() == 1) {
                bankCardHolder = settlement.bankCardHolder!!
                certificateNo = settlement.nonLegalPersonCertificateNo!!
            } else {
                bankCardHolder = identity.idCardName!!
                certificateNo = identity.idCardNo!!
            }
            val checkBean = cardCheck(merchantId, bankCardHolder, certificateNo, bankCardAccount)
            if (checkBean == null) {
                ToastHelper.showToast("网络异常")
                callback(false)
                return@launch
            }
            if (!checkBean.isSucceed) {
                ToastHelper.showToast(checkBean.message)
                callback(false)
                return@launch
            }
            // A successful call whose status is not 1 means the holder, certificate number and
            // card did not match.
            if (checkBean.status != 1) {
                ToastHelper.showToast("鉴权失败，请核对收款人的身份证号，姓名，银行卡号是否匹配")
                callback(false)
                return@launch
            }
            val settleState = merchantDetail.value?.merchantBaseInfo?.settleState
            // The settle state is sent only when the working copy differs from the saved snapshot.
            // For example, edited 1 against saved 0 triggers selectSettleState(1) before
            // submitAudit, and afterwards both objects hold 1.
            if (settleState != originMerchantDetail.value?.merchantBaseInfo?.settleState) {
                val settleStateBean = SaasApiProvider.getService().selectSettleState(merchantId, settleState)?.awaitWithArgs(this)
                if (settleStateBean == null) {
                    ToastHelper.showToast("网络异常")
                    callback(false)
                    return@launch
                }
                if (!settleStateBean.isSucceed) {
                    ToastHelper.showToast(settleStateBean.message)
                    callback(false)
                    return@launch
                }
                merchantDetail.value?.merchantBaseInfo?.settleState = settleState
                originMerchantDetail.value?.merchantBaseInfo?.settleState = settleState
            }
            val bean = SaasApiProvider.getService().submitAudit(merchantId)?.awaitWithArgs(this)
            if (bean == null) {
                ToastHelper.showToast("网络异常")
                callback(false)
            } else if (bean.isSucceed) {
                callback(true)
            } else {
                ToastHelper.showToast(bean.message)
                callback(false)
            }
        }
    }

    fun insertChildMerchant(hashMap: HashMap<String, Any>) {
        viewModelScope.launch {
            // The loading dialog stays up from the optional scan opening through the shop
            // submission. Every exit path hides it.
            showLoading("提交审核中...")
            if (openScanEnabled) {
                val scanBean = openScan(merchantId.value)
                if (scanBean == null) {
                    hiddenLoading()
                    ToastHelper.showToast("网络异常")
                    return@launch
                }
                if (!scanBean.isSucceed) {
                    hiddenLoading()
                    ToastHelper.showToast(scanBean.message)
                    return@launch
                }
            }
            // Each shop field is read from hashMap by key; a key that is absent is read as null
            // before being put.
            val requestParams = RequestParams()
                .put("shopName", hashMap["shopName"])
                .put("shopMerchantId", hashMap["shopMerchantId"])
                .put("shopManagerName", hashMap["shopManagerName"])
                .put("shopDetailedAddress", hashMap["shopDetailedAddress"])
                .put("shopProvinceNo", hashMap["shopProvinceNo"])
                .put("shopAreaNo", hashMap["shopAreaNo"])
                .put("shopCityNo", hashMap["shopCityNo"])
                .put("doorPic", hashMap["doorPic"])
                .put("businessInsidePic", hashMap["businessInsidePic"])
                .put("cashierDeskPic", hashMap["cashierDeskPic"])
                .toRequestBody()
            val bean = SaasApiProvider.getService().submitShopAudit(requestParams)?.awaitWithArgs(this)
            if (bean != null) {
                hiddenLoading()
                if (bean.isSucceed) {
                    // On success, the cached registration info is cleared before the UI is
                    // notified.
                    registerInfo = null
                    updateChildMerchantInsertSuccess.value = true
                } else {
                    ToastHelper.showToast(bean.message)
                }
            } else {
                hiddenLoading()
                ToastHelper.showToast("网络异常")
            }
        }
    }

    companion object
}
