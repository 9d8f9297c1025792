/*
 * exception and error write an ERROR entry through LogInitializer, then hand an Exception to the
 * failure callback registered under the same tag; debug only logs.
 */
package com.ixdevo.util.log

import android.util.Log

/**
 * 按tag输出日志(经[LogInitializer]的设置)；错误和异常还会交给以该tag登记的失败回调([com.ixdevo.util.task.TaskRunner.run])。
 */
object TaskRunner {

    fun exception(tag: String, e: Exception) {
        LogInitializer.write(Log.ERROR, tag, e.message, e)
        com.ixdevo.util.task.TaskRunner.fail(tag, e)
    }

    fun error(tag: String, msg: String) {
        LogInitializer.write(Log.ERROR, tag, msg, null)
        // A fresh Exception carrying msg is what the callback receives here.
        com.ixdevo.util.task.TaskRunner.fail(tag, Exception(msg))
    }

    fun debug(tag: String, msg: String) {
        LogInitializer.write(Log.DEBUG, tag, msg, null)
    }
}
