/*
 * Drives a business-control switch guarded by a password, talking to the pay service through Rx
 * requests and reporting each result to the view. The server's control state is cached in a field;
 * fetchData forces a reload, and changeState calls fetchData after each successful change.
 * toggleControl and fetchControlState branch on whether a password is set. updateControl builds
 * its password check inside the block passed to showCaptcha, then turns the switch off or shows
 * the screenshot tip.
 */
package com.ixdevo.shouyintongagent.mine.passwordmanage

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.ixdevo.android.jinjian.api.CombinePayRepository
import com.ixdevo.base.mvp.BaseView
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.bean.BusinessControlState
import com.ixdevo.shouyintongagent.bean.response.BaseBean
import com.ixdevo.shouyintongagent.bean.response.DataBean
import com.ixdevo.shouyintongagent.business.net.RequestParams
import com.ixdevo.shouyintongagent.mine.passwordmanage.businesscontroll.CaptchaPresenter
import com.ixdevo.shouyintongagent.service.ResultSubscriber
import com.ixdevo.shouyintongagent.utils.PasswordEncryptor
import com.ixdevo.shouyintongagent.utils.RxSchedulers

/**
 * 业务控制开关与密码校验的 Presenter
 */
class BusinessControlPresenter : PasswordManageContract.PasswordManagePresenter() {

    /**
     * Its showCaptcha receives the block that sends the password-verify request, so that request
     * is only built inside it.
     */
    private val businessControl = CaptchaPresenter(this)

    /**
     * Stays null until a fetch returns non-null data. A response without data leaves the last
     * cached value in place.
     */
    private var state: BusinessControlState? = null

    override fun fetchControlState() {
        fetchBusinessControlState(false) {
            if (it == null) return@fetchBusinessControlState
            // A password that is set gives status 1. Otherwise the screenshot tip is shown with a
            // null password.
            if (it.isPasswordSet())
                view.setControlStatus(1)
            else view.showScreenshotTip(null)
        }
    }

    override fun toggleControl(turnOn: Boolean) {
        fetchBusinessControlState(false) {
            if (it == null) return@fetchBusinessControlState
            // With a password set, turning on calls changeState(true) directly, while turning off
            // shows status 2. Without a password, either direction ends in onPasswordChanged.
            if (it.isPasswordSet()) {
                if (turnOn) changeState(true)
                else view.setControlStatus(2)
            } else {
                view.onPasswordChanged()
            }
        }
    }

    override fun updateControl(next: Int, pwd: String) {
        // The view is cast to AppCompatActivity to get its fragment manager, so the view must be
        // one or the cast throws.
        businessControl.showCaptcha(1, { (view as AppCompatActivity).supportFragmentManager }) {
            CombinePayRepository.getInstance().payService.verifyBusinessControlPassword(RequestParams()
                    .put("password", PasswordEncryptor.encrypt(pwd)).toRequestBody())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(object : ResultSubscriber<BaseBean>(this, true) {
                        override fun onSuccess(bean: BaseBean?) {
                            view.showLoading()
                            // Only 1 and 2 lead anywhere further. Any other value stops after
                            // showLoading.
                            when (next) {
                                1 -> view.showScreenshotTip(pwd)
                                2 -> changeState(false)
                            }
                        }

                        override fun handleFailure(baseView: BaseView<*>?, message: String?) {
                            super.handleFailure(baseView, message)
                            view.hideLoading()
                        }
                    })
        }
    }

    override fun fetchData() {
        fetchBusinessControlState(true) {
            view.setControlState(it)
        }
    }

    @SuppressLint("CheckResult")
    private fun fetchBusinessControlState(refresh: Boolean, onResult: (BusinessControlState?) -> Unit) {
        // Reuses the cached state unless refresh is true. fetchData is the only caller that forces
        // a server fetch, so later toggles see the state it last loaded.
        state?.let { if (!refresh) return onResult(it) }
        CombinePayRepository.getInstance().payService
                .businessControlState(RequestParams().toRequestBody())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : ResultSubscriber<DataBean<BusinessControlState>>(this, true) {
                    override fun onSuccess(bean: DataBean<BusinessControlState>?) {
                        bean?.data?.let {
                            // apply stores the state in the cache before passing it to onResult.
                            // Missing data reports null and leaves the cache unchanged.
                            onResult(it.apply { state = it })
                        } ?: onResult(null)
                    }

                    // Failure reports null. fetchControlState and toggleControl then stop, but
                    // fetchData passes null on to setControlState.
                    override fun handleFailure(baseView: BaseView<*>?, message: String?) {
                        super.handleFailure(baseView, message)
                        onResult(null)
                    }
                })
    }

    private fun changeState(on: Boolean) {
        // modifyState is sent as 1 to turn on and 0 to turn off. Failures only get
        // ResultSubscriber's default handling.
        CombinePayRepository.getInstance().payService
                .changeBusinessControlState(RequestParams().put("modifyState", if (on) 1 else 0).toRequestBody())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : ResultSubscriber<BaseBean>(this, true) {
                    override fun onSuccess(bean: BaseBean?) {
                        // The refetch refreshes both the cache and the view, so the next toggle
                        // reads the new state.
                        fetchData()
                        view.showToastRes(if (on) R.string.turn_on_success else R.string.turn_off_success)
                    }
                })
    }

    companion object
}
