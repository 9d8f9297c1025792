/*
 * Fetches, on every invocation, the Any definition registered in the root scope under the stored
 * tag, via a KoinOwner, typed as KoinMarker.
 */
@file:OptIn(KoinInternalApi::class)

package com.ixdevo.basic.koin

import com.tencent.matrix.trace.core.AppMethodBeat
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import kotlin.reflect.KClass

class KoinSetupTagLazyB(private val owner: KoinOwner, private val tag: String) : () -> KoinMarker {

    override fun invoke(): KoinMarker {
        AppMethodBeat.i(17051)
        return owner.invokeTagged().apply {
            AppMethodBeat.o(17051)
        }
    }

    private fun KoinComponent.invokeTagged(): KoinMarker = run {
        AppMethodBeat.i(17056)
        // A new qualifier is made each call; since the key comes from its text, it need not be the
        // instance used at registration.
        val qualifier = TagQualifier(tag)
        (if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope).get<KoinMarker>(
            clazz = Any::class as KClass<KoinMarker>,
            qualifier = qualifier,
            parameters = null
        ).apply {
            AppMethodBeat.o(17056)
        }
    }

}
