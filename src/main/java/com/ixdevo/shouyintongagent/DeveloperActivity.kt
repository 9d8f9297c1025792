/*
 * Shows four radio buttons, one per environment code, with the running build's code checked.
 * Listeners keep at most one button checked. The restart button saves the chosen code and
 * relaunches the app.
 */
package com.ixdevo.shouyintongagent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.ixdevo.android.jinjianbao.MyApplication
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.shouyintongagent.base.BaseBindingActivity
import com.ixdevo.shouyintongagent.databinding.ActivityDeveloperBinding

/**
 * 开发者选项：切换服务环境（1 生产、2 预发布、3 测试、4 开发）。选中的环境写入 SP "environment"，
 * 重启应用后由 AppInitializer.initEnvironment 读出并生效。
 */
class DeveloperActivity : BaseBindingActivity<ActivityDeveloperBinding, BasePresenter<*>>() {

    /**
     * by lazy waits to read binding until initData first uses the map. linkedMapOf keeps this
     * order, so switchEnvironment meets rbOnline first when it searches for the checked button.
     */
    private val environments: Map<RadioButton, Int> by lazy {
        linkedMapOf(
            binding.rbOnline to 1,
            binding.rbPro to 2,
            binding.rbTest to 3,
            binding.rbDev to 4
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_developer

    override fun initData(savedInstanceState: Bundle?) {
        title = "开发者选项"
        // 当前生效的环境默认选中；同一时间只选中一项
        for ((button, environment) in environments) {
            // If buildType matches none of the codes 1 to 4, no button starts checked.
            button.isChecked = environment == MyApplication.buildType
            // The listener is attached after the initial isChecked is set, so setup does not
            // uncheck other buttons. Unchecking fires the other buttons' listeners with false, and
            // those do nothing.
            button.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    environments.keys.filter { it != buttonView }.forEach { it.isChecked = false }
                }
            }
        }
        binding.restartBtn.setOnClickListener {
            YkAutoTrackHelper.trackViewOnClick(it)
            switchEnvironment()
        }
    }

    private fun switchEnvironment() {
        // With no button checked, nothing is saved and the app is not restarted.
        val environment = environments.entries.firstOrNull { it.key.isChecked }?.value ?: return
        // commit: the value must be on disk before the process is restarted
        SPUtils.getInstance().put(KEY_ENVIRONMENT, environment, true)
        // true also ends the current process, so the saved code is read on the fresh start.
        AppUtils.relaunchApp(true)
    }

    companion object {
        const val KEY_ENVIRONMENT = "environment"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DeveloperActivity::class.java))
        }
    }
}
