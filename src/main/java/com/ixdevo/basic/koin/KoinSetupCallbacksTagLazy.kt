/*
 * Tagged form of the ComponentCallbacks lookup: each call resolves the Any definition saved under
 * the stored tag from the component's Koin scope.
 */
@file:OptIn(KoinInternalApi::class)

package com.ixdevo.basic.koin

import android.content.ComponentCallbacks
import com.tencent.matrix.trace.core.AppMethodBeat
import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope
import kotlin.reflect.KClass

class KoinSetupCallbacksTagLazy(private val thisFindLazy: Any?, private val tag: String) : () -> KoinMarker {

    override fun invoke(): KoinMarker {
        AppMethodBeat.i(17067)
        // The cast is checked only here, so a wrong or null thisFindLazy fails on invocation.
        return (thisFindLazy as ComponentCallbacks).invokeTagged().apply {
            AppMethodBeat.o(17067)
        }
    }

    private fun ComponentCallbacks.invokeTagged(): KoinMarker {
        AppMethodBeat.i(17068)
        // Built per call; only its tag text goes into the lookup key.
        val qualifier = TagQualifier(tag)
        return getKoinScope().get<KoinMarker>(
            clazz = Any::class as KClass<KoinMarker>,
            qualifier = qualifier,
            parameters = null
        ).apply {
            AppMethodBeat.o(17068)
        }
    }

}
