package com.ixdevo.mix.stack.bean

/**
 * Flutter 引擎创建状态
 */
enum class EngineStatus {
    /** 创建中 */
    DOING,

    /** Flutter 侧已通知初始化完成 */
    DONE,

    /** 创建失败 */
    ERROR,

    /** 引擎早已创建 */
    ALREADY
}
