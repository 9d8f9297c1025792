/*
 * Base for the jinjian flow's fragments: it sets up an optional system back-press hook and checks
 * merchant info held in the shared parent JinJianModel. onCreate builds a back callback that hands
 * off to handleBackPress. onStart registers it with the activity's dispatcher and onStop removes
 * it, so it only catches presses while the fragment is started.
 */
package com.ixdevo.shouyintongagent.jinjian.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.router.ext.popOnly
import com.ixdevo.common.app.fragment.BaseVDFragment
import com.ixdevo.common.vm.BaseViewModel
import com.ixdevo.shouyintongagent.component.dialog.BottomChooseDialog
import com.ixdevo.shouyintongagent.dialog.ManagerDialog
import com.ixdevo.shouyintongagent.jinjian.controller.activity.popPopController
import com.ixdevo.shouyintongagent.jinjian.controller.model.JinJianModel

abstract class JinJianBaseFragment<VM : BaseViewModel, DB : ViewDataBinding>(layoutId: Int) :
    BaseVDFragment<VM, DB>(layoutId) {

    open var managerDialog: ManagerDialog? = null
    var bottomChooseDialog: BottomChooseDialog? = null
    var backManagerDialog: ManagerDialog? = null
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Resolved on first access, so it is not looked up until a subclass or ensureMerchantInfo
     * reads it.
     */
    val parentModel: JinJianModel by lazy { getParentVM(JinJianModel::class.java) }

    /**
     * 处理物理/系统返回按键逻辑。
     * 默认不做处理，子类重写并在开启 back-callback 前提下生效。
     */
    open fun handleBackPress() {
    }

    /**
     * 是否启用系统返回按键拦截（默认关闭）。
     */
    open fun isBackCallbackEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isBackCallbackEnabled is read once here, so an override that changes its answer later
        // has no effect on this callback.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppMethodBeat.i(37000)
                handleBackPress()
                AppMethodBeat.o(37000)
            }
        }.apply {
            isEnabled = isBackCallbackEnabled()
        }
    }

    /**
     * Returns false when merchantId has no value, after a toast and leaving the screen: popOnly if
     * the model reports submitted or pending, otherwise popPopController.
     */
    fun ensureMerchantInfo(): Boolean {
        return if (parentModel.merchantId.value == null) {
            ToastUtils.showShort("商户信息获取失败")
            if (parentModel.isSubmittedOrPending()) {
                popOnly()
            } else {
                popPopController()
            }
            false
        } else {
            true
        }
    }

    override fun onLazyLoad() {
    }

    override fun onStart() {
        super.onStart()
        // The cast depends on onCreate having already run; pairing this with the removal in onStop
        // keeps the callback from being registered twice across restarts.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback as OnBackPressedCallback)
    }

    override fun onStop() {
        backPressedCallback?.remove()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
