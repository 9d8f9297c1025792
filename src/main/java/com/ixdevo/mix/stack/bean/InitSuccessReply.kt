package com.ixdevo.mix.stack.bean

/**
 * 引擎初始化完成消息的回复
 */
data class InitSuccessReply(val result: String)
