/*
 * Reports each distinct Java crash once for the life of this object. reportCrash checks the crash
 * switch in the init info and fingerprints the stack trace. It hands only unseen crashes to the
 * xCrash JavaCrashHandler, then starts a background upload of the tombstones directory. The date
 * helpers forward to DateUtil.
 */
package com.ixdevo.apm.utils

import com.ixdevo.apm.ApmInitializer
import com.ixdevo.apm.utils.DateUtil.formatDate
import com.ixdevo.apm.utils.DateUtil.formatDateTime
import java.io.File
import java.io.IOException
import java.security.NoSuchAlgorithmException
import xcrash.JavaCrashHandler

object CrashReporter {

    /**
     * 记录崩溃信息列表
     */
    private val crashHashes: HashSet<String> = HashSet()

    const val MAX_SIZE = 8

    @JvmStatic
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun reportCrash(thread: Thread, throwable: Throwable) {
        val info = ApmInitializer.apmInitInfo
        // Reporting runs only when init info exists and its crash flag equals exactly 1.
        if (info == null || info.crash != 1) {
            return
        }

        // The MD5 hex of the stack trace text, so identical traces share one key.
        val stackMessage = DigestUtils.toHex(DigestUtils.md5(DigestUtils.stackTrace(throwable)))
        // 同一崩溃只上报一次
        if (!crashHashes.contains(stackMessage)) {
            crashHashes.add(stackMessage)
            JavaCrashHandler.getInstance().handleException(thread, throwable)
            cleanTombstones()
        }
    }

    fun toDateString(time: Long): String = formatDate(time)

    fun cleanTombstones() {
        // The upload is launched on IO and not awaited, so reportCrash returns before it finishes.
        AsyncLoader.launch {
            CrashUploader.upload(File(ApmInitializer.context.filesDir, "tombstones"))
        }
    }

    fun toDateTimeString(time: Long): String = formatDateTime(time)
}
