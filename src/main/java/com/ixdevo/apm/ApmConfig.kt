/*
 * Holds the mutable APM configuration that the initYApm builder lambda edits: default response
 * field rules plus optional user-id and log-directory suppliers.
 */
package com.ixdevo.apm

class ApmConfig internal constructor() {

    // 默认数据

    val responseSpec = ResponseSpec(
        codes = setOf("code", "error_code"),
        messages = setOf("message", "msg", "error_msg"),
        successCodes = setOf(0, 1, 200)
    )

    // 外部配置

    /**
     * 用户 id 获取仓库
     */
    var userIdRepository: (() -> String?)? = null

    /**
     * 日志目录获取仓库，null 时日志文件名不带目录后缀
     */
    var logDirectory: (() -> String?)? = null

    /**
     * Function-style setter so the builder lambda can pass a trailing lambda.
     */
    fun userIdRepository(userIdRepository: () -> String?) {
        this.userIdRepository = userIdRepository
    }

}
