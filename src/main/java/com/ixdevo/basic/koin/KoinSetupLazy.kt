/*
 * Each call fetches, via a KoinOwner, the Any entry saved without a tag and hands it back as
 * KoinMarker; being a () -> KoinMarker, it fits lazy().
 */
@file:OptIn(KoinInternalApi::class)

package com.ixdevo.basic.koin

import com.tencent.matrix.trace.core.AppMethodBeat
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import kotlin.reflect.KClass

class KoinSetupLazy(private val owner: KoinOwner) : () -> KoinMarker {

    override fun invoke(): KoinMarker {
        AppMethodBeat.i(17043)
        return owner.invokeUntagged().apply {
            AppMethodBeat.o(17043)
        }
    }

    /**
     * Because KoinOwner is not a KoinScopeComponent, the root scope answers; a factory entry
     * yields a new object per call.
     */
    private fun KoinComponent.invokeUntagged(): KoinMarker = run {
        AppMethodBeat.i(17047)
        (if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope).get<KoinMarker>(
            clazz = Any::class as KClass<KoinMarker>,
            qualifier = null,
            parameters = null
        ).apply {
            AppMethodBeat.o(17047)
        }
    }
}
