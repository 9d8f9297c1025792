/*
 * Stores each value under two independent keys, one HashMap per key, and looks values up by the
 * primary key. Both maps are created lazily on first access with the same initial capacity. put
 * writes to both maps, so a key repeated in one map replaces only that map's entry.
 */
package com.ixdevo.android.router.utils

import com.tencent.matrix.trace.core.AppMethodBeat

class DualKeyMap<K1, K2, V>(
        private val initialCapacity: Int = 16
) {

    /**
     * Kotlin's default lazy is synchronized, so each map is built once even under concurrent first
     * access. The AppMethodBeat i/o calls bracket each block with matching ids.
     */
    private val primaryMap: Lazy<HashMap<K1, V>> = lazy {
        AppMethodBeat.i(52928)
        val map = run {
            AppMethodBeat.i(52929)
            val map = HashMap<K1, V>(initialCapacity)
            AppMethodBeat.o(52929)
            map
        }
        AppMethodBeat.o(52928)
        map
    }

    private fun getPrimaryMap(): HashMap<K1, V> {
        AppMethodBeat.i(52937)
        val value = primaryMap.value
        AppMethodBeat.o(52937)
        return value
    }

    private val secondaryMap: Lazy<HashMap<K2, V>> = lazy {
        AppMethodBeat.i(52934)
        val map = run {
            AppMethodBeat.i(52935)
            val map = HashMap<K2, V>(initialCapacity)
            AppMethodBeat.o(52935)
            map
        }
        AppMethodBeat.o(52934)
        map
    }

    private fun getSecondaryMap(): HashMap<K2, V> {
        AppMethodBeat.i(52939)
        val value = secondaryMap.value
        AppMethodBeat.o(52939)
        return value
    }

    fun getByPrimaryKey(key: K1): V? {
        AppMethodBeat.i(52942)
        val value = getPrimaryMap()[key]
        AppMethodBeat.o(52942)
        return value
    }

    fun put(key1: K1, key2: K2, value: V) {
        AppMethodBeat.i(52940)
        getPrimaryMap()[key1] = value
        getSecondaryMap()[key2] = value
        AppMethodBeat.o(52940)
    }
}
