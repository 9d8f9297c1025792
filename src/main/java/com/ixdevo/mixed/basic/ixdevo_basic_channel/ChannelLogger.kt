/*
 * A single shared instance that logs channel messages under one tag and reports failures back to
 * Flutter. replyError logs the message. It then builds a reply marked status false, sent from the
 * native side to Flutter, and serialises it to JSON. Finally it answers the given channel reply
 * with that JSON.
 */
package com.ixdevo.mixed.basic.ixdevo_basic_channel

import android.util.Log
import com.ixdevo.mixed.basic.ixdevo_basic_channel.bean.YkBasicBean
import com.ixdevo.mixed.basic.ixdevo_basic_channel.bean.YkBasicReplier
import io.flutter.plugin.common.BasicMessageChannel

/**
 * channel 日志，以及出错时回复 Flutter
 */
class ChannelLogger private constructor() {

    private val tag = "BasicChannel"

    fun logDebug(msg: String?) {
        // A null msg is logged as the text "null".
        Log.d(tag, msg.toString())
    }

    fun logError(msg: String?) {
        Log.e(tag, msg.toString())
    }

    /**
     * 记录错误，并以 status 为 false 的回复告诉 Flutter
     */
    fun replyError(msg: String?, reply: BasicMessageChannel.Reply<Any?>) {
        logError(msg)
        val replier = YkBasicReplier().apply {
            this.status = false
            this.reply = msg
            this.timestamp = System.currentTimeMillis()
            this.fromPlatform = YkBasicBean.PLATFORM_NATIVE
            this.toPlatform = YkBasicBean.PLATFORM_FLUTTER
        }
        // The reply carries the error text as its reply field, so Flutter gets the same message
        // that was logged.
        reply.reply(GsonHolder.getGson().toJson(replier))
    }

    companion object {
        @JvmStatic
        val self: ChannelLogger by lazy { ChannelLogger() }
    }
}
