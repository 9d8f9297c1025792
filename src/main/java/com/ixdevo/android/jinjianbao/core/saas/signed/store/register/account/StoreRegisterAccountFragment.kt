/*
 * Collects a login account, login name and password for a new store, checks them along with the
 * state of two child fragments (policy selection and head-merchant dependency), then sends a
 * simpleRegister request. The merchant mobile taken from the parent JinJianModel's
 * headMerchantDetail decides whether a click submits at all. On success the new merchantId goes
 * into the shared parent model, MerchantRegisteredEvent is posted, and the flow moves to step 4
 * directly or through a confirmation dialog that picks step 3 or 4. initView has to wire the
 * children and the button before any click can be handled.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.store.register.account

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.ixdevo.android.jinjian.api.CombinePayRepository
import com.ixdevo.android.jinjianbao.bean.response.MechantRegisterResponse
import com.ixdevo.android.jinjianbao.core.saas.signed.store.register.RegisterPolicyProvider
import com.ixdevo.android.jinjianbao.core.saas.signed.store.register.RegisterStatusCheck
import com.ixdevo.android.router.ext.getFragment
import com.ixdevo.common.app.fragment.BaseVDFragment
import com.ixdevo.common.loading.hiddenLoading
import com.ixdevo.common.loading.showLoading
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.bean.response.DataBean
import com.ixdevo.shouyintongagent.business.net.RequestParams
import com.ixdevo.shouyintongagent.databinding.StoreFragmentRegisterAccountBinding
import com.ixdevo.shouyintongagent.dialog.ManagerDialog
import com.ixdevo.shouyintongagent.jinjian.controller.model.JinJianModel
import com.ixdevo.shouyintongagent.jinjian.controller.model.updateStep
import com.ixdevo.shouyintongagent.jinjian.event.MerchantRegisteredEvent
import com.ixdevo.shouyintongagent.util.PasswordStrengthUtil
import com.ixdevo.shouyintongagent.core.eventbus.EventBusUtils
import com.ixdevo.shouyintongagent.utils.PasswordEncryptor
import com.ixdevo.shouyintongagent.utils.RxSchedulers
import com.ixdevo.shouyintongagent.utils.ToastHelper
import com.ixdevo.shouyintongagent.utils.validate.InputValidator
import com.ixdevo.util.EnableButtonWatcher
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class StoreRegisterAccountFragment :
    BaseVDFragment<StoreRegisterAccountViewModel, StoreFragmentRegisterAccountBinding>(
        R.layout.store_fragment_register_account
    ) {

    /**
     * The parent's JinJianModel is shared with the other steps, so the merchantId and step written
     * here are what the rest of the flow reads.
     */
    private val parentModel by lazy { getParentVM(JinJianModel::class.java) }
    /**
     * Stays null if the router returns no fragment; the null-safe calls then give null, which the
     * click checks treat as not accepted.
     */
    private var policyFragment: RegisterPolicyProvider? = null
    private var dependOnFragment: RegisterStatusCheck? = null
    /**
     * Only editAccount and editPassword are given to the watcher, so editConfirmPassword (the
     * login name) is checked only on click.
     */
    private var validator: EnableButtonWatcher? = null
    private var managerDialog: ManagerDialog? = null
    /**
     * Set in onSubscribe and disposed in onDestroyView so a late response is not delivered to a
     * destroyed view; a second click overwrites it with the newer subscription.
     */
    private var registerDisposable: Disposable? = null

    // 商户基本信息中的手机号
    private var mobile: String? = null

    override fun onLazyLoad() {
    }

    override fun createObserver() {
        // Tied to the fragment's lifecycle. mobile stays null until a detail with a non-null
        // merchantBaseInfo arrives.
        parentModel.headMerchantDetail.observe(this) {
            it.merchantBaseInfo?.apply {
                // The label is needed because inside apply a bare mobile would resolve to
                // merchantBaseInfo's own property.
                this@StoreRegisterAccountFragment.mobile = this.mobile
            }
        }
    }

    override fun initView() {

        getFragment("syt_agent://app/fragment/selectPolicy")?.apply {
            // The cast throws if the routed fragment does not implement RegisterPolicyProvider.
            this as RegisterPolicyProvider
            policyFragment = this
            this@StoreRegisterAccountFragment.childFragmentManager.beginTransaction().add(R.id.layoutPolicies, this).commit()
        }

        getFragment("syt_agent://app/fragment/dependOn") {
            // Only the headMerchantId value at init time is passed; later changes do not reach the
            // child.
            putString("merchant_id", parentModel.headMerchantId.value)
        }?.apply {
            this as RegisterStatusCheck
            dependOnFragment = this
            this@StoreRegisterAccountFragment.childFragmentManager.beginTransaction().add(R.id.layoutDependOn, this).commit()
        }

        validator = EnableButtonWatcher(
            mDatabind.buttonRegister,
            mDatabind.editAccount,
            mDatabind.editPassword
        )

        mDatabind.editAccount.postDelayed({
            KeyboardUtils.showSoftInput(mDatabind.editAccount)
        }, 150)

        // 注册用按钮
        mDatabind.buttonRegister.setOnClickListener {
            // editConfirmPassword holds the login name, later sent as userName. For example,
            // "12345678" passes the 8–20 length check but is rejected as all digits.
            val v = mDatabind.editConfirmPassword.text.toString()
            when {
                TextUtils.isEmpty(v) -> {
                    ToastUtils.showShort("请输入登录名")
                }

                !InputValidator.isLengthBetween(v, 8, 20) -> {
                    ToastUtils.showShort("登录名需为8-20位")
                }

                InputValidator.isAllDigits(v) -> {
                    ToastUtils.showShort("登录名不能为纯数字")
                }

                else -> {
                    // Holds a string resource id to toast, or null when the input was accepted,
                    // whether or not a request was actually sent.
                    val error = when {
                        // 验证手机号是否有效
                        !InputValidator.isMobile(mDatabind.editAccount.text.toString()) -> {
                            R.string.error_msg_mobile_fail
                        }
                        // 验证登录密码是否有效
                        !PasswordStrengthUtil.isValidPassword(
                            mDatabind.editPassword.text.toString(),
                            8,
                            20
                        ) -> {
                            R.string.illegal_password
                        }
                        else -> {
                            val policyAccepted = policyFragment?.isPolicyAccepted()
                            val policyBean = policyFragment?.policy
                            // 验证是否已选择政策
                            if (policyAccepted == true && policyBean == null) {
                                R.string.please_select_policy
                            } else {
                                val policy = if (policyAccepted == true && policyBean != null) {
                                    policyBean.id
                                } else null

                                val isAffiliateHeadMerchant = dependOnFragment?.isInfoComplete()
                                val isHeadMerchant = dependOnFragment?.isAccountVerified()
                                val channelTypes = dependOnFragment?.getPendingItems()

                                // A channel is demanded only when both flags are true and the
                                // pending list is empty. A null list fails isEmpty() == true, so
                                // no error is raised.
                                if (isAffiliateHeadMerchant == true
                                    && isHeadMerchant == true
                                    && channelTypes?.isEmpty() == true
                                ) {
                                    R.string.please_select_channel_type
                                } else {
                                    // While mobile is still empty the click ends with a null
                                    // error, so nothing is sent and no message is shown.
                                    if (!TextUtils.isEmpty(mobile)) {
                                        submitRegister(policy)
                                    }

                                    null
                                }
                            }
                        }
                    }

                    error?.let {
                        ToastUtils.showShort(it)
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        registerDisposable?.dispose()
        super.onDestroyView()
    }

    private fun submitRegister(policyNo: String?) {

        // The child's state is read again at submit time rather than reused from the click checks.
        val isHeadMerchant = dependOnFragment?.isAccountVerified()
        val channelTypes = dependOnFragment?.getPendingItems()
        val isAffiliateHeadMerchant = dependOnFragment?.isInfoComplete()


        // The password is encrypted before it goes into the body. shopType 0 and version 174001
        // are fixed for every request.
        val requestBody = RequestParams()
            .put("mobile", mDatabind.editAccount.text.toString())
            .put("userName", mDatabind.editConfirmPassword.text.toString()) // -- 用户名
            .put("password", PasswordEncryptor.encrypt(mDatabind.editPassword.text.toString())) // -- 密码
            .put("shopType", 0)
            .put("headMerchantId", parentModel.headMerchantId.value)
            .put("policyNo", policyNo)
            .put("version", 174001)
            .apply {
                // Both keys are added only when isInfoComplete is true, and affiliateHeadMerchant
                // carries the isAccountVerified value.
                if (isAffiliateHeadMerchant == true) {
                    put("affiliateHeadMerchant", isHeadMerchant)
                        .put("channelTypes", channelTypes)  // -- 所选渠道
                }
            }
            .toRequestBody()
        // The loading indicator is hidden again in onNext or onError; onComplete leaves it alone.
        showLoading("创建商户中")
        CombinePayRepository.getInstance()
            .payService
            .simpleRegister(requestBody)
            .compose(RxSchedulers.ioToMain<DataBean<MechantRegisterResponse>>())
            .toObservable()
            .subscribe(object : Observer<DataBean<MechantRegisterResponse>> {
                override fun onSubscribe(d: Disposable) {
                    registerDisposable = d
                }

                override fun onNext(dataBean: DataBean<MechantRegisterResponse>) {
                    hiddenLoading()
                    // A null data means the server refused; its message is toasted and the step
                    // does not change.
                    if (dataBean.data != null) {
                        parentModel.merchantId.value = dataBean.data.merchantId
                        EventBusUtils.post(MerchantRegisteredEvent())
                        // When identity is already verified the dialog is skipped, and the flow
                        // takes the same path as its negative button: bankInfoEdited false, step
                        // 4.
                        if (parentModel.identityVerified) {
                            parentModel.bankInfoEdited = false
                            parentModel.updateStep(4)
                        } else {
                            showConfirmDialog()
                        }
                    } else {
                        ToastHelper.showToast(dataBean.message)
                    }
                }

                // Errors dismiss the loading indicator and show a message; the user can
                // press register again.
                override fun onError(e: Throwable) {
                    hiddenLoading()
                    // Falls back to a fixed text when the exception has no message.
                    ToastUtils.showShort(e.message ?: "创建商户失败")
                }

                override fun onComplete() {
                    // nothing
                }
            })
    }

    fun showConfirmDialog() {
        // This guard keeps repeated successes from stacking dialogs; otherwise a new dialog
        // replaces the stored reference.
        if (managerDialog?.isShowing == true) {
            return
        }
        // The dialog is cancelable, so dismissing it without a button leaves the step unchanged,
        // and the user stays on this page.
        managerDialog = ManagerDialog.Builder(context)
            .setTitle(R.string.reminder)
            .setContent(R.string.information_is_consistent)
            .setNegativeText(R.string.information_not_consistent)
            .setPositiveText(R.string.information_consistent)
            .setCancelable(true)
            .setOnNegativeListener { dialog, _ ->
                dialog.dismiss()
                // 点击后进行页面切换
                parentModel.bankInfoEdited = false
                parentModel.updateStep(4)
            }
            .setOnPositiveListener { dialog, _ ->
                dialog.dismiss()
                // 点击后进行页面切换
                parentModel.bankInfoEdited = true
                // The positive answer marks the bank info as edited and goes to step 3 instead of
                // 4.
                parentModel.updateStep(3)
            }
            .show()
    }

    companion object

}
