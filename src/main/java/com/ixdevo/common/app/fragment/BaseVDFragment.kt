/*
 * Inflates the binding once and returns the same root on every later onCreateView. BaseFragment
 * then sees an identical view and skips initialisation. On reuse, the root's direct children
 * temporarily stop taking saved state from their parent. This keeps the saved hierarchy state from
 * overwriting what they now show. onViewStateRestored turns that back on.
 */
package com.ixdevo.common.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixdevo.common.vm.BaseViewModel

/**
 * 带 DataBinding 的 Fragment 基类，布局由 [mDatabind] 绑定
 */
abstract class BaseVDFragment<VM : BaseViewModel, DB : ViewDataBinding>(private val layoutId: Int) :
    BaseVMFragment<VM>(layoutId) {

    // 视图绑定，在 onCreateView 中创建，导航返回时复用
    lateinit var mDatabind: DB

    // 复用视图时暂不恢复离开时保存的状态的子视图
    private var keptChildren: List<View> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!::mDatabind.isInitialized) {
            // attachToRoot is false because the fragment manager adds the returned root to the
            // container itself.
            mDatabind = DataBindingUtil.inflate(inflater, layoutId, container, false)
        } else {
            // 复用的视图已是最新内容（含返回前收到的选择结果），离开时保存的旧状态不再覆盖它
            keptChildren = (mDatabind.root as? ViewGroup)?.children
                ?.filter { it.isSaveFromParentEnabled }?.onEach { it.isSaveFromParentEnabled = false }?.toList()
                ?: emptyList()
        }
        (mDatabind.root.parent as? ViewGroup)?.removeView(mDatabind.root)
        // Each view lifecycle brings a new viewLifecycleOwner, so the binding is re-pointed at it
        // even when the root is reused.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    /**
     * By now the saved state has been dispatched, so re-enabling lets later state saves include
     * these children again.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        keptChildren.forEach { it.isSaveFromParentEnabled = true }
        keptChildren = emptyList()
    }
}
