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
         * Null until the host calls userIdRepository().
         */
        private set

    fun userIdRepository(userIdRepository: () -> String?) {
        this.userIdRepository = userIdRepository
    }

}
