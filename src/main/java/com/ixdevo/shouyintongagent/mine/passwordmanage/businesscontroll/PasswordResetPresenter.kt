/*
 * Drives the password reset screen. It shows a masked phone number, puts the image captcha in
 * front of the SMS code request, and submits the new password with that code. loadControl hands
 * the captcha step to a CaptchaPresenter bound to this presenter, and its callback sends the SMS
 * code, so no code is requested until that step calls back. saveControl checks the password
 * locally and only calls the server when PasswordValidator returns 0.
 */
package com.ixdevo.shouyintongagent.mine.passwordmanage.businesscontroll

import androidx.appcompat.app.AppCompatActivity
import com.ixdevo.android.jinjian.api.CombinePayRepository
import com.ixdevo.shouyintongagent.bean.response.BaseBean
import com.ixdevo.shouyintongagent.bean.response.DataBean
import com.ixdevo.shouyintongagent.business.net.RequestParams
import com.ixdevo.shouyintongagent.service.ResultSubscriber
import com.ixdevo.shouyintongagent.utils.PasswordEncryptor
import com.ixdevo.shouyintongagent.utils.RxSchedulers

/**
 * 密码重置页面 Presenter 负责处理后端请求和业务逻辑
 */
class PasswordResetPresenter : BusinessControlContract.BusinessControlPresenter() {

    private val captchaPresenter = CaptchaPresenter(this)

    override fun loadPhone() {
        // 获取脱敏手机号
        CombinePayRepository.getInstance()
            .payService.mobilePhone(
                RequestParams().toRequestBody()
            )
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ResultSubscriber<DataBean<String>>(this, true) {
                override fun onSuccess(bean: DataBean<String>) {
                    bean?.data?.also {
                        // Characters 3 to 6 are replaced, so 13812345678 becomes 138****5678. A
                        // number shorter than 7 characters is never passed to the view.
                        if (it.length >= 7) {
                            view
                                .showScreenshotTip(it.replaceRange(3, 7, "****").toString())
                        }
                    }
                }
            })
    }

    override fun loadControl() {
        // 显示图形验证码，验证通过后发送短信验证码
        captchaPresenter.showCaptcha(
            type = 2,
            fm = { (view as AppCompatActivity).supportFragmentManager },
            callback = { sendCode() }
        )
    }

    override fun saveControl(password: String, validCode: String) {
        // 调用后端接口重置密码
        PasswordValidator.validatePassword(password).let { errorRes ->
            if (errorRes != 0) {
                view.showToastRes(errorRes)
            } else {
                CombinePayRepository.getInstance()
                    .payService.resetPassword(
                        RequestParams()
                            .put("password", PasswordEncryptor.encrypt(password))
                            .put("validCode", validCode)
                            .toRequestBody()
                    ).compose(RxSchedulers.applySchedulers())
                    .subscribe(ResetSuccessObserver(this))
            }
        }
    }

    private fun sendCode() {
        // 调用后端接口获取短信验证码
        CombinePayRepository.getInstance()
            .payService
            .sendCode(
                RequestParams().toRequestBody()
            )
            .compose(RxSchedulers.applySchedulers())
            .subscribe(SendCodeObserver(this))
    }

    private class SendCodeObserver(private val owner: PasswordResetPresenter) : ResultSubscriber<BaseBean>(owner, false) {
        override fun onSuccess(bean: BaseBean) {
            owner.getView()
                .showLoading()
        }
    }

    private class ResetSuccessObserver(private val owner: PasswordResetPresenter) : ResultSubscriber<BaseBean>(owner, true) {
        override fun onSuccess(bean: BaseBean) {
            owner.getView()
                .hideLoading()
        }
    }
}
