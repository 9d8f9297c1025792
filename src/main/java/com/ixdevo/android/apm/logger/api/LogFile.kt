/*
 * Describes one log file by its name, date name, last-modified time and absolute path; toString
 * shows only the date name.
 */
package com.ixdevo.android.apm.logger.api

import com.tencent.matrix.trace.core.AppMethodBeat

class LogFile(
    val fileName: String, // 文件名
    val fileDateName: String, // 文件日期
    val lastModified: Long, // 最后修改时间
    val absPath: String // 绝对路径
){
    init {
        AppMethodBeat.i(71247)
        AppMethodBeat.o(71247)
    }

    override fun toString(): String {
        return fileDateName
    }

}
