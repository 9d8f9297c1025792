/*
 * Encrypts and decrypts byte arrays with an SM4 cipher from SmSdk, using PKCS7 padding and a key
 * kept in MMKV that is generated on first use. Three lazy properties chain together: cipher is
 * fetched once, keyHex names the MMKV instance after the signature hash, and storedKey reads or
 * creates the key there. Each is computed once per process, so an early failure or default stays
 * in effect. encrypt and decrypt split the key into two 16-byte halves and fall back to the input
 * when no cipher is available or anything throws.
 */
package com.ixdevo.android.sm4

import android.util.Log
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.mmkv.MmkvFactory
import com.ixdevo.sm.api.PaddingMode
import com.ixdevo.sm.api.SmCipher
import com.ixdevo.sm.api.SmSdk

/**
 * 集中式 SM4 加解密工具：
 * - 从 MMKV 取密钥；首次自动生成
 * - 对外统一使用 PKCS7 填充
 */
object Sm4Util {
    init {
        AppMethodBeat.i(35635)
        AppMethodBeat.o(35635)
    }

    /**
     * A failed lookup is logged and cached as null, and lazy never retries it.
     */
    private val cipher: SmCipher? by lazy {
        AppMethodBeat.i(35601)
        val sdkCipher: SmCipher? = try {
            SmSdk.getCipher()
        } catch (t: Throwable) {
            Log.e("SM4Util", t.message, t)
            null
        }
        AppMethodBeat.o(35601)
        sdkCipher
    }
    /**
     * If this is read before AppSignatureHash.loadSignature has stored a hash, the default is kept
     * for the life of the process.
     */
    val keyHex: String by lazy {
        AppMethodBeat.i(35552)
        val hex = AppSignatureHash.getSignatureOrDefault("ead77b35ff2a474b9f6fc189705d9355")
        AppMethodBeat.o(35552)
        hex
    }
    private val storedKey: String by lazy {
        AppMethodBeat.i(35595)
        val sm4Cipher = this.cipher
        if (sm4Cipher == null) {
            AppMethodBeat.o(35595)
            return@lazy "00000000000000000000000000000000"
        }
        val mmkvKey = keyHex
        val mmkv = MmkvFactory.getMmkv(mmkvKey)
        var savedKey = mmkv.getString("_sm4_private_key", null)
        // A missing or empty entry makes the cipher's encoder generate a key. The new key is saved
        // only if generation did not throw.
        if (savedKey.isNullOrEmpty()) {
            savedKey = try {
                sm4Cipher.encoder.privateKey.also {
                    mmkv.putString("_sm4_private_key", it)
                }
            } catch (t: Throwable) {
                Log.w("SM4Util", t.message, t)
                null
            }

            // The constant returned here is not written to MMKV.
            if (savedKey == null) {
                AppMethodBeat.o(35595)
                return@lazy "00000000000000000000000000000000"
            }
        }
        AppMethodBeat.o(35595)
        savedKey
    }

    private fun splitKeyPair(): Pair<ByteArray, ByteArray> {
        AppMethodBeat.i(35618)
        // The first 16 bytes become left and the next 16 become right. Fewer than 32 decoded bytes
        // make arraycopy throw, and encrypt and decrypt catch that.
        val keyBytes = HexUtils.hexStringToBytes(storedKey)
        val left = ByteArray(16)
        val right = ByteArray(16)
        System.arraycopy(keyBytes, 0, left, 0, 16)
        System.arraycopy(keyBytes, 16, right, 0, 16)
        val keyPair = left to right
        AppMethodBeat.o(35618)
        return keyPair
    }

    fun encrypt(data: ByteArray): ByteArray {
        AppMethodBeat.i(35626)
        // SM4 加密
        val encrypted = try {
            val (left, right) = splitKeyPair()
            cipher?.encrypt(left, right, data, PaddingMode.PKCS7)
        } catch (t: Throwable) {
            Log.w("SM4Util", t.message, t)
            null
        }
        // A null cipher or any exception returns the input bytes unchanged.
        val result = encrypted ?: data
        AppMethodBeat.o(35626)
        return result
    }

    fun decrypt(data: ByteArray): String {
        AppMethodBeat.i(35630)
        val decrypted = try {
            val (left, right) = splitKeyPair()
            // Bytes become a String in the platform default charset. With no result, the raw input
            // is decoded the same way.
            val decoded = cipher?.decrypt(left, right, data, PaddingMode.PKCS7)?.let { String(it) }
            decoded ?: String(data)
        } catch (t: Throwable) {
            Log.w("SM4Util", t.message, t)
            String(data)
        }
        AppMethodBeat.o(35630)
        return decrypted
    }
}
