/*
 * Collects xCrash tombstone reports from a file or directory, turns each into a CrashInfoItemReq
 * and posts them all in one CrashInfoReq. upload is the entry point: it gathers java and native
 * reports through the two loaders, sends them, and deletes the input only when the reply code is
 * 200. A mutex serializes uploads so that two calls never read or delete the same files at once.
 */
package com.ixdevo.apm.utils

import android.util.Log
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.json.JsonSerializer
import com.ixdevo.apm.model.CrashContentReq
import com.ixdevo.apm.model.CrashInfoItemReq
import com.ixdevo.apm.model.CrashInfoReq
import com.ixdevo.apm.service.ApmApiClient
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import xcrash.TombstoneParser
import java.io.File

object CrashUploader {
    /**
     * Held for the whole upload, so a second call waits until the first has either deleted or kept
     * the files.
     */
    private val mutex = Mutex()

    private fun loadJavaReports(file: File): List<CrashInfoItemReq> {
        AppMethodBeat.i(9130)
        try {
            // A directory is walked recursively for files ending in java.xcrash, while a plain
            // file is parsed whatever its name, so both loaders read that same file.
            return (if (file.isDirectory) file.walk()
                .filter { !it.isDirectory && it.name.endsWith("java.xcrash") }
                .toList() else listOf(file)).asSequence().map {
                Log.d("XCrashParser", "file:${it.name}")
                val map = TombstoneParser.parse(it)
                val productName = map[TombstoneParser.keyJavaStacktrace] ?: ""
                val stackTrace = map["java stacktrace"] ?: ""
                var crashUnix = (map[TombstoneParser.keyCrashTime] ?: "")
                Log.d("XCrashParser", "key:${TombstoneParser.keyJavaStacktrace}, value:$productName")
                // The third argument keeps only the crash time's text before its first space, so
                // "abc def" gives "abc". The id is the hex MD5 of the full productName, taken
                // before it is cut to one line.
                CrashInfoItemReq(productName, crashUnix, crashUnix.split(" ").first(), DigestUtils.toHex(DigestUtils.md5(productName)), stackTrace)
            }
                .filter { it.productName.isNotBlank() && it.content.isNotBlank() }
                .map {
                    // Reports with a blank productName or content were dropped just above. The
                    // JSON wraps productName while it still holds every line, and the next step
                    // then keeps only its first line.
                    it.content = JsonSerializer.toJson(CrashContentReq(
                        "java",
                        it.productName,
                        it.content
                    ))
                    it.productName = it.productName.split("\n").first()
                    it
                }
                .toList()
        } finally {
            AppMethodBeat.o(9130)
        }
    }

    private fun loadNativeReports(file: File): List<CrashInfoItemReq> {
        AppMethodBeat.i(9134)
        try {
            return (if (file.isDirectory) file.walk()
                .filter { !it.isDirectory && it.name.endsWith("native.xcrash") }
                .toList() else listOf(file)).asSequence().map {
                Log.d("XCrashParser", "file:${it.name}")
                val map = TombstoneParser.parse(it)
                val backtrace = map["backtrace"] ?: ""
                var crashUnix = (map[TombstoneParser.keyCrashTime] ?: "")
                // The first backtrace line names the crash, and a backtrace with no newline is
                // used whole. An empty backtrace gives a blank name, so the report is filtered
                // out.
                val productName = backtrace.substringBefore("\n")
                Log.d("XCrashParser", "key:${TombstoneParser.keyJavaStacktrace}, value:$productName")
                CrashInfoItemReq(productName, crashUnix, crashUnix.split(" ").first(), DigestUtils.toHex(DigestUtils.md5(productName)), backtrace)
            }
                .filter { it.productName.isNotBlank() && it.content.isNotBlank() }
                .map {
                    it.content = JsonSerializer.toJson(CrashContentReq(
                        "native",
                        it.productName,
                        it.content
                    ))
                    it.productName = it.productName.split("\n").first()
                    it
                }
                .toList()
        } finally {
            AppMethodBeat.o(9134)
        }
    }

    /**
     * Uploads the java and native xCrash reports found at [file] and deletes it
     * once the server answers with code 200.
     */
    suspend fun upload(file: File) {
        AppMethodBeat.i(9127)
        mutex.withLock {
            try {
                // This return leaves the lock and still runs the finally block.
                if (!file.exists()) return
                val reports = loadJavaReports(file) + loadNativeReports(file)
                if (reports.isNotEmpty()) {
                    // A failed request becomes null, which leaves the files on disk for a later
                    // call.
                    val response = runCatching {
                        ApmApiClient.service.postCrashInfo(
                            CrashInfoReq(reports)
                        )
                    }.getOrNull()
                    if (response != null && response.code == 200) {
                        @Suppress("BlockingMethodInNonBlockingContext")
                        file.deleteRecursively()
                    }
                }
            } catch (e: Exception) {
                // Parse and delete errors are printed and swallowed, so the caller never sees
                // them.
                e.printStackTrace()
            } finally {
                AppMethodBeat.o(9127)
            }
        }
    }
}
