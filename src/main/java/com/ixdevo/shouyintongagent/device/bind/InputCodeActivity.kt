/*
 * Lets the user type a device serial instead of scanning it, acting as the scan view for
 * SnBindPresenter. The query button passes the field text to handleScanResult, and the presenter
 * answers through bindSerial or onScanRetry.
 */
package com.ixdevo.shouyintongagent.device.bind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.base.BaseBindingActivity
import com.ixdevo.shouyintongagent.databinding.ActivityInputCodeBinding
import com.ixdevo.shouyintongagent.device.CashDeviceType
import com.ixdevo.util.EnableButtonWatcher

class InputCodeActivity : BaseBindingActivity<ActivityInputCodeBinding, ScanContract.Presenter>(),
    ScanContract.ScanView
{

    private val merchantId: String by lazy {
        intent.getStringExtra("merchantId") ?: throw IllegalArgumentException("未传参（merchantId）")
    }

    override fun createPresenter() = SnBindPresenter(context = this, view = this)

    override fun getLayoutId() = R.layout.activity_input_code

    override fun initData(savedInstanceState: Bundle?) {
        EnableButtonWatcher.create(binding.queryButton, binding.culDeviceId.editView)
        binding.culDeviceId.setRightButtonOnclickListener { finish() }
        binding.queryButton.setOnClickListener {
            presenter.handleScanResult(binding.culDeviceId.editText)
        }
    }

    override fun bindSerial(sn: String) {
        // The serial goes in as posSn with flag 1 and no codes, so the bind form shows it as an
        // editable POS id and returns to the device list after binding.
        BindDeviceActivity.startWithCodes(this, merchantId, CashDeviceType.CASHING_POS, sn,null,null,null)
    }

    // Nothing to reset here; the typed serial stays in the field.
    override fun onScanRetry() {}

    companion object Launcher {

        fun start(context: Context, merchantId: String) {
            context.startActivity(Intent(context, InputCodeActivity::class.java).apply {
                // An existing instance is finished and created again, so merchantId comes from
                // this launch.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("merchantId", merchantId)
            })
        }

    }

}
