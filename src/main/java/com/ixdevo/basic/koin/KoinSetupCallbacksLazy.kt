/*
 * Resolves the untagged Any definition from the scope that Koin's Android extension picks for a
 * ComponentCallbacks, such as an Activity, and returns it as KoinMarker.
 */
@file:OptIn(KoinInternalApi::class)

package com.ixdevo.basic.koin

import android.content.ComponentCallbacks
import com.tencent.matrix.trace.core.AppMethodBeat
import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope
import kotlin.reflect.KClass

class KoinSetupCallbacksLazy(private val thisFindLazy: Any?) : () -> KoinMarker {

    override fun invoke(): KoinMarker {
        AppMethodBeat.i(17069)
        // thisFindLazy must be a non-null ComponentCallbacks; anything else makes this cast throw
        // when invoked, not at construction.
        return (thisFindLazy as ComponentCallbacks).invokeUntagged().apply {
            AppMethodBeat.o(17069)
        }
    }

    private fun ComponentCallbacks.invokeUntagged(): KoinMarker {
        AppMethodBeat.i(17071)
        return getKoinScope().get<KoinMarker>(
            clazz = Any::class as KClass<KoinMarker>,
            qualifier = null,
            parameters = null
        ).apply {
            AppMethodBeat.o(17071)
        }
    }
}
