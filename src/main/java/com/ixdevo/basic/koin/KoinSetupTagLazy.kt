/*
 * Through a KoinOwner, returns on each call the root-scope Any definition qualified by the stored
 * tag, typed as KoinMarker, for use as a lazy initializer.
 */
@file:OptIn(KoinInternalApi::class)

package com.ixdevo.basic.koin

import com.tencent.matrix.trace.core.AppMethodBeat
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import kotlin.reflect.KClass

class KoinSetupTagLazy(private val owner: KoinOwner, private val tag: String) : () -> KoinMarker {

    override fun invoke(): KoinMarker {
        AppMethodBeat.i(17037)
        return owner.invokeTagged().apply {
            AppMethodBeat.o(17037)
        }
    }

    private fun KoinComponent.invokeTagged(): KoinMarker = run {
        AppMethodBeat.i(17040)
        // With tag "b" this reaches the entry KoinSetupSingleModule keyed by tag "b" and primary
        // type Any; another tag or type is not found.
        val qualifier = TagQualifier(tag)
        (if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope).get<KoinMarker>(
            clazz = Any::class as KClass<KoinMarker>,
            qualifier = qualifier,
            parameters = null
        ).apply {
            AppMethodBeat.o(17040)
        }
    }

}
