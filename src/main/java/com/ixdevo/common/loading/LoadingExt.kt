/*
 * Extension functions that send loading requests to the shared LoadingHelper singleton. Fragments
 * and activities call the helper directly. A view model only sets a UiLoadingStatus on its
 * loadingStatus, and the enableViewModelLoading observer turns that into show or hide calls on the
 * screen. initLoading must run before the first show.
 */
package com.ixdevo.common.loading

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.ixdevo.common.app.activity.BaseVMActivity
import com.ixdevo.common.app.fragment.BaseVMFragment
import com.ixdevo.common.vm.BaseViewModel
import com.ixdevo.common.vm.UiLoadingStatus

/**
 * Stores the factory the helper uses to build each indicator, given a context and the owning
 * lifecycle.
 */
fun initLoading(generator: (Context, LifecycleOwner) -> ILoading) {
    LoadingHelper.instance.setupGenerator(generator)
}

fun Fragment.showLoading(msg: String? = null, cancelable: Boolean = true) =
    LoadingHelper.instance.showLoading(this, msg, cancelable)

fun Fragment.hiddenLoading() = LoadingHelper.instance.hiddenLoading(this)

fun FragmentActivity.showLoading(msg: String? = null, cancelable: Boolean = true) =
    LoadingHelper.instance.showLoading(this, msg, cancelable)

fun FragmentActivity.hiddenLoading() = LoadingHelper.instance.hiddenLoading(this)

fun BaseVMActivity<*>.enableViewModelLoading() {
    mViewModel.loadingStatus.observe(this) {
        if (it.isShow) showLoading(it.showMsg, it.cancelable) else hiddenLoading()
    }
}

fun BaseVMFragment<*>.enableViewModelLoading() {
    mViewModel.loadingStatus.observe(this) {
        if (it.isShow) showLoading(it.showMsg, it.cancelable) else hiddenLoading()
    }
}

fun BaseViewModel.showLoading(msg: String? = null, cancelable: Boolean = true) {
    loadingStatus.value = UiLoadingStatus(true, msg, cancelable)
}

/**
 * Only the hidden flag is given, since the observer ignores the message and cancelable values when
 * hiding.
 */
fun BaseViewModel.hiddenLoading() {
    loadingStatus.value = UiLoadingStatus(false)
}
