/*
 * Shows and hides one reusable ProgressDialog for an ILoading caller, and closes it when the
 * optional lifecycle owner is destroyed. The dialog is created on the first showLoading call and
 * kept for later calls.
 */
package com.ixdevo.shouyintongagent.dialog

import android.app.ProgressDialog
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ixdevo.common.loading.ILoading

/*基于ProgressDialog实现的loading，页面销毁时关闭弹框*/
class LoadingDialog(private val context: Context, private val lifecycleOwner: LifecycleOwner?) : ILoading {
    private var progressDialog: ProgressDialog? = null
    override fun hiddenLoading() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
    }

    override fun showLoading(msg: String?, cancelable: Boolean) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context)
        }
        progressDialog?.run {
            // A null message keeps whatever message an earlier call set.
            if (msg != null) {
                setMessage(msg)
            }
            setCancelable(cancelable)
            show()
        }
    }
    
    init {
        // Without an owner no observer is added, so the dialog is closed only by hiddenLoading.
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                if (progressDialog != null && progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            }
        })
    }
}
