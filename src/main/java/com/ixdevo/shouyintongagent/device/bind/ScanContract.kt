package com.ixdevo.shouyintongagent.device.bind

import android.content.Context
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.base.mvp.BaseView

/**
 * 扫码（或手动输入）终端编号后的校验契约
 */
interface ScanContract {

    interface ScanView : BaseView<Presenter> {
        /**
         * 编号校验通过，进入绑定
         */
        fun bindSerial(sn: String)

        /**
         * 校验失败，可重新扫码
         */
        fun onScanRetry()
    }

    abstract class Presenter(context: Context, view: ScanView) : BasePresenter<ScanView>(context, view) {
        abstract fun handleScanResult(sn: String)
    }

    /**
     * baseView keeps the view the presenter was built with, also after detachView clears view.
     */
    abstract class ScanPresenter(context: Context, val baseView: ScanView) : Presenter(context, baseView)
}
