/*
 * Runs the store authorization step of a multi-step flow: it shows the head merchant's masked
 * mobile, requests a verification SMS, and submits the entered code through the shared parent
 * JinJianModel. The parent's childAuthVerify result chooses the screen. Status "1" marks the store
 * as authorized and starts a per-second countdown on a background executor, which posts ticks to a
 * Handler that shows HH:MM:SS and switches back to code input at zero. Any other status shows code
 * input. Whitelisted users and already-authorized stores skip the code and move the parent to step
 * 2. onDestroy stops the executor and disposes every subscription the fragment collected.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.store.register.auth

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.ixdevo.android.jinjian.api.CombinePayRepository
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.common.app.fragment.BaseVDFragment
import com.ixdevo.common.loading.hiddenLoading
import com.ixdevo.common.loading.showLoading
import com.ixdevo.goodbusiness.merchant.support.CountdownHelper
import com.ixdevo.lib.permission.R
import com.ixdevo.shouyintongagent.bean.response.BaseBean
import com.ixdevo.shouyintongagent.databinding.StoreFragmentRegisterAuthBinding
import com.ixdevo.shouyintongagent.session.UserInfoCache
import com.ixdevo.shouyintongagent.jinjian.controller.model.JinJianModel
import com.ixdevo.shouyintongagent.jinjian.controller.model.updateStep
import com.ixdevo.shouyintongagent.utils.GeneralUtils
import com.ixdevo.shouyintongagent.utils.RxSchedulers
import com.ixdevo.shouyintongagent.utils.ToastHelper
import com.ixdevo.util.EnableButtonWatcher

import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class StoreRegisterAuthFragment : BaseVDFragment<StoreRegisterAuthAccountViewModel, StoreFragmentRegisterAuthBinding>(com.ixdevo.shouyintongagent.R.layout.store_fragment_register_auth) {

    /**
     * Resolved lazily on first use, so the parent view model is looked up only once the fragment
     * is in use, and both fragment and parent read the same LiveData.
     */
    private val parentModel by lazy { getParentVM(JinJianModel::class.java) }

    private var verifyCodeHelper: EnableButtonWatcher? = null

    /**
     * Set once childAuthVerify reports status "1"; after that the next button advances the step
     * without checking the SMS code.
     */
    private var authorized = false
    /**
     * Set only when the user submits a code. An authorized result that arrives without a
     * submission starts the countdown but does not advance the step.
     */
    private var verifySubmitted = false
    private val executors: ScheduledExecutorService by lazy { Executors.newScheduledThreadPool(2) }
    /**
     * Seconds left, taken from authorizeLeftTime and decremented by the scheduled task on an
     * executor thread.
     */
    private var countdownSeconds: Long = 0

    val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Handler(Callback) binds to the Looper of the thread that builds the fragment, so ticks sent
     * from the executor are handled on that thread, where the views can be touched.
     */
    private val countdownHandler = Handler(object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            // 1001: countdown tick posted by the scheduled task
            if (msg.what == 1001) {
                val time = msg.obj as Long
                // A tick carrying 0 or less ends the countdown and restores the code-input layout.
                if (time > 0) {
                    showCountdown(time)
                } else {
                    showCodeInput()
                }
            }
            // Returning false lets Handler.handleMessage run after this callback as well.
            return false
        }
    })

    private fun showCountdown(time: Long) {
        mDatabind.llCountDownContainer.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the mobile row's space, so swapping layouts doesn't
        // shift the rest of the screen.
        mDatabind.layoutMobile.visibility = View.INVISIBLE
        mDatabind.btnNext.isEnabled = true

        mDatabind.tvCountDown.text = formatCountdown(time)
    }

    /**
     * Pads each field to two digits. For example, 3725 gives hour 1, minute 2 and second 5, so the
     * result is "01:02:05". Hours of 100 or more print with three digits.
     */
    private fun formatCountdown(time: Long): String {
        val hour = time / 3600
        val minute = (time % 3600) / 60
        val second = time % 60

        val builder = StringBuilder()
        if (hour < 10) {
            builder.append("0")
        }
        builder.append(hour)
        builder.append(":")

        if (minute < 10) {
            builder.append("0")
        }
        builder.append(minute)
        builder.append(":")

        if (second < 10) {
            builder.append("0")
        }
        builder.append(second)
        return builder.toString()
    }

    companion object {
        private fun onSendCodeClick(
            storeRegisterAuthFragment: StoreRegisterAuthFragment, v: View
        ) {
            YkAutoTrackHelper.trackViewOnClick(v)
            storeRegisterAuthFragment.showLoading()
            // Passes headMerchantId.value exactly as it stands; the result and any error go to
            // SendSmsObserver.
            CombinePayRepository.getInstance().getPayService()
                .sendHeadStoreVerifySms(storeRegisterAuthFragment.parentModel.headMerchantId.value)
                .compose(RxSchedulers.ioToMain<BaseBean>())
                .toObservable()
                .subscribe(SendSmsObserver(storeRegisterAuthFragment))
        }

        private fun onSubmitClick(
            storeRegisterAuthFragment: StoreRegisterAuthFragment, v: View
        ) {
            YkAutoTrackHelper.trackViewOnClick(v)
            // Authorized stores and whitelisted users go straight to the next step; everyone else
            // must enter a non-empty code.
            if (storeRegisterAuthFragment.authorized || UserInfoCache.getInstance().isWhitelist) {
                storeRegisterAuthFragment.requestAuthorization()
            } else {
                if (TextUtils.isEmpty(storeRegisterAuthFragment.mDatabind.editSmsCode.text.toString())) {
                    ToastHelper.showToast(R.string.tip_please_enter_verify_code)
                } else {
                    // Set before the request is sent, so the childAuthVerify observer knows this
                    // result answers a submission and advances the step.
                    storeRegisterAuthFragment.verifySubmitted = true
                    storeRegisterAuthFragment.parentModel.authorizeOrCheck(
                        storeRegisterAuthFragment.parentModel.headMerchantId.value!!,
                        storeRegisterAuthFragment.mDatabind.editSmsCode.text.toString()
                    )
                }
            }
        }
    }

    private fun requestAuthorization() {
        parentModel.updateStep(2)
    }

    private fun showMobileInput() {
        mDatabind.layoutMobile.visibility = View.VISIBLE
        mDatabind.llCountDownContainer.visibility = View.INVISIBLE
        // Whitelist layout: the code row and divider are hidden, and the button is enabled with no
        // watcher because no code is required.
        mDatabind.editMobile.setText(GeneralUtils.maskPhoneNumber(parentModel.headMerchantDetail.value?.merchantBaseInfo?.mobile))

        mDatabind.btnNext.isEnabled = true

        mDatabind.divider.visibility = View.GONE
        mDatabind.layoutSmsCode.visibility = View.GONE

    }

    private fun showCodeInput() {
        mDatabind.layoutMobile.visibility = View.VISIBLE
        mDatabind.llCountDownContainer.visibility = View.INVISIBLE
        mDatabind.editMobile.setText(GeneralUtils.maskPhoneNumber(parentModel.headMerchantDetail.value?.merchantBaseInfo?.mobile))

        // Each call replaces the watcher, which ties btnNext's enabled state to the mobile and
        // SMS-code fields.
        verifyCodeHelper = com.ixdevo.util.EnableButtonWatcher(
            mDatabind.btnNext,
            mDatabind.editMobile,
            mDatabind.editSmsCode
        )


    }

    override fun createObserver() {
        parentModel.headMerchantDetail.observe(this) {
            // Fills the mobile field only when it is empty, so text already shown is not
            // overwritten.
            if (TextUtils.isEmpty(mDatabind.editMobile.text)) {
                mDatabind.editMobile.setText(GeneralUtils.maskPhoneNumber(parentModel.headMerchantDetail.value?.merchantBaseInfo?.mobile))
            }
        }

        parentModel.childAuthVerify.observe(this) {
            if ("1" == it.authorizeStatus) {
                if (verifySubmitted) {

                    requestAuthorization()
                }
                authorized = true
                // The !! throws if a status-"1" result has no authorizeLeftTime.
                countdownSeconds = it.authorizeLeftTime!!
                // Ticks start at once and repeat every second. With 2 seconds left, the task posts
                // 2, then 1, then 0. On the run that posts 0, the counter is already 0, so
                // shutdownNow is called, but that run still posts the 0 that shows code input.
                executors.scheduleAtFixedRate({
                    if (countdownSeconds <= 0) {
                        executors.shutdownNow()
                    }

                    // Post-decrement: the message carries the value before it is reduced.
                    val time = countdownSeconds--
                    val message = Message.obtain()
                    message.obj = time
                    message.what = 1001
                    countdownHandler.sendMessage(message)
                }, 0, 1000, TimeUnit.MILLISECONDS)
            } else {
                showCodeInput()
            }
        }
    }


    override fun initView() {

        // Whitelisted users see only the masked mobile and never the code row.
        if (UserInfoCache.getInstance().isWhitelist){
            showMobileInput()
        }

        mDatabind.btnSendSms.setOnClickListener {
            onSendCodeClick(this, it)

        }
        mDatabind.btnNext.setOnClickListener {
            onSubmitClick(this, it)

        }
    }

    override fun onLazyLoad() {
    }

    /**
     * A failed request hides the loading view and shows a network error message.
     */
    class SendSmsObserver(private val fragment: StoreRegisterAuthFragment) : Observer<Any> {
        override fun onSubscribe(d: Disposable) {
            // Added so that onDestroy can cancel a request still in flight.
            fragment.compositeDisposable.add(d)
        }

        override fun onNext(value: Any) {
            handleSendResult(value as BaseBean)
        }

        override fun onError(e: Throwable) {
            fragment.hiddenLoading()
            ToastHelper.showToast("网络异常")
        }

        override fun onComplete() {

        }

        fun handleSendResult(baseBean: BaseBean) {
            fragment.hiddenLoading()

            if (baseBean.isSucceed) {
                ToastHelper.showToast(R.string.tip_verify_code_send_success)
                // Starts the resend countdown on the send button and passes the fragment's
                // compositeDisposable, which onDestroy disposes.
                CountdownHelper.startCountdown(
                    fragment.mDatabind.btnSendSms as TextView,
                    60,
                    "%ds",
                    fragment.compositeDisposable
                )
            } else {
                ToastHelper.showToast("网络异常")
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown task first, so that no further ticks are posted after the fragment
        // is gone.
        executors.shutdownNow()
        compositeDisposable.dispose()
    }
}
