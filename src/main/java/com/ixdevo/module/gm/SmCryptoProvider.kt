/*
 * Implements SmCipher on top of AFSMApi, covering SM2 key-pair generation and SM4 in CBC mode. One
 * lazily created AFSMApi instance is shared by every method. encrypt and decrypt dispatch on
 * PaddingMode: NO goes to the public no-padding helpers, and the padded modes call SM4_CBC_Encrypt
 * or SM4_CBC_Decrypt with a numeric padding argument. Results come back through a Data output
 * object, and its data array is returned. Each method brackets its work with AppMethodBeat.i/o
 * using an id for that method.
 */
package com.ixdevo.module.gm

import com.authcommon.afsmlib.afsmapi.AFSMApi
import com.authcommon.afsmlib.afsmapi.Data
import com.authcommon.afsmlib.afsmapi.HANDLE
import com.authcommon.afsmlib.afsmapi.SM2PrivateKey
import com.authcommon.afsmlib.afsmapi.SM2PublicKey
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.sm.api.KeyPairHolder
import com.ixdevo.sm.api.PaddingMode
import com.ixdevo.sm.api.SmCipher

/**
 * 安付的SM加解密
 *
 */
class SmCryptoProvider : SmCipher {

    /**
     * Init blocks and property initializers run in declaration order, so this call and the o call
     * below bracket the tag initialization. afsmApi is lazy and is not built here.
     */
    init {
        AppMethodBeat.i(66439)
    }

    private val tag = "------------------\u795e\u5dde\u5b89\u4ed8\u7684\u56fd\u5bc6SDK------------------"

    /**
     * AFSMApi.a() runs on first access. The o call sits in apply, so it fires only after the
     * instance exists. Kotlin's lazy is synchronized by default, so concurrent first calls share
     * one instance.
     */
    private val afsmApi: AFSMApi by lazy {
        AppMethodBeat.i(66403)
        AFSMApi.a().apply {
            AppMethodBeat.o(66403)
        }
    }

    init {
        AppMethodBeat.o(66439)
    }

    override fun getEncoder(): KeyPairHolder {
        AppMethodBeat.i(66441)
        afsmApi.SM2CtxSize()
        // A fresh context handle is made on each call, and SM2InitCtx prepares it before
        // generateKeyPair uses it.
        val handle = HANDLE()
        afsmApi.SM2InitCtx(handle)


        val publicKey = SM2PublicKey()
        val privateKey = SM2PrivateKey()
        // generateKeyPair fills privateKey and publicKey as output parameters, and their key
        // arrays are read afterwards.
        afsmApi.generateKeyPair(handle, privateKey, publicKey)
        // ISO-8859-1 maps each key byte to one char, so toByteArray(Charsets.ISO_8859_1) gives the
        // key back.
        val privateKeyStr = String(privateKey.key, Charsets.ISO_8859_1)
        val publicKeyStr = String(publicKey.key, Charsets.ISO_8859_1)
        // The holder takes the private key first and the public key second.
        return KeyPairHolder(privateKeyStr, publicKeyStr).also {
            AppMethodBeat.o(66441)
        }

    }

    /**
     * Without padding, data must be a whole number of 16-byte SM4 blocks.
     */
    fun encryptSm4NoPadding(key: ByteArray, iv: ByteArray, data: ByteArray): ByteArray {
        AppMethodBeat.i(66454)
        val encOut = Data()
        afsmApi.SM4_CBC_Encrypt_NoPadding(data, encOut, key, iv)
        return encOut.data.also {
            AppMethodBeat.o(66454)
        }

    }

    override fun encrypt(key: ByteArray, iv: ByteArray, data: ByteArray, paddingMode: PaddingMode): ByteArray {

        AppMethodBeat.i(66460)
        // The padding argument follows the mode name: 5 for PKCS5 and 7 for PKCS7.
        return when (paddingMode) {
            PaddingMode.NO -> {
                encryptSm4NoPadding(key, iv, data)
            }
            PaddingMode.PKCS5 -> {
                val encOut = Data()
                afsmApi.SM4_CBC_Encrypt(data, encOut, key, iv, 5)
                encOut.data
            }
            PaddingMode.PKCS7 -> {
                val encOut = Data()
                afsmApi.SM4_CBC_Encrypt(data, encOut, key, iv, 7)
                encOut.data
            }
        }.also {
            AppMethodBeat.o(66460)
        }

    }

    /**
     * Reverses encryptSm4NoPadding when given the same key and iv.
     */
    fun decryptSm4NoPadding(key: ByteArray, iv: ByteArray, data: ByteArray): ByteArray {

        AppMethodBeat.i(66457)
        val decOut = Data()
        afsmApi.SM4_CBC_Decrypt_NoPadding(data, decOut, key, iv)
        return decOut.data.also {
            AppMethodBeat.o(66457)
        }

    }

    override fun decrypt(key: ByteArray, iv: ByteArray, data: ByteArray, paddingMode: PaddingMode): ByteArray {
        AppMethodBeat.i(66462)
        // NO delegates to decryptSm4NoPadding. The padded modes call SM4_CBC_Decrypt and read the
        // result from decOut.
        return when (paddingMode) {
            PaddingMode.NO -> {
                decryptSm4NoPadding(key, iv, data)
            }
            PaddingMode.PKCS5 -> {
                val decOut = Data()
                afsmApi.SM4_CBC_Decrypt(data, decOut, key, iv, 7)
                decOut.data
            }
            PaddingMode.PKCS7 -> {
                val decOut = Data()
                afsmApi.SM4_CBC_Decrypt(data, decOut, key, iv, 7)
                decOut.data
            }
        }.also {
            AppMethodBeat.o(66462)
        }
    }
}
