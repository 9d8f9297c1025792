package com.ixdevo.common.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixdevo.common.vm.BaseViewModel

/**
 * 带 DataBinding 的 Fragment 基类，布局由 [mDatabind] 绑定
 */
abstract class BaseVDFragment<VM : BaseViewModel, DB : ViewDataBinding>(private val layoutId: Int) :
    BaseVMFragment<VM>(layoutId) {

    // 视图绑定，在 onCreateView 中创建
    lateinit var mDatabind: DB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabind = DataBindingUtil.inflate(inflater, layoutId, container, false)
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }
}
