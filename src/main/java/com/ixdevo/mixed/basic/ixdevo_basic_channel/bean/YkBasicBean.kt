/*
 * Base class holding the sequence, timestamp and platform fields that YkBasicMessager inherits for
 * channel messages.
 */
package com.ixdevo.mixed.basic.ixdevo_basic_channel.bean

/**
 *  最基础的Channel消息对象
 * 所有派生的消息的基类
 */
open class YkBasicBean {

    open var sequence: Int = 0
    open var timestamp: Long = 0
    open var fromPlatform: String = ""
    open var toPlatform: String = ""

    companion object {
        const val PLATFORM_FLUTTER = "flutter"
        const val PLATFORM_NATIVE = "native"
    }
}
