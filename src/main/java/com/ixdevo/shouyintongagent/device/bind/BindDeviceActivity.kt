/*
 * Shows a device-binding form for one merchant and submits it through a presenter. The Launcher
 * functions put the merchant id, device type, codes and a flag of 1 or 2 into the intent.
 * bindIntent fills the form from those extras at start and again from onNewIntent. initData wires
 * the scan, cashier and confirm actions to the presenter, which answers through the show methods,
 * and showScreenshotTip uses the flag to choose what happens before the activity finishes.
 */
package com.ixdevo.shouyintongagent.device.bind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.ixdevo.mixed.basic.ixdevo_basic_channel.BasicChannel
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.base.BaseBindingActivity
import com.ixdevo.shouyintongagent.bean.device.Cashier
import com.ixdevo.shouyintongagent.bean.device.Store
import com.ixdevo.shouyintongagent.databinding.ActivityBindCodeDeviceBinding
import com.ixdevo.shouyintongagent.device.CashDeviceType
import com.ixdevo.shouyintongagent.device.DeviceListActivity
import com.ixdevo.shouyintongagent.widget.dialog.ListDialog

class BindDeviceActivity : BaseBindingActivity<ActivityBindCodeDeviceBinding, BindContract.Presenter>(),
    BindContract.BindView
{
    // This and type are read once on first access and cached. A missing extra throws
    // IllegalArgumentException, and for type so does an extra that is not a CashDeviceType.
    private val merchantId: String by lazy {
        intent.getStringExtra("merchantId") ?: throw IllegalArgumentException("未传参（merchantId）")
    }
    private val type: CashDeviceType by lazy {
        intent.getSerializableExtra("deviceType") as? CashDeviceType
            ?: throw IllegalArgumentException("未传参（deviceType）")
    }
    // For CASHING_POS this is set from posSn, but confirm submits the edited device id text
    // instead.
    private var deviceCode: String? = null

    companion object Launcher{
        fun start(context: Context, merchantId: String, type: CashDeviceType,posSn: String?) {
            startWithFlag(context,merchantId,type,posSn,null, null, null,2)
        }
        fun startWithCodes(
            context: Context,
            merchantId: String,
            type: CashDeviceType,
            posSn: String?,
            code: String?,
            codeNo: String?,
            codeValid: String?
        ){
            // Uses flag 1, so showScreenshotTip opens the device list. start uses flag 2 and
            // passes no codes.
            startWithFlag(context,merchantId,type,posSn,code, codeNo, codeValid,1)
        }
        fun startWithFlag(
            context: Context,
            merchantId: String,
            type: CashDeviceType,
            posSn: String?,
            code: String?,
            codeNo: String?,
            codeValid: String?,
            flag: Int
        ) {
            context.startActivity(Intent(context, BindDeviceActivity::class.java).apply {
                // An existing instance in the task has the activities above it cleared and,
                // because of SINGLE_TOP, receives the new extras in onNewIntent instead of being
                // recreated.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("merchantId", merchantId)
                putExtra("deviceType", type)
                putExtra("posSn", posSn)
                putExtra("code", code)
                putExtra("codeNo", codeNo)
                putExtra("codeValid", codeValid)
                putExtra("flag",flag)
            })
        }
    }

    private fun bindIntent(intent: Intent) {
        // CASHING_POS reads posSn and other types read code. For example, a QR launch with code
        // and codeNo displays codeNo but binds with code.
        deviceCode = intent.getStringExtra(
            if (type == CashDeviceType.CASHING_POS) "posSn" else "code"
        )
        binding.deviceIdLayout.setValueText(
            intent.getStringExtra(if (type == CashDeviceType.CASHING_POS) "posSn" else "codeNo"))
        binding.culVerification.setValueText(intent.getStringExtra("codeValid"))
        binding.deviceTypeLayout.setValueText(type.typeName2)
        binding.merchantIdLayout.setValueText(merchantId)
        // Only the POS id is editable, and for POS that edited text is what confirm submits.
        binding.deviceIdLayout.setEditEnable(type == CashDeviceType.CASHING_POS)
        // The validity row shows for every type except CASHING_POS, and the tip shows only for
        // CLOUD_SOUND.
        binding.culVerification.visibility =
            if (type != CashDeviceType.CASHING_POS) View.VISIBLE else View.GONE
        binding.tvTips.visibility =
            if (type == CashDeviceType.CLOUD_SOUND) View.VISIBLE else View.GONE
    }

    override fun createPresenter() =
        DeviceBindPresenter(context = this, view = this, merchantId = merchantId)

    override fun getLayoutId() = R.layout.activity_bind_code_device

    override fun initData(savedInstanceState: Bundle?) {
        bindIntent(intent)
        binding.deviceIdLayout.setRightButtonOnclickListener {
            ScanCodeActivity.start(this, merchantId, type)
        }
        binding.cashierPointLayout.setRightButtonTextEnable(false)
        binding.cashierPointLayout.setOnClickListener {
            presenter.publishCashiers()
        }
        binding.confirmText.setOnClickListener {
            // POS binds from the two edited fields. Other types pass deviceCode, which is null
            // when the launch carried no code.
            if (type === CashDeviceType.CASHING_POS) {
                presenter.bindPosDevice(
                    binding.deviceNameLayout.editText,
                    binding.deviceIdLayout.editText
                )
            } else {
                presenter.bindQrCode(
                    binding.deviceNameLayout.editText,
                    deviceCode
                )
            }
        }
        presenter.loadStores()
    }

    override fun showStore(store: Store) {
        binding.shopLayout.setValueText(store.merchantName)
    }

    override fun showCashier(cashier: Cashier) {
        binding.cashierPointLayout.setValueText(cashier.cashierAreaName)
    }

    override fun showCashierList(list: List<Cashier>) {
        ListDialog<Cashier>(this)
            .setItems(list)
            .setGravity(Gravity.BOTTOM)
            .setItemClickListener {
                presenter.selectCashier(it)
                it.cashierAreaName
            }
            .show()
    }

    // flag 1 returns to the device list; flag 2 reports a bound POS device to the channel
    override fun showScreenshotTip(serial: String?) {
        // A missing flag defaults to 1, so such a launch also opens the device list.
        val flag = intent.getIntExtra("flag", 1)
        if (flag == 1) {
            DeviceListActivity.startWithDeviceType(this, merchantId ?: return, type)
        } else if (flag == 2 && type == CashDeviceType.CASHING_POS && serial != null) {
            BasicChannel.self.createMessage("bindSuccess", emptyMap<String, Any>()).toSender().send()
        }
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is ignored; otherwise the form is refilled from the new extras.
        intent?.let { bindIntent(it) }
    }

}
