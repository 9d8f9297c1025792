/*
 * Computes a lowercase hex MD5 of one of the app's signing certificates and caches it, reading the
 * certificate through PackageManager. loadSignature must run before getSignatureOrDefault can
 * return anything but the caller's default, because both methods share one volatile field. Each
 * method wraps its body in AppMethodBeat.i and AppMethodBeat.o with the same id, and calls o on
 * every return path.
 */
package com.ixdevo.android.sm4

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import com.tencent.matrix.trace.core.AppMethodBeat
import java.security.MessageDigest

object AppSignatureHash {
    /**
     * Null until loadSignature succeeds. Volatile, so a value written on one thread is seen by
     * readers on other threads.
     */
    @Volatile
    private var signatureHash: String? = null

    init {
        AppMethodBeat.i(35538)
        AppMethodBeat.o(35538)
    }

    fun getSignatureOrDefault(defaultValue: String): String {
        AppMethodBeat.i(35534)
        val stringOrDefault = signatureHash ?: defaultValue
        AppMethodBeat.o(35534)
        return stringOrDefault
    }

    fun loadSignature(context: Context) {
        AppMethodBeat.i(35532)
        // A cached non-empty hash skips the load. A null result is written back as null, so the
        // next call tries again.
        val signatureHash: String? = this.signatureHash
        if (signatureHash == null || signatureHash.isEmpty()) {
            val packageManager = context.getPackageManager()
            val packageName = context.getPackageName()
            var hash: String? = null
            val signers =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageManager.getPackageInfo(
                        packageName,
                        PackageManager.GET_SIGNING_CERTIFICATES
                    )?.signingInfo
                        ?.let {
                            if (it.hasMultipleSigners()) it.apkContentsSigners else it.signingCertificateHistory
                        }
                } else {
                    @Suppress("DEPRECATION")
                    packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)?.signatures
                }
            if (signers != null) {
                // Only the first certificate is hashed. An empty array leaves hash null.
                val signature: Signature? = signers.firstOrNull()
                if (signature != null) {
                    hash = md5Hex(signature.toByteArray())
                }
            }
            this.signatureHash = hash
        }
        AppMethodBeat.o(35532)
    }

    private fun md5Hex(input: ByteArray?): String? {
        AppMethodBeat.i(35536)
        if (input != null && input.size != 0) {
            try {
                val messageDigest: MessageDigest = MessageDigest.getInstance("MD5")
                messageDigest.update(input)
                val digest = messageDigest.digest()
                val length: Int = digest.size
                if (length <= 0) {
                    AppMethodBeat.o(35536)
                    return null
                }
                // Each byte becomes two hex characters, so a 16-byte MD5 digest gives 32
                // characters.
                val hexChars = CharArray(length shl 1)
                var index = 0
                var charIndex = 0
                while (index < length) {
                    // For byte 0xAB, toInt gives -85. Shifting right by 4 and masking with 15
                    // gives 10 ('a'), and masking -85 with 15 alone gives 11 ('b'), so the masks
                    // remove the sign extension.
                    val byteValue = digest[index].toInt()
                    val lowIndex: Int = charIndex + 1
                    hexChars[charIndex] = HEX_DIGITS[(byteValue shr 4) and 15]
                    hexChars[lowIndex] = HEX_DIGITS[byteValue and 15]
                    index++
                    charIndex = lowIndex + 1
                }
                val hex = String(hexChars)
                AppMethodBeat.o(35536)
                return hex
            } catch (t: Throwable) {
                t.printStackTrace()
                AppMethodBeat.o(35536)
                return null
            }
        }
        AppMethodBeat.o(35536)
        return null
    }

    private val HEX_DIGITS: Array<Char> =
        arrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
}
