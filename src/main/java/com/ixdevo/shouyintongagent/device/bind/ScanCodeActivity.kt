/*
 * Scans a terminal code for one merchant and terminal type, then opens BindDeviceActivity. POS
 * scans go to the presenter to be checked, and it answers through bindSerial or onScanRetry. Other
 * types pass the scanned text straight on, and both paths finish this screen after starting the
 * next one.
 */
package com.ixdevo.shouyintongagent.device.bind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixdevo.lib.scan.MLQrScanActivity
import com.ixdevo.shouyintongagent.device.CashDeviceType

/**
 * 扫码绑定终端：POS 扫机身SN经后端校验后进入绑定，码牌和云音箱直接带扫得的码进入绑定
 */
class ScanCodeActivity : MLQrScanActivity<ScanContract.Presenter>(), ScanContract.ScanView {

    /**
     * Read on first use, so a missing extra throws IllegalArgumentException at that point and not
     * when the activity is created.
     */
    private val merchantId: String by lazy {
        intent.getStringExtra("merchantId") ?: throw IllegalArgumentException("未传参（merchantId）")
    }

    /**
     * initData reads this, so a missing or wrongly typed extra fails as soon as the screen sets
     * up.
     */
    private val type: CashDeviceType by lazy {
        intent.getSerializableExtra("deviceType") as? CashDeviceType
            ?: throw IllegalArgumentException("未传参（deviceType）")
    }

    companion object Launcher {

        fun start(context: Context, merchantId: String, type: CashDeviceType) {
            context.startActivity(Intent(context, ScanCodeActivity::class.java).apply {
                putExtra("merchantId", merchantId)
                putExtra("deviceType", type)
            })
        }

    }

    override fun createPresenter() = SnBindPresenter(context = this, view = this)

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        tipView.text = type.tips
    }

    override fun showScreenshotTip(result: String) {
        if (type == CashDeviceType.CASHING_POS) {
            presenter.handleScanResult(result)
        } else {
            // The scanned text fills both code arguments, while the serial argument stays null.
            BindDeviceActivity.startWithCodes(this, merchantId, type, null, result, result, null)
            finish()
        }
    }

    override fun bindSerial(sn: String) {
        BindDeviceActivity.startWithCodes(this, merchantId, CashDeviceType.CASHING_POS, sn, null, null, null)
        finish()
    }

    /**
     * 校验失败后重新开始识别
     */
    override fun onScanRetry() {
        rebindCamera()
    }

}
