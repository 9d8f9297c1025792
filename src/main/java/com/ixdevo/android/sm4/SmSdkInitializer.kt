/*
 * Runs at app startup through androidx.startup after MMKV is initialized. It loads the signature
 * hash and then registers the SM cipher provider class with SmSdk, which Sm4Util later uses for
 * its cipher.
 */
package com.ixdevo.android.sm4

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.mmkv.MMKVInitializer
import com.ixdevo.sm.api.SmCipherProvider
import com.ixdevo.sm.api.SmSdk

class SmSdkInitializer : Initializer<Unit> {
    fun registerCipherFactory(context: Context) {
        AppMethodBeat.i(35652)
        // Loaded first so that Sm4Util.keyHex finds the hash instead of its default.
        AppSignatureHash.loadSignature(context)
        try {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName("com.ixdevo.module.gm.GmProvider") as Class<out SmCipherProvider>
            SmSdk.setCipherProvider(cls)
        } catch (throwable: Throwable) {
            Log.e("SmSdkInitializer", "Failed to initialize", throwable)
        }
        AppMethodBeat.o(35652)
    }

    override fun create(context: Context) {
        AppMethodBeat.i(35658)
        registerCipherFactory(context)
        AppMethodBeat.o(35658)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        AppMethodBeat.i(35654)
        // Makes androidx.startup run MMKV's initializer before this one's create.
        val listOf = listOf(MMKVInitializer::class.java)
        AppMethodBeat.o(35654)
        return listOf
    }
}
