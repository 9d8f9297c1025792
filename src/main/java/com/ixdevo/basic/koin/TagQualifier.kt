/*
 * Wraps a tag string as a Koin Qualifier; as a plain class it compares by identity, not by value.
 */
package com.ixdevo.basic.koin

import com.tencent.matrix.trace.core.AppMethodBeat
import org.koin.core.qualifier.Qualifier

/**
 *
 * @property value 标签值
 */
class TagQualifier(value: String) : Qualifier {

    override val value: String

    init {
        AppMethodBeat.i(17113)
        this.value = value
        AppMethodBeat.o(17113)
    }
}
