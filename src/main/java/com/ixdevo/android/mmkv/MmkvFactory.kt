/*
 * Returns the default MMKV instance, in multi-process mode unless told otherwise, passing cryptKey
 * to MMKV as given. If no root directory is set yet, it first initializes MMKV with the current
 * application.
 */
package com.ixdevo.android.mmkv

import com.tencent.mmkv.MMKV

object MmkvFactory {

    @JvmStatic
    fun getMmkv(cryptKey: String?, multiProcess: Boolean = true): MMKV {
        ensureInitialized()
        val mode = if (multiProcess)
            MMKV.MULTI_PROCESS_MODE
        else
            MMKV.SINGLE_PROCESS_MODE
        return MMKV.defaultMMKV(mode, cryptKey)
    }

    private fun ensureInitialized() {
        if (MMKV.getRootDir() == null) {
            MMKV.initialize(ApplicationProvider.getCurrentApplication())
        }
    }
}
