package com.ixdevo.basic.koin

import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * 在模块中注册 [T] 的单例，可用标签 [tag] 区分同类型的多个单例
 *
 * @param tag 标签，为空时不带限定符
 * @param createdAtStart 是否在启动时创建
 */
inline fun <reified T : Any> Module.koinSingle(
    tag: String? = null,
    createdAtStart: Boolean = false,
    noinline definition: Definition<T>
) {
    KoinSetupSingleModule(tag, createdAtStart, definition, T::class).invoke(this)
}

/**
 * 创建只包含一个 [T] 单例的模块
 */
inline fun <reified T : Any> koinSingle(
    tag: String? = null,
    createdAtStart: Boolean = false,
    noinline definition: Definition<T>
): Module = module {
    this.koinSingle(tag, createdAtStart, definition)
}
