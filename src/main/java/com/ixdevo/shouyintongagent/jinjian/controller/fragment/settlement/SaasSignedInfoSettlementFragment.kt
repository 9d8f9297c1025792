/*
 * Edits a merchant's settlement bank account and keeps three copies of it in step: parentModel's
 * merchant detail, a per-merchant draft in StoreManager, and the on-screen fields. onLazyLoad uses
 * the draft instead of the detail while the settlement is incomplete, then fills the views. Picker
 * results from the view model and field edits land in the fragment's vars. buildSettlement folds
 * the views and vars into one SaasSettlement. existWithDialog compares that object to decide on a
 * save prompt, saveLocalSettlement stores it as the draft, and saveData validates it with
 * verifyData before handing it to parentModel. settleType 1 reads the included layout and the
 * other* vars, while 0 and 2 read the main layout.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.fragment.settlement

import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.router.ext.popOnly
import com.ixdevo.android.router.ext.popWithRoute
import com.ixdevo.android.router.ext.setBundle
import com.ixdevo.android.router.ext.startActivityNoResult
import com.ixdevo.android.router.ext.startFragmentNoResult
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.basic.koin.KoinOwner
import com.ixdevo.shouyintongagent.business.net.H5Urls
import com.ixdevo.shouyintongagent.component.TopBar
import com.ixdevo.shouyintongagent.di.ServiceInitializer
import com.ixdevo.shouyintongagent.ext.hideKeyboard
import com.ixdevo.shouyintongagent.foundation.kvstore.StoreManager
import com.ixdevo.shouyintongagent.jinjian.R
import com.ixdevo.shouyintongagent.jinjian.base.JinJianBaseFragment
import com.ixdevo.shouyintongagent.jinjian.base.previewImage
import com.ixdevo.shouyintongagent.jinjian.base.showIdTypeChooser
import com.ixdevo.shouyintongagent.jinjian.base.showSaveWarnDialog
import com.ixdevo.shouyintongagent.jinjian.bean.CertificateType
import com.ixdevo.shouyintongagent.jinjian.bean.ElectronicContractResponse
import com.ixdevo.shouyintongagent.jinjian.controller.activity.popPopController
import com.ixdevo.shouyintongagent.jinjian.controller.entity.SaasSettlement
import com.ixdevo.shouyintongagent.jinjian.controller.model.SaasSignedInfoSettleModel
import com.ixdevo.shouyintongagent.jinjian.controller.model.SignContractEvent
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentSaasSignedSettleInfoBinding
import com.ixdevo.shouyintongagent.helper2.DateTextHelper
import com.ixdevo.shouyintongagent.session.UserInfoCache
import com.ixdevo.shouyintongagent.core.eventbus.EventBusUtils
import com.ixdevo.shouyintongagent.utils.GeneralUtils
import com.ixdevo.shouyintongagent.utils.ToastHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

/**
 * One onClick serves every view bound in initView and dispatches on the view id. mViewModel
 * delivers bank, branch and contract results. parentModel supplies merchantId, merchantDetail and
 * the state checks that decide whether the page can be edited and whether its settlement is
 * complete.
 */
