/*
 * Wraps an outgoing native-to-Flutter call in a YkBasicMessager envelope holding the method name,
 * caller-supplied sequence, body serialized to JSON and a creation timestamp. toSender turns that
 * envelope into a one-way Sender whose send hands it to BasicChannel.self. Receiver and its
 * ReplyCallback go the other direction, parsing a reply string into clazz and passing the result
 * to a callback.
 */
package com.ixdevo.mixed.basic.ixdevo_basic_channel

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.mixed.basic.ixdevo_basic_channel.bean.YkBasicMessager

/**
 * 发送通讯给flutter
 */
class ChannelMessage(private val mMethodName: String, private val sequence: Int, private val body: Any?) {

    private var messager: YkBasicMessager

    init {
        AppMethodBeat.i(21652)
        messager = YkBasicMessager().apply {
            this.sequence = this@ChannelMessage.sequence
            this.methodName = mMethodName
            // Gson serializes a null body as the text "null", so msgBody is never null here.
            this.msgBody = GsonHolder.gson.toJson(body)
            this.timestamp = System.currentTimeMillis()
            this.fromPlatform = "native"
            this.toPlatform = "flutter"
        }
        AppMethodBeat.o(21652)
    }

    fun toSender(): Sender {
        AppMethodBeat.i(21639)
        // This mutates the envelope shared with every Sender from this instance, so any send
        // through them goes out with no reply expected.
        messager.needReply = false
        val sender = Sender(messager)
        AppMethodBeat.o(21639)
        return sender
    }

    class Sender(private val messager: YkBasicMessager) {
        init {
            AppMethodBeat.i(21590)
            AppMethodBeat.o(21590)
        }

        fun send() {
            AppMethodBeat.i(21588)
            BasicChannel.self.sendMessage(messager)
            AppMethodBeat.o(21588)
        }

    }

    class Receiver<T>(private var clazz: Class<T>) {

        private var callback: ((T?) -> Unit)? = null

        // 将Flutter回复的JSON解析后交给回调
        class ReplyCallback<T>(val receiver: Receiver<T>) : (String?) -> Unit {

            override fun invoke(message: String?) {
                AppMethodBeat.i(21605)
                // A null message skips parsing and the callback receives null; with no callback
                // set, the reply is dropped.
                receiver.callback?.invoke(message?.let {
                    ChannelLogger.self.logError("回复消息 ： $message")
                   GsonHolder.gson.fromJson(it, receiver.clazz)
                })
                AppMethodBeat.o(21605)
            }

        }


    }

}
