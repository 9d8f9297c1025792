package com.ixdevo.shouyintongagent.jinjian.utils

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.router.ext.setBundle
import com.ixdevo.android.router.ext.startActivityNoResult

/**
 * HostRouter
 * 进件宿主页路由入口：syt_agent://jinjian/activity/host
 */
object HostRouter {

    @JvmStatic
    fun openMerchantHost(context: Context, mId: String) {
        AppMethodBeat.i(61011)
        // Only a FragmentActivity can start the route, so any other Context returns without
        // navigating.
        if (context is FragmentActivity) {
            openHostActivity(context, mId)
        }
        AppMethodBeat.o(61011)
    }

    @JvmStatic
    fun openHostActivity(activity: FragmentActivity, mId: String) {
        AppMethodBeat.i(61008)
        val bundle = Bundle().apply {
            putString("merchant_id", mId)
        }
        activity.startActivityNoResult("syt_agent://jinjian/activity/host") {
            setBundle(bundle)
        }
        AppMethodBeat.o(61008)
    }
}
