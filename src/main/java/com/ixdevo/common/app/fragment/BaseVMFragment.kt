/*
 * A fragment base that lazily creates its own fragment-scoped ViewModel of the class found by
 * getVMClassType, and calls createObserver from onViewLoaded; getParentVM instead returns a
 * ViewModel shared with the host activity.
 */
package com.ixdevo.common.app.fragment

import androidx.lifecycle.ViewModelProvider
import com.ixdevo.common.app.getVMClassType
import com.ixdevo.common.vm.BaseViewModel

abstract class BaseVMFragment<VM : BaseViewModel>(layoutId: Int) : BaseFragment(layoutId) {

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
     * 获取Activity作用域的 ViewModel
     */
    fun <T : BaseViewModel> getParentVM(clazz: Class<T>): T =
        ViewModelProvider(requireActivity()).get(clazz)

    /**
     * 请在这里注册事件
     */
    abstract fun createObserver()


    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
