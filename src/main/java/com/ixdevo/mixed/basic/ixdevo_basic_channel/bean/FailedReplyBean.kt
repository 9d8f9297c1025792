package com.ixdevo.mixed.basic.ixdevo_basic_channel.bean

/**
 *
 * Un标准 回调返回的对象
 */
data class FailedReplyBean(val error: String)
