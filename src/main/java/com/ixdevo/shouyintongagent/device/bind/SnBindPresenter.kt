/*
 * Checks a scanned POS serial number with the backend and, when the check succeeds, tells the scan
 * view to bind that serial. An inner callback keeps the serial so it can reach the view; on
 * failure the base handling runs and then the view offers another scan.
 */
package com.ixdevo.shouyintongagent.device.bind

import android.content.Context
import com.ixdevo.android.jinjian.api.CombinePayRepository
import com.ixdevo.base.mvp.BaseView
import com.ixdevo.shouyintongagent.bean.response.BaseBean
import com.ixdevo.shouyintongagent.service.ResultSubscriber
import com.ixdevo.shouyintongagent.utils.RxSchedulers

class SnBindPresenter(context: Context, view: ScanContract.ScanView) : ScanContract.ScanPresenter(context, view) {
    /**
     * Each scan starts a new request, and nothing here cancels an earlier one, so two quick scans
     * produce two callbacks.
     */
    override fun handleScanResult(sn: String) {
        CombinePayRepository.getInstance()
            .payService.checkPosSn(sn)
            .compose(RxSchedulers.ioToMain())
            .subscribe(CheckPosSnCallback(sn))
    }

    /**
     * POS扫码校验后端绑定结果，成功跳转绑定
     */
    inner class CheckPosSnCallback(private val sn: String): ResultSubscriber<BaseBean>(this@SnBindPresenter, true) {
        /**
         * The response body is not read; reaching onSuccess is what lets the serial go on to
         * binding.
         */
        override fun onSuccess(baseBean: BaseBean) {
            (this@SnBindPresenter.baseView as ScanContract.ScanView).bindSerial(sn)
        }

        /**
         * The base handling runs before the retry prompt, so its handling of the message comes
         * first.
         */
        override fun handleFailure(baseView: BaseView<*>, message: String?) {
            super.handleFailure(baseView, message)
            (this@SnBindPresenter.baseView as ScanContract.ScanView).onScanRetry()
        }
    }
}
