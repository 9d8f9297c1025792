/*
 * Runs an image-captcha step for a host presenter. showCaptcha stores a follow-up callback, loads
 * a captcha and shows a dialog with its image, and the dialog then reports back through onConfirm
 * and onRefresh. A confirmed code is checked on the server using the session id from the latest
 * load or refresh. Success dismisses the dialog and runs the callback, while failure loads a new
 * image into the same dialog. The dialog, captcha and callback are fields that each call
 * overwrites, so showCaptcha must run before any confirm or refresh.
 */
package com.ixdevo.shouyintongagent.mine.passwordmanage.businesscontroll

import androidx.fragment.app.FragmentManager
import com.ixdevo.android.imgverifycode.ImageVerifyCodeDialog
import com.ixdevo.android.imgverifycode.callback.VerifyCodeCallback
import com.ixdevo.android.jinjian.api.CombinePayRepository
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.base.mvp.BaseView
import com.ixdevo.shouyintongagent.bean.CaptchaBean
import com.ixdevo.shouyintongagent.bean.response.BaseBean
import com.ixdevo.shouyintongagent.bean.response.DataBean
import com.ixdevo.shouyintongagent.business.net.RequestParams
import com.ixdevo.shouyintongagent.service.ResultSubscriber
import com.ixdevo.shouyintongagent.utils.RxSchedulers

/**
 * 提供图片验证码逻辑，独立于 Presenter
 */
class CaptchaPresenter(private val presenter: BasePresenter<*>) : VerifyCodeCallback {

    /**
     * Set only when a load returns a non-blank image URL. Refresh and verify reach it through safe
     * calls, so they change nothing on screen while it is null.
     */
    private var dialog: ImageVerifyCodeDialog? = null

    /**
     * Latest captcha from a load or refresh. Its sessionId goes with each verification, so
     * whichever response arrived last decides which session a typed code is checked against.
     */
    private var captchaBean: CaptchaBean? = null

    private var callback: (() -> Unit)? = null

    /**
     * 获取图形验证码
     * @param type 业务类型
     */
    fun showCaptcha(type: Int, fm: () -> FragmentManager, callback: () -> Unit) {
        // Stored before the request so a later successful verification can run it.
        this.callback = callback
        CombinePayRepository.getInstance()
            .payService.loadCaptcha(
                RequestParams()
                    .put("type", type)
                    .toRequestBody()
            )
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ResultSubscriber<DataBean<CaptchaBean>>(presenter, true) {
                override fun onSuccess(bean: DataBean<CaptchaBean>) {
                    // With no data or a blank image URL, no dialog is shown and the callback is
                    // never reached, so the flow stops here.
                    bean?.data?.let {
                        captchaBean = it
                        if (!it.middleUrl.isNullOrBlank()) {
                            val dialog1 = ImageVerifyCodeDialog.newInstance(it.middleUrl)
                            dialog1.setListener(this@CaptchaPresenter)
                            // The fragment manager is only fetched once the response arrives, not
                            // when showCaptcha is called.
                            dialog1.show(fm(), null)
                            this@CaptchaPresenter.dialog = dialog1
                        }
                    }
                }

                override fun handleFailure(
                    bean: DataBean<CaptchaBean>?,
                    baseView: BaseView<*>?,
                    message: String?
                ) {
                    // A null body gets the default failure handling. A failing response that still
                    // has a body skips the dialog and runs the callback directly.
                    if (bean == null) {
                        super.handleFailure(null, baseView, message)
                    } else {
                        callback.invoke()
                    }
                }
            })
    }

    override fun onConfirm(code: String) {
        verifyCaptcha(code)
    }

    override fun onCancel() {
    }

    override fun onRefresh() {
        refreshCaptcha()
    }

    /**
     * 校验图形验证码
     */
    private fun verifyCaptcha(code: String) {
        CombinePayRepository.getInstance()
            .payService.validCaptcha(
                RequestParams()
                    .put("captchaSessionId", captchaBean?.sessionId)
                    .put("captchaCode", code)
                    .toRequestBody()
            )
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ResultSubscriber<BaseBean>(presenter, true) {
                override fun onSuccess(bean: BaseBean) {
                    // 校验通过，销毁图形验证码
                    dialog?.dismiss()
                    callback?.invoke()
                }

                override fun handleFailure(
                    baseView: BaseView<*>?,
                    message: String?
                ) {
                    // Default failure handling runs first, then a new image is requested, so the
                    // next attempt is checked against a fresh session.
                    super.handleFailure(baseView, message)
                    // 刷新图形验证码
                    refreshCaptcha()
                }
            })
    }

    /**
     * 刷新图形验证码
     */
    private fun refreshCaptcha() {
        CombinePayRepository.getInstance()
            .payService.refreshCaptcha(
                RequestParams().toRequestBody()
            )
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ResultSubscriber<DataBean<CaptchaBean>>(presenter) {
                override fun onSuccess(bean: DataBean<CaptchaBean>) {
                    bean?.data?.also {
                        captchaBean = it

                        // A blank URL still replaces captchaBean, so the session id changes even
                        // though the dialog keeps showing the old image.
                        if (!it.middleUrl.isNullOrBlank()) {
                            // 加载新图形验证码
                            dialog?.loadImage(it.middleUrl)
                        }
                    }
                }
            })
    }

}
