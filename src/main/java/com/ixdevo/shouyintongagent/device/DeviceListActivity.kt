/*
 * Shows a merchant's terminals in three tabs, each a ViewPager2 page holding a DeviceListFragment
 * for one CashDeviceType. Each fragment reports its terminal count back through showTotalCount,
 * which writes it into that tab's count label. Tab clicks and onNewIntent both go through
 * tabClickListener, which keeps the selected tab and the current page in step. The merchant id
 * must arrive as an intent extra.
 */
package com.ixdevo.shouyintongagent.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.base.BaseBindingActivity
import com.ixdevo.shouyintongagent.databinding.ActivityDeviceListBinding
import com.ixdevo.shouyintongagent.device.bind.DeviceTypeActivity

/**
 * @desc 继承 [BaseBindingActivity] 用于列举所有终端的列表界面
 */
class DeviceListActivity : BaseBindingActivity<ActivityDeviceListBinding, BasePresenter<*>>() {

    companion object {
        /**
         * 按店铺类型打开终端列表，shopType 为 1 时显示总店终端列表
         */
        fun startWithShopType(context: Context, merchantId: String, shopType: Int) {
            val intent = Intent(context, DeviceListActivity::class.java)
            intent.putExtra("merchant_id", merchantId)
            intent.putExtra("shop_type", shopType)
            context.startActivity(intent)
        }

        /**
         * 打开终端列表并切换到指定终端类型的标签页（已打开时经 onNewIntent 处理）
         */
        fun startWithDeviceType(context: Context, merchantId: String, type: CashDeviceType) {
            val intent = Intent(context, DeviceListActivity::class.java)
            // With these flags an existing instance is brought to the top and receives onNewIntent
            // instead of a new screen being stacked. No shop_type is passed, so a freshly created
            // instance falls back to the head-store default.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("merchant_id", merchantId)
            intent.putExtra("deviceType", type)
            context.startActivity(intent)
        }
    }

    /**
     * Read on first use, which happens only when a fragment is created or the title's right button
     * is clicked, so a missing extra throws at that point rather than at startup.
     */
    private val merchantId: String by lazy {
        intent.getStringExtra("merchant_id") ?: throw IllegalArgumentException("未传参（merchantId）")
    }

    private val shopType: Int by lazy {
        // Defaults to 1, so with no extra the screen treats the shop as a head store.
        intent.getIntExtra("shop_type", 1)
    }

    /**
     * 终端类型标签项点击事件监听 点击时需要修改viewPager的当前项 和标签选中状态
     */
    private val tabClickListener = View.OnClickListener { view ->
        YkAutoTrackHelper.trackViewOnClick(view);
        // All three tabs are cleared first so that only the clicked tab stays selected. The
        // indices 0 to 2 must match the CashDeviceType.values() order the adapter builds its pages
        // from.
        binding.tabQrCodeCard.isSelected = false
        binding.tabCloudSound.isSelected = false
        binding.tabCashingPos.isSelected = false
        view.isSelected = true
        when (view) {
            binding.tabQrCodeCard -> binding.viewPager.currentItem = 0
            binding.tabCloudSound -> binding.viewPager.currentItem = 1
            binding.tabCashingPos -> binding.viewPager.currentItem = 2
        }
    }

    /**
     * 显示某一类型终端的数量（TextView）
     */
    private fun showTotalCount(type: CashDeviceType, total: Int) {
        val tabView = when (type) {
            CashDeviceType.QR_CODE_CARD -> binding.tvQrCodeCardCount
            CashDeviceType.CLOUD_SOUND -> binding.tvCloudSoundCount
            CashDeviceType.CASHING_POS -> binding.tvCashingPosCount
        }
        // A total of 5, for example, shows as "（5）".
        tabView.text = "（$total）"
    }

    private fun isHeadStore() = shopType == 1

    override fun getLayoutId(): Int {
        return R.layout.activity_device_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleView.setTitle(getString(if (isHeadStore()) R.string.head_store_terminal_list else R.string.branch_store_terminal_list))
        titleView.setOnRightClickListener { DeviceTypeActivity.Launcher.start(this, merchantId) }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {

            // The list holds factories rather than fragments, so each createFragment call builds a
            // new instance.
            private val fragments: List<() -> DeviceListFragment> = CashDeviceType.values().map {
                {
                    DeviceListFragment.newInstance(merchantId, it, this@DeviceListActivity::showTotalCount)
                }
            }

            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]()
        }
        // With three pages and a limit of 2, every page stays loaded from any position, so every
        // tab gets its count.
        binding.viewPager.offscreenPageLimit = 2
        // Swiping is disabled so pages change only through the tabs, keeping tab selection and
        // page consistent.
        binding.viewPager.isUserInputEnabled = false
        binding.tabQrCodeCard.setOnClickListener(tabClickListener)
        binding.tabCloudSound.setOnClickListener(tabClickListener)
        binding.tabCashingPos.setOnClickListener(tabClickListener)
        // Matches the ViewPager's initial page 0.
        binding.tabQrCodeCard.isSelected = true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing or non-CashDeviceType extra yields null and the intent is ignored.
        val type = intent?.getSerializableExtra("deviceType") as? CashDeviceType
        // After switching tabs, the visible fragment is found by ViewPager2's "f" plus position
        // tag and refreshed.
        if (type != null) {
            when (type) {
                CashDeviceType.QR_CODE_CARD -> tabClickListener.onClick(binding.tabQrCodeCard)
                CashDeviceType.CLOUD_SOUND -> tabClickListener.onClick(binding.tabCloudSound)
                CashDeviceType.CASHING_POS -> tabClickListener.onClick(binding.tabCashingPos)
            }
            (supportFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem) as? DeviceListFragment)?.refreshData()
        }
    }

}
