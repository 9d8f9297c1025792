/*
 * Works like the untagged owner lookup, but qualified by the stored tag, so each call returns the
 * Any definition saved under that tag in the root scope.
 */
@file:OptIn(KoinInternalApi::class)

package com.ixdevo.basic.koin

import com.tencent.matrix.trace.core.AppMethodBeat
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import kotlin.reflect.KClass

class KoinOwnerTagLazy(private val owner: KoinOwner, private val tag: String) : () -> KoinMarker {

    override fun invoke(): KoinMarker {
        AppMethodBeat.i(16962)
        return owner.invokeTagged().apply {
            AppMethodBeat.o(16962)
        }
    }

    private fun KoinComponent.invokeTagged(): KoinMarker = run {
        AppMethodBeat.i(16964)
        // A new TagQualifier is made per call; Koin builds the key from the tag text, so tag "a"
        // reaches the entry KoinSetupSingleModule saved with tag "a".
        val qualifier = TagQualifier(tag)
        (if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope).get<KoinMarker>(
            clazz = Any::class as KClass<KoinMarker>,
            qualifier = qualifier,
            parameters = null
        ).apply {
            AppMethodBeat.o(16964)
        }
    }

}
