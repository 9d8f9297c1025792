/*
 * Adds a click handler that ignores repeat taps: after each click the view stays unclickable for
 * delay milliseconds.
 */
package com.ixdevo.android.scan_camera.ext

import android.os.Handler
import android.os.Looper
import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.useraction.YkAutoTrackHelper

private val handler = Handler(Looper.getMainLooper()) //主线程Handler

/**
 * View单击扩展函数
 *
 * @param delay 点击间隔时间
 */
fun <T : View> T.onSingleClick(delay: Long = 500, block: (T) -> Unit) {
    AppMethodBeat.i(51058)
    //点击监听
    setOnClickListener{view->
        YkAutoTrackHelper.trackViewOnClick(view)
        //执行点击回调
        block(view as T)
        //将视图设置为不可点
        isClickable = false
        // With the default 500, taps within half a second of a handled click are dropped.
        handler.postDelayed({ isClickable = true }, delay)
    }
    AppMethodBeat.o(51058)
}
