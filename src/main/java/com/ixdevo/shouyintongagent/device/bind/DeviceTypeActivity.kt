/*
 * Lists every CashDeviceType value as a card and sends the tapped type, with the merchant id from
 * the launch, to ScanCodeActivity. The merchant id is read lazily, so a launch through start with
 * null fails with IllegalArgumentException only when an item is first tapped.
 */
package com.ixdevo.shouyintongagent.device.bind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.base.BaseBindingActivity
import com.ixdevo.shouyintongagent.databinding.ActivityDeviceTypeBinding
import com.ixdevo.shouyintongagent.device.CashDeviceType
import com.ixdevo.shouyintongagent.widget.itemdecoration.ListMarginDecoration

class DeviceTypeActivity : BaseBindingActivity<ActivityDeviceTypeBinding,BasePresenter<*>>() {

    private val merchantId by lazy {
        intent.getStringExtra("merchantId") ?: throw IllegalArgumentException("未传参（merchantId）")
    }

    companion object Launcher {

        fun start(context: Context, merchantId: String?) {
            context.startActivity(Intent(context, DeviceTypeActivity::class.java).apply {
                putExtra("merchantId", merchantId)
            })
        }

    }


    override fun getLayoutId() = R.layout.activity_device_type

    override fun initData(savedInstanceState: Bundle?) {
        binding.recyclerView.addItemDecoration(ListMarginDecoration(15, 15, 15, 15, 15))
        binding.recyclerView.adapter = object :
            BaseQuickAdapter<CashDeviceType, BaseViewHolder>(
                R.layout.item_device_type,
                CashDeviceType.values().asList()
            ) {
            override fun convert(holder: BaseViewHolder, item: CashDeviceType) {
                // Each card shows the type's icon, typeName and tips; the setters chain because
                // each returns the holder.
                holder.setImageResource(R.id.ivIcon, item.iconRes)
                    .setText(R.id.tvName, item.typeName)
                    .setText(R.id.tvDescribe, item.tips)
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                getItem(position)?.let {
                    ScanCodeActivity.start(
                        this@DeviceTypeActivity,
                        merchantId,
                        it
                    )
                }
            }
        }
    }

}
