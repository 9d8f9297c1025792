/*
 * md5 hashes the text's UTF-8 bytes into 16 bytes. toHex masks each byte to 0..255, so a negative
 * byte such as -1 still prints as "ff", giving 32 characters for an MD5.
 */
package com.ixdevo.apm.utils

import java.io.PrintWriter
import java.io.StringWriter
import java.security.MessageDigest

/**
 * 崩溃去重与请求签名用的摘要工具：堆栈文本、MD5、十六进制。
 */
object DigestUtils {

    /**
     * The full printStackTrace text, causes included.
     */
    fun stackTrace(throwable: Throwable): String {
        val writer = StringWriter()
        // use closes the PrintWriter, which flushes everything into the StringWriter before it is
        // read.
        PrintWriter(writer).use { throwable.printStackTrace(it) }
        return writer.toString()
    }

    fun md5(text: String): ByteArray = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))

    /**
     * Lower-case hex, two characters per byte.
     */
    fun toHex(bytes: ByteArray): String = bytes.joinToString("") { String.format("%02x", it.toInt() and 0xff) }
}
