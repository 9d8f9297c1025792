package com.ixdevo.common.app.activity

import androidx.lifecycle.ViewModelProvider
import com.ixdevo.common.app.getVMClassType
import com.ixdevo.common.vm.BaseViewModel

/**
 * The ViewModel is created lazily on first access of mViewModel and is scoped to this activity.
 */
abstract class BaseVMActivity<VM : BaseViewModel>(layoutId: Int) : BaseActivity(layoutId) {

    // 创建ViewModel
    open val mViewModel: VM by lazy { bindViewModel() }

    /**
     * Subclasses that override this must call super, or createObserver never runs.
     */
    override fun onViewLoaded() {
        // 初始化监听
        createObserver()
    }

    /**
     * 初始化 ViewModel
     */
    private fun bindViewModel(): VM =
        ViewModelProvider(this).get(getVMClassType(this))

    /**
     * 请在这里注册事件
     */
    abstract fun createObserver()
}
