/*
 * Each access fetches MMKV.defaultMMKV() afresh through the getter. getBoolean parses strictly:
 * only "true" or "false" count, so a missing key or any other text, e.g. "TRUE", gives
 * defaultValue.
 */
package com.ixdevo.apm.utils

import com.tencent.mmkv.MMKV

/**
 * APM 的键值存储，存在 MMKV 默认实例中；MMKV 须先由 ApmInitializer.onCreate 初始化。
 * 布尔值以 "true" / "false" 文本保存。
 */
object MmkvStore {

    private val store: MMKV
        get() = MMKV.defaultMMKV()

    fun getString(key: String, defaultValue: String?): String? = store.getString(key, defaultValue)

    fun putString(key: String, value: String?) {
        store.encode(key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        store.getString(key, null)?.toBooleanStrictOrNull() ?: defaultValue

    fun putBoolean(key: String, value: Boolean) {
        store.encode(key, value.toString())
    }
}