class SaasSignedInfoSettlementFragment :
    JinJianBaseFragment<SaasSignedInfoSettleModel, FragmentSaasSignedSettleInfoBinding>(R.layout.fragment_saas_signed_settle_info),
    View.OnClickListener {

    var isFlag: Boolean = false

    // 本人/对公结算信息字段
    var bankCode: String? = null
    /**
     * The bank* values in this block are read by buildSettlement only when settleType is 0 or 2.
     * The getBankEntity observer fills bankCode and bankName, and the getBankBranch observer fills
     * bankSite and bankSiteCode, in both cases only while settleType is not 1.
     */
    var bankName: String? = null
    var bankProvince: String? = null
    var bankProvinceName: String? = null
    var bankCity: String? = null
    var bankCityName: String? = null
    var bankSite: String? = null
    var bankSiteCode: String? = null
    /**
     * buildSettlement sends legalBankCardFront for settleType 0 and publicBankCardFront for 2. The
     * ivBankCard preview tests only for 2, so every other type previews legalBankCardFront.
     */
    var legalBankCardFront: String? = null
    var legalBankCardFrontUrl: String? = null
    var publicBankCardFront: String? = null
    var publicBankCardFrontUrl: String? = null

    // 其他人结算信息字段
    var otherBankCode: String? = null
    /**
     * These mirror the block above for settleType 1, the other-person account. The same view model
     * observers fill them when settleType is 1 at the moment a result arrives.
     */
    var otherBankName: String? = null
    var otherBankProvince: String? = null
    var otherBankProvinceName: String? = null
    var otherBankCity: String? = null
    var otherBankCityName: String? = null
    var otherBankSite: String? = null
    var otherBankSiteCode: String? = null
    /**
     * Certificate type chosen in showIdTypeChooser, stored as its text form and defaulting to "1".
     * The ID card front and back upload calls receive uploadFlag == "1" as their flag, and
     * buildSettlement sends the value as nonLegalCertificateType.
     */
    var uploadFlag: String = "1"
    /**
     * Paths of the other person's attachments. buildSettlement copies them into nonLegIdcardFront,
     * nonLegIdcardBack, nonLegSettleAuth and bankcardFront, and onClick previews each one.
     */
    var frontImagePath: String? = null
    var backImagePath: String? = null
    var confirmImagePath: String? = null
    var bankCardImagePath: String? = null
    /**
     * Kept equal to the other person's ID name by the TextWatcher set up in initView, which also
     * copies that text into textHolderName.
     */
    var otherCardHolder: String? = null
    var legalName: String? = null
    var businessLicenseName: String? = null
    var remark: String = ""

    /**
     * Sent as accountAuthNo, and verifyData requires it when authType is 2. onLazyLoad loads it
     * from the chosen settlement, each fetched contract overwrites it, changeSettle clears it, and
     * noChangeSettle resets it from parentModel's current contract.
     */
    var contractId: String? = null
    /**
     * 1 selects the authorization letter and 2 the electronic contract. It is set by the two auth
     * radio buttons and by changeSettle, and loaded from the settlement in onLazyLoad.
     */
    var authType: Int? = null
    /**
     * Copied by auth_copy. onLazyLoad takes it from parentModel's current contract, and each
     * contract delivered by the view model replaces it.
     */
    var signUrl: String? = null
    /**
     * contractResponse and contractResponseB keep the last fetched contract for the unchanged path
     * and for the changed-account path. The choice follows parentModel.childMerchantInserted at
     * delivery time, and saveData hands the matching one to parentModel.
     */
    var contractResponse: ElectronicContractResponse? = null
    /**
     * The settlement onLazyLoad settled on. It seeds parentModel.settlement only when that is
     * still null.
     */
    private var cachedSettlement: SaasSettlement? = null
    var contractResponseB: ElectronicContractResponse? = null

    private var decorViewHeight = 0
    /**
     * True from onPause until the next onResume. onHiddenChanged then leaves the layout listener
     * alone, because the lifecycle callbacks add and remove it.
     */
    private var paused = false

    // 优先取当前 Koin 作用域，否则取根作用域
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    val appService: ServiceInitializer by lazy {
        // Resolved once, on first use. The fragment itself is the component if it is a
        // KoinComponent, otherwise a new KoinOwner is used. A KoinScopeComponent supplies its own
        // scope, and any other component supplies its Koin root scope.
        val owner: Any = this
        val component: KoinComponent = if (owner is KoinComponent) owner else KoinOwner()
        val koinScope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        // No qualifier and no parameters are passed, so first use throws if no ServiceInitializer
        // definition is reachable from the chosen scope.
        koinScope.get<ServiceInitializer>(ServiceInitializer::class, null, null)
    }

    /**
     * settleType picks the field group: 0 and 2 use the main layout, 1 the included layout.
     * settleSubType starts at -1 and accountType at 0, and buildSettlement copies all three as
     * they are. They are typed as Number, so most checks call toInt() before comparing.
     */
    var settleType: Number = 0
    var settleSubType: Number = -1
    var accountType: Number = 0

    /**
     * Stays -1 until the first qualifying layout pass. It becomes 0 once the keyboard is judged
     * hidden and 1 while it covers part of the window. Both card-number watchers save only in mode
     * 0.
     */
    private var inputMode = -1

    /**
     * Added to the activity's decor view between onResume and onPause. Each layout pass compares
     * the reported bottom with the bottom of the visible window frame to infer whether the soft
     * keyboard is showing.
     */
    val layoutChangeListener: View.OnLayoutChangeListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {

            AppMethodBeat.i(39887)
            val rect = Rect()

            // A layout pass can arrive after the fragment has left its activity, and
            // requireActivity would throw then. The early return still closes the trace call.
            if (this@SaasSignedInfoSettlementFragment.activity == null) {
                AppMethodBeat.o(39887)
                return
            }

            // The check ignores passes where either bottom is 0, such as the first layout. The
            // keyboard counts as hidden when the view reaches no lower than the visible frame:
            // bottom 2340 against a visible bottom of 2340 gives 0, so hidden; a visible bottom of
            // 1500 gives 840, so showing.
            requireActivity().window.decorView.getWindowVisibleDisplayFrame(rect)
            //判断窗口可见区域大小
            if (bottom != 0 && oldBottom != 0 && bottom - rect.bottom <= 0) {
                //隐藏键盘的时候，重新显示了整个控件
                inputMode = 0

                // Reads the card field that settleType selects and strips the spaces the formatter
                // inserts, so "6222 0200 1234" becomes "622202001234".
                val trim =
                    (if (settleType == 1) mDatabind.include.textBankCardNo else mDatabind.editBankCardNo).text.toString().trim()
                        .replace(
                            " ",
                            ""
                        )
                // This runs on every layout pass while the keyboard is judged hidden, not only on
                // the first pass after it closes.
                saveBankCardNumber(trim)
            } else {
                //显示键盘时，被遮挡了一部分
                inputMode = 1
            }

            AppMethodBeat.o(39887)
        }

    }


    /**
     * Connects view model results to views and vars, then registers with EventBus. That
     * registration stays in place until onDestroy.
     */
    override fun createObserver() {
        AppMethodBeat.i(39982)

        // A bank entry without both a name and a code is ignored. settleType is read when the
        // result arrives, not when the picker opened, to decide which field group receives it.
        mViewModel.getBankEntity().observe(this) { entity ->
            AppMethodBeat.i(39727)
            if (entity != null && !TextUtils.isEmpty(entity.name) && !TextUtils.isEmpty(entity.code)) {
                if (settleType.toInt() == 1) {
                    mDatabind.include.textBankName.text = entity.name
                    otherBankCode = entity.code
                    otherBankName = entity.name
                } else {
                    mDatabind.textBankName.text = entity.name
                    bankCode = entity.code
                    bankName = entity.name
                }
            }
            AppMethodBeat.o(39727)
        }
        // Unlike the bank observer, this one uses the branch entity's name and code without any
        // empty check.
        mViewModel.getBankBranch().observe(this) { entity ->
            AppMethodBeat.i(39729)
            if (settleType.toInt() == 1) {
                mDatabind.include.textBankSite.text = entity.name
                otherBankSite = entity.name
                otherBankSiteCode = entity.code
            } else {
                mDatabind.textBankSite.text = entity.name
                bankSite = entity.name
                bankSiteCode = entity.code
            }
            AppMethodBeat.o(39729)
        }

        // Only the "settlement" value concerns this page. On it, the draft is removed under the
        // same agentId:merchantId:settlement key that getCachedSettlement reads, and the picture
        // info page opens.
        parentModel.updateSettlementSuccess.observe(this) { confirm ->
            AppMethodBeat.i(39780)
            if (confirm == "settlement") {
                ToastHelper.showToast(getString(R.string.save_success))
                //更新成功清除缓存数据
                val cacheKey =
                    UserInfoCache.getInstance().agentId + ":" + parentModel.merchantId.value + ":settlement"
                // Storing null under the key is how the draft is dropped, as in
                // clearCachedSettlement.
                StoreManager.getInstance().put(cacheKey, null as Any?)
                //更新成功进入下一页
                startFragmentNoResult("syt_agent://jinjian/fragment/pictureInfo")
            }
            AppMethodBeat.o(39780)
        }

        // Every fetched contract, including those requested through signContractID, refreshes the
        // contract views and replaces contractId and signUrl.
        mViewModel.getElectronicContract().observe(this) {
            AppMethodBeat.i(39798)
            fillContractInfo(it)
            contractId = it.contractId
            signUrl = it.signUrl

            // changeSettle sets childMerchantInserted and noChangeSettle clears it, so the
            // response is filed under whichever path is active when it arrives.
            if (parentModel.childMerchantInserted) {
                contractResponseB = it
            } else {
                contractResponse = it
            }
            AppMethodBeat.o(39798)
        }
        // signContractID can only receive SignContractEvent after this call.
        EventBusUtils.register(this)

        AppMethodBeat.o(39982)
    }

    /**
     * super.handleBackPress runs first. While isSubmittedOrPending holds, an incomplete settlement
     * goes through existWithDialog and a complete one just pops. Otherwise the flow leaves through
     * popPopController, the same branching as the top bar's left button.
     */
    override fun handleBackPress() {
        AppMethodBeat.i(39989)
        super.handleBackPress()
        if (parentModel.isSubmittedOrPending()) {
            if (!parentModel.isSettlementComplete()) {
                existWithDialog()
            } else {
                popOnly()
            }
        } else {
            popPopController()
        }
        AppMethodBeat.o(39989)
    }

    override fun isBackCallbackEnabled(): Boolean {
        return true
    }

    /**
     * Binds every clickable view to onClick and sets up card-number formatting, the holder-name
     * mirror and the consistency checkbox. It then shows or hides the save button and the top bar
     * actions from parentModel's state. If ensureMerchantInfo returns false, nothing is bound.
     */
    override fun initView() {
        AppMethodBeat.i(40001)
        if (!ensureMerchantInfo()) {
            AppMethodBeat.o(40001)
            return
        }
        mDatabind.imageBankCardFront.setOnClickListener(this)

        mDatabind.layoutBankCardUpload.setOnClickListener(this)

        mDatabind.ivReUploadBankCard.setOnClickListener(this)

        mDatabind.llBankName.setOnClickListener(this)

        mDatabind.llBankLocation.setOnClickListener(this)
        mDatabind.llBankBranch.setOnClickListener(this)

        mDatabind.include.imageIdCardFront.setOnClickListener(this)
        mDatabind.include.layoutIdCardFrontUpload.setOnClickListener(this)
        mDatabind.include.tvUploadOtherFrontAgain.setOnClickListener(this)
        mDatabind.include.imageIdCardBack.setOnClickListener(this)
        mDatabind.include.layoutIdCardBackUpload.setOnClickListener(this)
        mDatabind.include.tvUploadOtherBackAgain.setOnClickListener(this)
        mDatabind.include.layoutCertificateType.setOnClickListener(this)
        mDatabind.include.textIdCardValidityStartDate.setOnClickListener(this)
        mDatabind.include.textIdCardValidityEndDate.setOnClickListener(this)

        mDatabind.include.layoutCertificateType.setOnClickListener(this)
        mDatabind.include.textIdCardValidityStartDate.setOnClickListener(this)
        mDatabind.include.textIdCardValidityEndDate.setOnClickListener(this)

        mDatabind.include.imageBankCard.setOnClickListener(this)
        mDatabind.include.layoutBankCardUpload.setOnClickListener(this)
        mDatabind.include.tvOtherBankCardUploadAgain.setOnClickListener(this)
        mDatabind.include.llOtherBankName.setOnClickListener(this)
        mDatabind.include.llOtherBankLocation.setOnClickListener(this)
        mDatabind.include.llOtherBankBranch.setOnClickListener(this)

        mDatabind.include.imageSettleAuth.setOnClickListener(this)
        mDatabind.include.layoutSettleAuthUpload.setOnClickListener(this)
        mDatabind.include.tvOtherConfirmationUploadAgain.setOnClickListener(this)
        mDatabind.include.llDownloadConfirmationTemplate.setOnClickListener(this)

        // The two auth radio buttons report clicks to onClick. There each branch unchecks the
        // other button by hand, so only one stays checked.
        mDatabind.include.layoutAuthType.findViewById<RadioButton>(R.id.auth_type_one)
            .setOnClickListener(this)
        mDatabind.include.layoutAuthType.findViewById<RadioButton>(R.id.auth_type_two)
            .setOnClickListener(this)

        mDatabind.include.authCopy.setOnClickListener(this)
        mDatabind.include.btnSelectAuth.setOnClickListener(this)
        mDatabind.include.changeSettle.setOnClickListener(this)

        mDatabind.include.noChangeSettle.setOnClickListener(this)

        // The formatter inserts spaces into the card number as it is typed. Its listener saves
        // only in inputMode 0 and only for non-empty text, with the spaces removed first.
        val c1 = CardNumberFormatWatcher(mDatabind.editBankCardNo)
        mDatabind.editBankCardNo.addTextChangedListener(c1)
        c1.setListener { s ->
            if (inputMode == 0 && !TextUtils.isEmpty(s)) {
                val replace = s.replace(" ", "")
                LogUtils.d("replace=$replace")
                saveBankCardNumber(replace)
            }
        }


        // Same as the main card field, for the other-person card field that the layout listener
        // reads when settleType is 1.
        val c2 = CardNumberFormatWatcher(mDatabind.include.textBankCardNo)
        mDatabind.include.textBankCardNo.addTextChangedListener(c2)
        c2.setListener { s ->
            if (inputMode == 0 && !TextUtils.isEmpty(s)) {
                val replace = s.replace(" ", "")
                LogUtils.d("replace=$replace")
                saveBankCardNumber(replace)
            }
        }

        mDatabind.buttonDoSave.setOnClickListener(this)
        // The other person's ID name doubles as the account holder: afterTextChanged copies it
        // into textHolderName, which buildSettlement reads as bankCardHolder for settleType 1.
        mDatabind.include.textIdCardName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                AppMethodBeat.i(39819)
                mDatabind.include.textHolderName.setText(s.toString())
                otherCardHolder = s.toString()
                AppMethodBeat.o(39819)
            }


            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })

        // Checking the box copies head merchant data through fillHeaderMerchantData. Unchecking it
        // leaves the fields unchanged.
        mDatabind.cbConsistent.setOnCheckedChangeListener { buttonView, isChecked ->
            YkAutoTrackHelper.trackViewOnClick(buttonView)
            if (isChecked) {
                fillHeaderMerchantData()
            }
        }

        // Both labels toggle the checkbox, which then fires its change listener above.
        mDatabind.tvConsistent.setOnClickListener { view ->
            YkAutoTrackHelper.trackViewOnClick(view)
            mDatabind.cbConsistent.isChecked = !mDatabind.cbConsistent.isChecked
        }
        mDatabind.tvConsistentTips.setOnClickListener { view ->
            YkAutoTrackHelper.trackViewOnClick(view)
            mDatabind.cbConsistent.isChecked = !mDatabind.cbConsistent.isChecked
        }


        //判断页面是否可编辑
        if (parentModel.isSubmittedOrPending()) {
            // The save button appears only while isSubmittedOrPending holds. Otherwise the left
            // icon becomes a close icon.
            mDatabind.buttonDoSave.visibility = View.VISIBLE
        } else {
            mDatabind.buttonDoSave.visibility = View.GONE
            mDatabind.topBar.setLeftImageView(R.drawable.ic_close_black)
        }
        //判断下页面是否终态
        if (parentModel.isSubmittedOrPending() && parentModel.isSettlementComplete()) {
            // The right text action is hidden only when the page is submitted or pending and its
            // settlement is complete.
            mDatabind.topBar.setRightTextVisible(View.GONE)
        } else {
            mDatabind.topBar.setRightTextVisible(View.VISIBLE)
        }


        mDatabind.topBar.setTopBarClickListener(object : TopBar.TopBarClickListener {
            // Same branching as handleBackPress.
            override fun onLeftClick(v: View?) {
                AppMethodBeat.i(39885)
                //判断页面是否可编辑
                if (parentModel.isSubmittedOrPending()) {
                    //判断是否终态
                    if (!parentModel.isSettlementComplete()) {
                        existWithDialog()
                    } else {
                        this@SaasSignedInfoSettlementFragment.popOnly()
                    }
                } else {
                    popPopController()
                }
                AppMethodBeat.o(39885)
            }


            // On a page that is not submitted or pending, the right action validates and applies
            // the data through saveData. Otherwise it only writes the local draft and confirms
            // with a toast.
            override fun onRightClick(v: View?) {
                AppMethodBeat.i(39886)
                //判断页面是否可编辑
                if (!parentModel.isSubmittedOrPending()) {
                    saveData()
                } else {
                    saveLocalSettlement()
                    ToastUtils.showShort("数据已保存")
                }
                AppMethodBeat.o(39886)
            }
        })
        AppMethodBeat.o(40001)
    }

    /**
     * Chooses the settlement to show. It starts from parentModel's merchant detail, then uses the
     * disk draft instead when the draft has a holder name and the settlement is incomplete; a
     * draft without a holder name is deleted. The result sets authType and contractId, seeds
     * parentModel.settlement if that is empty, and fills the views.
     */
    override fun onLazyLoad() {
        AppMethodBeat.i(40008)
        val merchantDetail = parentModel.merchantDetail.value

        //从内存获取数据
        var memorySettlement: SaasSettlement? = null
        if (merchantDetail != null) {
            // legalName and businessLicenseName always come from identityInfo. nonLegalName stays
            // empty unless the stored settleType is 1, in which case it takes the bank card
            // holder.
            memorySettlement = merchantDetail.transformSaasSettlement()
            memorySettlement?.legalName = parentModel.merchantDetail.value?.identityInfo?.idCardName
            memorySettlement?.businessLicenseName =
                parentModel.merchantDetail.value?.identityInfo?.businessLicenseName
            memorySettlement?.nonLegalName = ""
            //判断内存数据的结算类型
            if (parentModel.merchantDetail.value?.settlementInfo?.settleType?.toInt() == 1 && memorySettlement != null) {
                memorySettlement.nonLegalName =
                    parentModel.merchantDetail.value?.settlementInfo?.bankCardHolder
            }
            Log.e("simon", "内存数据: $memorySettlement")
        }


        //从缓存获取数据
        val diskSettlement = getCachedSettlement()


        if (diskSettlement != null) {
            // An empty holder name marks the draft as unusable, so it is removed instead of shown.
            if (TextUtils.isEmpty(diskSettlement.bankCardHolder)) {
                clearCachedSettlement()
            } else {
                // With a complete settlement the draft stays on disk but is not shown, and the
                // merchant detail remains the source.
                if (!parentModel.isSettlementComplete()) {
                    // Edits go to the copy. Attachment paths from the cache are never restored,
                    // and the names are always rebuilt from merchantDetail.
                    val cloneDiskSettlement = diskSettlement.copy()
                    //清空附件
                    cloneDiskSettlement?.bankcardFront = null
                    cloneDiskSettlement?.nonLegIdcardFront = null
                    cloneDiskSettlement?.nonLegIdcardBack = null
                    cloneDiskSettlement?.nonLegSettleAuth = null
                    cloneDiskSettlement?.legalName =
                        parentModel.merchantDetail.value?.identityInfo?.idCardName
                    cloneDiskSettlement?.businessLicenseName =
                        parentModel.merchantDetail.value?.identityInfo?.businessLicenseName
                    cloneDiskSettlement?.nonLegalName = ""
                    // A draft with settleType 1 and holder "A" ends with nonLegalName "A". With
                    // settleType 0 it stays empty.
                    if (cloneDiskSettlement?.settleType?.toInt() == 1) {
                        cloneDiskSettlement.nonLegalName =
                            cloneDiskSettlement.bankCardHolder
                    }
                    memorySettlement = cloneDiskSettlement
                }
                Log.e("simon", "磁盘数据: $memorySettlement")
            }
        }

        authType = memorySettlement?.authType
        contractId = memorySettlement?.accountAuthNo

        // signUrl comes from parentModel's current contract, not from the chosen settlement, so it
        // can be null while contractId is set.
        val r1 = parentModel.currentElectronicContract
        signUrl = r1?.signUrl
        cachedSettlement = memorySettlement
        // Only a null parentModel.settlement is replaced, so later loads keep the existing value.
        // The noChangeSettle branch relies on this value being set.
        if (parentModel.settlement == null) {

            parentModel.settlement = cachedSettlement

        }

        // When neither source yields a settlement, the views are left as initView set them.
        memorySettlement?.let {
            Log.e("simon", "最终数据: $it")
            fillSettlementData(it)
        }

        AppMethodBeat.o(40008)
    }

    override fun onLazyLoadDelay(): Long {
        return 10L
    }

    /**
     * Reads the draft written by saveLocalSettlement. The key joins agentId, merchantId and
     * "settlement" with colons, so agent A1 and merchant M9 give "A1:M9:settlement". A null
     * merchantId appears as the text "null" in the key.
     */
    private fun getCachedSettlement(): SaasSettlement? {
        AppMethodBeat.i(40016)
        val cacheKey =
            UserInfoCache.getInstance().agentId + ":" + parentModel.merchantId.value + ":settlement"

        val cacheSettlement =
            StoreManager.getInstance().get(cacheKey, SaasSettlement::class.java)
        AppMethodBeat.o(40016)
        return cacheSettlement
    }

    /**
     * Dispatches on the clicked view's id. Every path reaches the single closing trace call at the
     * bottom, except the early return in btnSelectAuth, which makes that call itself.
     */
    override fun onClick(v: View) {
        AppMethodBeat.i(40029)
        YkAutoTrackHelper.trackViewOnClick(v)
        when (v.id) {
            R.id.llBankName -> {
                //选择银行名称
                selectBankName(mDatabind.editBankCardNo, mDatabind.textBankCardNoLabel)
            }
            R.id.llBankLocation -> {
                //选择所在地
                selectArea(mDatabind.textBankName, mDatabind.textBankNameTitle, mDatabind.textBankArea)
            }
            R.id.llBankBranch -> {
                // The branch lookup for the main account gets the bank code, city and province
                // gathered so far, and any of them may still be null.
                selectBankBranch(
                    mDatabind.textBankName,
                    mDatabind.textBankNameTitle,
                    mDatabind.textBankArea,
                    mDatabind.textBankLocationTitle, bankCode, bankCity, bankProvince
                )
            }

            R.id.imageUploadBankCardFront,
            R.id.ivReUploadBankCard,
            -> {
                uploadBankCardPicture()
            }

            // Any settleType other than 2 previews the legal-person bank card photo.
            R.id.ivBankCard -> {
                previewImage(
                    if (settleType.toInt() == 2)
                        publicBankCardFront
                    else
                        legalBankCardFront
                )
            }


            //他人
            R.id.llOtherBankName -> {
                //选择银行名称
                selectBankName(mDatabind.include.textBankCardNo, mDatabind.include.textBankCardNoLabel)
            }
            R.id.llOtherBankLocation -> {
                //选择所在地
                selectArea(mDatabind.include.textBankName, mDatabind.include.textBankNameTitle, mDatabind.include.textBankArea)
            }
            R.id.llOtherBankBranch -> {
                selectBankBranch(
                    mDatabind.include.textBankName, mDatabind.include.textBankNameTitle, mDatabind.include.textBankArea, mDatabind.include.textBankLocationTitle,
                    otherBankCode,
                    otherBankCity,
                    otherBankProvince
                )
            }
            // Account, branch and holder must be filled before the authorization page opens.
            // Nothing happens when merchantDetail is null.
            R.id.btnSelectAuth -> {
                val settlement = buildSettlement()
                //判断Settlement是否为空
                if (TextUtils.isEmpty(settlement.bankCardAccount) || TextUtils.isEmpty(settlement.bankSite) || TextUtils.isEmpty(
                        settlement.bankCardHolder
                    )
                ) {
                    ToastUtils.showShort("请先完善资料")
                    AppMethodBeat.o(40029)
                    return
                }
                val merchant = parentModel.merchantDetail.value

                merchant?.apply {
                    // Values are appended to the settlement authorization address as they are, and
                    // missing base or identity fields appear as the text "null". The finished
                    // address goes to appService.init with the context.
                    val url =
                        (H5Urls.settleAuthLetterUrl + "?merchantId=" + merchant.merchantId + "&headMerchantId="
                                + merchant.merchantBaseInfo?.headMerchantId + "&bankCardHolder=" + settlement.bankCardHolder
                                + "&bankSite=" + settlement.bankSite + "&bankCardAccount=" + settlement.bankCardAccount
                                + "&merchantName=" + merchant.merchantBaseInfo?.merchantName
                                + "&certificateNo=" + merchant.identityInfo?.idCardNo
                                + "&legalPersonName=" + merchant.identityInfo?.idCardName)
                    appService.init(requireContext(), url)
                }
            }
            R.id.auth_copy -> {
                // The success toast is shown without checking signUrl.
                GeneralUtils.copyToClipboard(requireContext(), signUrl)
                ToastUtils.showShort("复制成功")
            }


            //他人信息部分
            R.id.ivIdOtherFront -> {
                //预览身份证正面
                previewImage(frontImagePath)
            }
            R.id.ivIdOtherFrontSelect,
            R.id.tvUploadOtherFrontAgain,
            -> {
                //选择身份证正面
                uploadNonLegalIdCardFrontPicture(uploadFlag == "1")
            }
            R.id.ivIdOtherBack -> {
                //预览身份证反面
                previewImage(backImagePath)
            }
            R.id.ivIdOtherBackSelect,
            R.id.tvUploadOtherBackAgain,
            -> {
                //选择身份证反面
                uploadNonLegalIdCardBackPicture(uploadFlag == "1")
            }
            R.id.llCredentialsSelect -> {
                //选择证件类型
                showIdTypeChooser {
                    // it is the chosen type. Its text form becomes uploadFlag, and the entry at
                    // index 3 of the matching credential strings is shown.
                    uploadFlag = it.toString()
                    val credentialStr =
                        CertificateType.getCredentialStr(it)
                    mDatabind.include.textCertificateType.text = credentialStr[3]
                }
            }
            R.id.ivOtherBankCard -> {
                //预览银行卡
                previewImage(bankCardImagePath)
            }
            R.id.ivOtherBankCardSelect,
            R.id.tvOtherBankCardUploadAgain,
            -> {
                uploadNonLegalBankCardPicture()
            }
            // true opens the picker for the start date and false the one for the end date.
            // buildSettlement reads the end date from the view's tag.
            R.id.textIdCardValidityStartDate -> {
                //选择开始时间
                DateTextHelper.showDatePicker(true, mDatabind.include.textIdCardValidityStartDate)
            }
            R.id.textIdCardValidityEndDate -> {
                //选择结束时间
                DateTextHelper.showDatePicker(false, mDatabind.include.textIdCardValidityEndDate)
            }

            R.id.ivOtherConfirmation -> {
                //预览确认资料
                previewImage(confirmImagePath)
            }
            R.id.ivOtherConfirmationSelect,
            R.id.tvOtherConfirmationUploadAgain,
            -> {
                //上传确认资料
                uploadConfirmation()
            }
            R.id.llDownloadConfirmationTemplate -> {
                //下载确认资料模板
                startActivityNoResult(
                    "syt_agent://app/activity/confirmationTemplate"
                ) {
                    setBundle {
                        putString("merchantId", parentModel.merchantId.value)
                    }
                }
            }
            // Choosing the letter hides the contract section and shows the letter upload and the
            // template link. authType 1 then makes verifyData require the confirmation photo.
            R.id.auth_type_one -> {
                mDatabind.include.apply {
                    layoutAuthMode.findViewById<RadioButton>(R.id.auth_type_two).isChecked = false
                    layoutElectronicContract.visibility = View.GONE
                    layoutAuthLetter.visibility = View.VISIBLE
                    llDownloadConfirmationTemplate.visibility = View.VISIBLE
                    authType = 1
                }
            }
            // Choosing the contract hides the letter and the template link. authType 2 then makes
            // verifyData require a contractId.
            R.id.auth_type_two -> {
                mDatabind.include.apply {
                    layoutAuthMode.findViewById<RadioButton>(R.id.auth_type_one).isChecked = false
                    layoutAuthLetter.visibility = View.GONE
                    layoutElectronicContract.visibility = View.VISIBLE
                    llDownloadConfirmationTemplate.visibility = View.GONE
                    authType = 2
                }
            }
            R.id.buttonDoSave -> {
                //提交数据
                submitData()
            }
            // Switching to a new account hides the auth mode choice, shows the contract section
            // and makes the fields editable. contractId is cleared, so verifyData fails until a
            // new contract is fetched.
            R.id.changeSettle -> {
                //切换结算方式
                mDatabind.include.apply {
                    noChangeSettle.isChecked = false
                    layoutAuthMode.visibility = View.GONE
                    layoutAuthLetter.visibility = View.GONE
                    layoutElectronicContract.visibility = View.VISIBLE
                    llDownloadConfirmationTemplate.visibility = View.GONE
                    setEditableState(true)
                    parentModel.childMerchantInserted = true
                    authType = 2
                    contractId = null
                }
            }
            // This needs parentModel.getSettlement() to be non-null, which onLazyLoad sets
            // up; otherwise the !! throws. contractId goes back to the parent's current contract.
            R.id.noChangeSettle -> {
                mDatabind.include.apply {
                    changeSettle.isChecked = false
                    layoutAuthMode.visibility = View.VISIBLE

                    layoutAuthMode.findViewById<RadioButton>(R.id.auth_type_one).isChecked = false
                    layoutAuthMode.findViewById<RadioButton>(R.id.auth_type_two).isChecked = true
                    parentModel.childMerchantInserted = false
                    fillNonLegalSettlement(parentModel.settlement!!)
                    // The fields are locked after being refilled from the shared settlement.
                    setEditableState(false)
                    contractId = parentModel.currentElectronicContract?.contractId
                }
            }
        }
        AppMethodBeat.o(40029)
    }

    /**
     * The layout listener is added here and removed in onPause, so it only runs while the fragment
     * is resumed.
     */
    override fun onResume() {
        AppMethodBeat.i(40031)
        super.onResume()
        //注册软键盘监听事件
        decorViewHeight = requireActivity().window.decorView.height
        requireActivity().window.decorView.addOnLayoutChangeListener(layoutChangeListener)
        paused = false
        AppMethodBeat.o(40031)
    }

    override fun onPause() {
        AppMethodBeat.i(40033)
        super.onPause()
        requireActivity().window.decorView.removeOnLayoutChangeListener(layoutChangeListener)
        paused = true
        AppMethodBeat.o(40033)
    }

    /**
     * While paused, nothing is done. Hiding removes the listener at once. Showing first hides the
     * keyboard, then reattaches the listener after a 500 ms delay. Errors are only printed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        AppMethodBeat.i(40035)
        super.onHiddenChanged(hidden)
        if (paused) {
            AppMethodBeat.o(40035)
            return
        }
        try {
            if (hidden) {
                requireActivity().window.decorView.removeOnLayoutChangeListener(layoutChangeListener)
            } else {
                hideKeyboard()
                // lifecycle.coroutineScope is cancelled when the lifecycle is destroyed, so the
                // delayed attach does not run after that.
                lifecycle.coroutineScope.launch {
                    try {
                        delay(500)
                        requireActivity().window.decorView.addOnLayoutChangeListener(
                            layoutChangeListener
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AppMethodBeat.o(40035)

    }

    // createObserver registers once for the kept view, so the event stays wanted until the end
    override fun onDestroy() {
        AppMethodBeat.i(39984)
        EventBusUtils.unregister(this)
        super.onDestroy()
        AppMethodBeat.o(39984)
    }

    /**
     * Runs on the main thread. The event's contract id starts a detail request, whose result
     * reaches the getElectronicContract observer in createObserver.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun signContractID(event: SignContractEvent) {
        AppMethodBeat.i(39986)
        mViewModel.requestContractDetail(event.contractId)
        AppMethodBeat.o(39986)
    }

    /**
     * 退出页面，数据有变化时弹窗提示保存
     */
    fun existWithDialog() {
        // A complete settlement returns without any navigation.
        AppMethodBeat.i(40011)
        if (parentModel.isSettlementComplete()) {
            //如果是终态，直接返回
            AppMethodBeat.o(40011)
            return
        }
        // The current screen state is compared with equals: against the draft when one exists,
        // otherwise against the settlement derived from merchantDetail. Any differing field,
        // including contractId or an attachment path, leads to the save prompt.
        val s = buildSettlement()
        val cache = getCachedSettlement()
        if (cache != null) {
            Log.e("simon", "local:" + s)
            Log.e("simon", "cache:" + cache)
            if (s != cache) {
                // The dialog action only writes the draft and does no navigation here.
                showSaveWarnDialog {
                    saveLocalSettlement()
                }
            } else {
                // When nothing changed, identityEdited decides which earlier page to pop back to.
                if (parentModel.identityEdited) {
                    popWithRoute("syt_agent://jinjian/fragment/newAddStoreBase")
                } else {
                    popWithRoute("syt_agent://jinjian/fragment/jinJianDetailInfo")
                }
            }
            AppMethodBeat.o(40011)
            return
        }

        val merchantDetailResponse = parentModel.merchantDetail.value
        // A null merchantDetail gives null here, which never equals the built settlement, so the
        // prompt appears.
        val saasSettlement = merchantDetailResponse?.transformSaasSettlement()
        if (s == saasSettlement) {

            if (parentModel.identityEdited) {
                popWithRoute("syt_agent://jinjian/fragment/newAddStoreBase")
            } else {
                popWithRoute("syt_agent://jinjian/fragment/jinJianDetailInfo")
            }
        } else {
            showSaveWarnDialog {
                saveLocalSettlement()
            }
        }
        AppMethodBeat.o(40011)
    }

    fun buildSettlement(): SaasSettlement {
        // Text comes from the views and picker results from the fragment's vars, with the group
        // chosen by settleType. A settleType other than 0, 1 or 2 leaves every account field null.
        // The !! on merchantId throws if it has not been loaded.
        AppMethodBeat.i(40014)
        val settleSubType = this.settleSubType
        val accountType = this.accountType
        val settleType = this.settleType
        val accountAuthNo = contractId
        var bankCardAccount: String? = null
        var bankCardHolder: String? = null
        var bankCode: String? = null
        var bankName: String? = null
        var bankProvince: String? = null
        var bankProvinceName: String? = null
        var bankCity: String? = null
        var bankCityName: String? = null
        var bankSite: String? = null
        var bankSiteCode: String? = null
        var nonLegalCertificateType: String? = null
        var nonLegalCertificateNo: String? = null
        var nonLegalCertificateStartDate: String? = null
        var nonLegalCertificateEndDate: String? = null
        var nonLegIdcardFront: String? = null
        var nonLegIdcardBack: String? = null
        var nonLegSettleAuth: String? = null
        var bankcardFront: String? = null
        // 0 and 2 read the same views and vars and differ only in which bank card photo is sent.
        when (settleType.toInt()) {
            0//法人
            , 2 -> { //其他
                bankCardAccount = mDatabind.editBankCardNo.text.toString()
                bankCardHolder = mDatabind.editCardHolder.text.toString()
                bankCode = this.bankCode
                bankName = this.bankName
                bankProvince = this.bankProvince
                bankProvinceName = this.bankProvinceName
                bankCity = this.bankCity
                bankCityName = this.bankCityName
                bankSite = this.bankSite
                bankSiteCode = this.bankSiteCode
                bankcardFront = if (settleType.toInt() == 0) legalBankCardFront else publicBankCardFront
            }
            1 -> {   //他人
                bankCardAccount = mDatabind.include.textBankCardNo.text.toString()
                bankCardHolder = mDatabind.include.textHolderName.text.toString()
                bankCode = otherBankCode
                bankName = otherBankName
                bankProvince = otherBankProvince
                bankProvinceName = otherBankProvinceName
                bankCity = otherBankCity
                bankCityName = otherBankCityName
                bankSite = otherBankSite
                bankSiteCode = otherBankSiteCode
                nonLegalCertificateType = uploadFlag
                nonLegalCertificateNo = mDatabind.include.textIdCardNo.text.toString()
                nonLegalCertificateStartDate = mDatabind.include.textIdCardValidityStartDate.text.toString()
                // The end date is taken from the view's tag, not its text. With no tag it becomes
                // an empty string, which verifyData rejects for settleType 1.
                nonLegalCertificateEndDate = if (mDatabind.include.textIdCardValidityEndDate.tag == null)
                    ""
                else
                    mDatabind.include.textIdCardValidityEndDate.tag as String
                nonLegIdcardFront = frontImagePath
                nonLegIdcardBack = backImagePath
                nonLegSettleAuth = confirmImagePath
                bankcardFront = bankCardImagePath
            }
        }


        val merchantId = parentModel.merchantId.value!!
        // Removes the formatter's spaces, e.g. "6217 0000 99" becomes "6217000099".
        val replace = bankCardAccount?.replace(" ", "")

        // Arguments are positional, so their order must match the SaasSettlement constructor. The
        // two nulls are the only slots this screen leaves empty.
        val settlement = SaasSettlement(
            merchantId,
            settleSubType,
            accountType,
            settleType,
            null,
            null,
            replace,
            bankCardHolder,
            bankCode,
            bankName,
            bankProvince,
            bankProvinceName,
            bankCity,
            bankCityName,
            bankSite,
            bankSiteCode,
            nonLegalCertificateType,
            nonLegalCertificateNo,
            nonLegalCertificateStartDate,
            nonLegalCertificateEndDate,
            nonLegIdcardFront,
            nonLegIdcardBack,
            nonLegSettleAuth,
            bankcardFront,
            authType,
            accountAuthNo
        )
        Log.e(" simon current", settlement.toString())
        AppMethodBeat.o(40014)
        return settlement

    }

    fun saveLocalSettlement() {
        AppMethodBeat.i(40018)
        // Overwrites the draft under the same key getCachedSettlement reads, attachment paths
        // included. onLazyLoad drops those paths again when it restores the draft.
        val cache = buildSettlement()
        val cacheKey =
            UserInfoCache.getInstance().agentId + ":" + parentModel.merchantId.value + ":settlement"
        StoreManager.getInstance().put(cacheKey, cache)
        AppMethodBeat.o(40018)
    }

    fun saveData() {
        AppMethodBeat.i(40021)
        // Launched in lifecycleScope because verifyData suspends, and nothing is written unless it
        // returns true. On success the contract for the active path goes to parentModel, the
        // merchant detail is refreshed with resetSettleInfo applied to the built settlement, and
        // the flow pops.
        lifecycleScope.launch {
            val buildSettlement = buildSettlement()
            //验证数据
            if (verifyData(buildSettlement)) {
                if (parentModel.childMerchantInserted) {
                    // On the changed-account path the contract is assigned only if one was
                    // fetched, so otherwise parentModel keeps its earlier value.
                    if (contractResponseB != null) {
                        parentModel.electronicContract = contractResponseB
                    }
                } else if (contractResponse != null) {
                    parentModel.updateElectronicContract(contractResponse)
                }

                parentModel.refreshMerchantDetail(
                    parentModel.merchantDetail.value?.resetSettleInfo(buildSettlement)
                )
                ToastHelper.showToast("修改成功，请确认后可提交审核")
                popPopController()

            }

        }
        // Reached as soon as the coroutine is launched, before the validation inside it finishes.
        AppMethodBeat.o(40021)
    }

    fun clearCachedSettlement() {
        AppMethodBeat.i(40022)
        // Same key as getCachedSettlement. Storing null drops the draft, which onLazyLoad does
        // when the draft has no holder name.
        val cacheKey =
            UserInfoCache.getInstance().agentId + ":" + parentModel.merchantId.value + ":settlement"
        StoreManager.getInstance().put(cacheKey, null as Any?)
        AppMethodBeat.o(40022)
    }

    /**
     * Checks the built settlement in a fixed order and shows a toast for the first problem found
     * before returning false. It suspends only inside parentModel.judgeCardType, and each return
     * closes the trace call first.
     */
    suspend fun verifyData(settlement: SaasSettlement): Boolean {
        AppMethodBeat.i(40030)
        if (TextUtils.isEmpty(settlement.bankCardAccount)) {
            ToastUtils.showShort("请填写银行卡号"); AppMethodBeat.o(40030)
            return false
        }
        // Settle type 2 skips the card-type check. When judgeCardType fails, no toast is shown
        // here.
        if (settlement.settleType?.toInt() != 2 && !parentModel.judgeCardType(settlement.bankCardAccount?.replace(" ", ""))
        ) {
            AppMethodBeat.o(40030)
            return false
        }
        // Failures for holder, bank code and province or city show their toast and then fall
        // through to the final return false.
        if (TextUtils.isEmpty(settlement.bankCardHolder)) {
            ToastUtils.showShort("请填写开户姓名")
        } else if (TextUtils.isEmpty(settlement.bankCode)) {
            ToastUtils.showShort("请填写银行名称")
        } else if (TextUtils.isEmpty(settlement.bankProvince) || TextUtils.isEmpty(settlement.bankCity)) {
            ToastUtils.showShort("请选择银行所在地")
        } else {
            // merchantType 2 and 3 also need a branch, while other merchant types may leave
            // bankSite empty.
            if (settlement.merchantType
                    ?.toInt() == 3 || settlement.merchantType?.toInt() == 2
            ) {
                if (TextUtils.isEmpty(settlement.bankSite)) {
                    ToastUtils.showShort("请选择银行网点"); AppMethodBeat.o(40030)
                    return false
                }
            }
            // An empty bankcardFront skips every later check and ends with the bank card photo
            // toast.
            if (!TextUtils.isEmpty(settlement.bankcardFront)) {
                // Settle types other than 1 pass once the photo is present. Type 1 must then
                // supply the other person's documents in the order listed.
                if (settlement.settleType?.toInt() == 1) {
                    if (TextUtils.isEmpty(settlement.nonLegIdcardFront)) {
                        ToastUtils.showShort("请上传他人证件正面")
                    } else if (TextUtils.isEmpty(settlement.nonLegIdcardBack)) {
                        ToastUtils.showShort("请上传他人证件反面")
                    } else if (TextUtils.isEmpty(settlement.bankcardFront)) {
                        ToastUtils.showShort("请上传他人银行卡正面照片")
                    } else if (TextUtils.isEmpty(settlement.nonLegalPersonCertificateType)) {
                        ToastUtils.showShort("请选择他人证件类型")
                    } else if (TextUtils.isEmpty(settlement.nonLegalPersonCertificateNo)) {
                        ToastUtils.showShort("请填写他人证件号")
                    } else if (TextUtils.isEmpty(settlement.bankCardHolder)) {
                        ToastUtils.showShort("请填写他人姓名")
                    } else if (TextUtils.isEmpty(settlement.nonLegalPersonCertificateStartDate)) {
                        ToastUtils.showShort("请填写证件有效期起始时间")
                    } else if (TextUtils.isEmpty(settlement.nonLegalPersonCertificateEndDate)) {
                        ToastUtils.showShort("请填写证件有效期结束时间")
                    } else if (TextUtils.isEmpty(settlement.nonLegalPersonCertificateEndDate)) {
                        ToastUtils.showShort("请填写证件有效期结束时间")
                    } else if (TextUtils.isEmpty(settlement.bankCardAccount)) {
                        ToastUtils.showShort("请填写他人银行卡号")
                    } else {
                        // authType 0 or 1 requires the signed confirmation photo.
                        if (settlement.authType == 0 || settlement.authType == 1) {
                            if (TextUtils.isEmpty(settlement.nonLegSettleAuth)) {
                                ToastUtils.showShort("请上传他人确认签字照片")
                                AppMethodBeat.o(40030)
                                return false
                            }
                        }
                        // Passes unless authType is 2 with no contract number. For example,
                        // authType 2 with a null accountAuthNo reaches the contract toast and
                        // returns false.
                        if (settlement.authType != 2 || !TextUtils.isEmpty(settlement.accountAuthNo)) {
                            AppMethodBeat.o(40030)
                            return true
                        }
                        //电子协议
                        ToastUtils.showShort("请先选择电子协议")
                    }
                } else {
                    AppMethodBeat.o(40030)
                    return true
                }
            } else {
                ToastUtils.showShort("请上传银行卡正面照片")
            }
        }
        AppMethodBeat.o(40030)
        return false
    }

    companion object
}
