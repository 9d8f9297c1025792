/*
 * Implements ServiceInitializer. init opens the given url in BaseWebActivity, and bindLifecycle
 * hands a lifecycle owner to FlutterRouteObserver so its Wx activity registration is tied to that
 * owner.
 */
package com.ixdevo.shouyintongagent.di

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.shouyintongagent.mine.FlutterRouteObserver
import com.ixdevo.shouyintongagent.web.BaseWebActivity

class AppNavigatorImpl : ServiceInitializer {
    override fun init(context: Context, url: String) {
        AppMethodBeat.i(6089)
        BaseWebActivity.start(context, 5, "", "", url)
        AppMethodBeat.o(6089)
    }

    override fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        AppMethodBeat.i(6090)
        FlutterRouteObserver.observeWxActivityRegistration(lifecycleOwner)
        AppMethodBeat.o(6090)
    }
}
