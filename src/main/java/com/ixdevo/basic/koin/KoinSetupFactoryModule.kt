// 注册定义时需要访问 Koin Module 的内部注册接口
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixdevo.basic.koin

import com.tencent.matrix.trace.core.AppMethodBeat
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/**
 *
 * @param definition Callback creating your instance, using a [Scope] as receiver and the parameters as argument
 *
 */
class KoinSetupFactoryModule(private val definition: Definition<Any>) : (Module) -> Unit {

    override fun invoke(module: Module) {
        AppMethodBeat.i(17082)
        // Builds a factory definition for Any in the root scope with no tag, keys it by that type,
        // empty tag and root scope, and saves it in the module; once loaded, each untagged Any
        // lookup runs definition again, so two calls to KoinSetupLazy give two distinct instances.
        ScopeRegistry.rootScopeQualifier.let { qualifier -> BeanDefinition(qualifier, Any::class, null, definition, Kind.Factory, emptyList()).let { Pair(indexKey(it.primaryType, null, qualifier), FactoryInstanceFactory(it)) }.let { (k, v) -> Pair(module, v).apply { module.saveMapping(k, v) } } }
        AppMethodBeat.o(17082)
    }
}
