/*
 * Exposes a KoinComponent whose getKoin returns the default global Koin instance, wrapped in a
 * matching trace entry and exit.
 */
package com.ixdevo.basic.koin

import com.tencent.matrix.trace.core.AppMethodBeat
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Koin 组件，通过 [getKoin] 获取 Koin 实例
 */
class KoinOwner : KoinComponent {

    override fun getKoin(): Koin {
        AppMethodBeat.i(17028)
        return super.getKoin().apply {
            AppMethodBeat.o(17028)
        }
    }
}
