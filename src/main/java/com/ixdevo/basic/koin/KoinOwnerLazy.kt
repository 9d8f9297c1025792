/*
 * Resolves the untagged Any definition through a KoinOwner and returns it as KoinMarker on each
 * call, so an instance can serve as a lazy initializer.
 */
@file:OptIn(KoinInternalApi::class)

package com.ixdevo.basic.koin

import com.tencent.matrix.trace.core.AppMethodBeat
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import kotlin.reflect.KClass

class KoinOwnerLazy(private val owner: KoinOwner) : () -> KoinMarker {

    override fun invoke(): KoinMarker {
        AppMethodBeat.i(16986)
        return owner.invokeUntagged().apply {
            AppMethodBeat.o(16986)
        }
    }

    /**
     * KoinOwner implements only KoinComponent, so the root scope is searched, where
     * KoinSetupFactoryModule saves its untagged Any entry.
     */
    private fun KoinComponent.invokeUntagged(): KoinMarker = run {
        AppMethodBeat.i(16989)
        (if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope).get<KoinMarker>(
            clazz = Any::class as KClass<KoinMarker>,
            qualifier = null,
            parameters = null
        ).apply {
            AppMethodBeat.o(16989)
        }
    }
}
