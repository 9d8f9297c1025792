// 注册定义时需要访问 Koin Module 的内部注册接口
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixdevo.basic.koin

import com.tencent.matrix.trace.core.AppMethodBeat
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 *
 * @param tag 标签
 * @param createdAtStart 是否在启动时创建
 * @param definition Callback creating your instance, using a [Scope] as receiver and the parameters as argument
 * @param primaryType 注册的类型，按它和标签查找
 *
 */
class KoinSetupSingleModule(private val tag: String?, private val createdAtStart: Boolean, private val definition: Definition<Any>, private val primaryType: KClass<*> = Any::class) : (Module) -> Unit {

    /**
     * Each tag gets its own key: tags "a" and "b" plus no tag give three singletons of the primary
     * type side by side, each created once and then cached.
     */
    override fun invoke(module: Module) {
        AppMethodBeat.i(17087)

        if (null != tag) {
            // Built eagerly when the module loads if this call or the whole module asks for eager
            // creation; otherwise on first get.
            tag.let(::TagQualifier).let { qualifier -> createdAtStart.let { atStart -> BeanDefinition(ScopeRegistry.rootScopeQualifier, primaryType, qualifier, definition, Kind.Singleton, emptyList()).let { Pair(indexKey(it.primaryType, qualifier, ScopeRegistry.rootScopeQualifier), SingleInstanceFactory(it)) }.let { (k, v) -> Pair(module, v).apply { module.saveMapping(k, v) } }.let { pair -> if (!atStart && !module.createdAtStart) pair else pair.second.let(module.eagerInstances::add).let { pair } } } }

        } else {
            // Same as the tagged branch with a null qualifier, so only the untagged lazies resolve
            // it.
            createdAtStart.let { atStart -> BeanDefinition(ScopeRegistry.rootScopeQualifier, primaryType, null, definition, Kind.Singleton, emptyList()).let { Pair(indexKey(it.primaryType, null, ScopeRegistry.rootScopeQualifier), SingleInstanceFactory(it)) }.let { (k, v) -> Pair(module, v).apply { module.saveMapping(k, v) } }.let { pair -> if (!atStart && !module.createdAtStart) pair else pair.second.let(module.eagerInstances::add).let { pair } } }
        }

        AppMethodBeat.o(17087)
    }
}
