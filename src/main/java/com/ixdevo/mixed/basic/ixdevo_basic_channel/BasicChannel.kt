/*
 * Keeps one process-wide bridge to Flutter over a BasicMessageChannel that uses JSONMessageCodec.
 * attachEngine binds the bridge to an engine. sendMessage turns a YkBasicMessager into JSON with
 * Gson and sends it. Incoming messages are parsed and routed by methodName to the ChannelRegister
 * that registerListener stored. Outgoing and incoming traffic share sequenceCounter, so
 * createMessage numbers continue from the last received sequence. Until attachEngine runs,
 * messageChannel is null and sendMessage does nothing, but listeners can be registered at any
 * time.
 */
package com.ixdevo.mixed.basic.ixdevo_basic_channel

import android.annotation.SuppressLint
import com.ixdevo.mixed.basic.ixdevo_basic_channel.bean.EmptyBean
import com.ixdevo.mixed.basic.ixdevo_basic_channel.bean.FailedReplyBean
import com.ixdevo.mixed.basic.ixdevo_basic_channel.bean.YkBasicMessager
import com.ixdevo.mixed.basic.ixdevo_basic_channel.bean.YkBasicReplier
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.JSONMessageCodec
import java.util.concurrent.atomic.AtomicInteger

/**
 * 基础的通信层，统一管理channel
 */
internal class BasicChannel private constructor() {

    private val channelName = "com.ixdevo.common.channel"

    private var engine: FlutterEngine? = null
    private var messageChannel: BasicMessageChannel<Any>? = null

    companion object {

        private var instance: BasicChannel? = null

        /**
         * Creates the single instance on first access. The second null check inside the lock stops
         * two threads that both passed the first check from each creating one.
         */
        @JvmStatic
        val self: BasicChannel
            get() {
                if (instance == null) {
                    synchronized(this) {
                        if (instance == null) {
                            instance = BasicChannel()
                        }
                    }
                }
                return instance!!
            }
    }

    /**
     * createMessage increments this, and dispatchMessage overwrites it with each incoming
     * sequence. For example, after receiving sequence 7, the next createMessage gets 8.
     */
    private var sequenceCounter = AtomicInteger()

    /**
     * Holds one listener per methodName, so registering the same name again replaces the earlier
     * listener.
     */
    @SuppressLint("UseSparseArrays")
    private var listeners: HashMap<String, ChannelRegister<*>>? = HashMap()

    /**
     * 创建一个channel的消息注册器,主要用来接收和解析传递过来的消息
     * @param methodName 对应消息标记tag
     * @return 返回空类EmptyBean
     */
    fun registerListener(methodName: String): ChannelRegister<EmptyBean> {
        val listener = ChannelRegister(
            methodName, EmptyBean::class.java
        )
        listeners?.put(methodName, listener)
        return listener
    }

    /**
     * 创建一个channel的消息注册器,主要用来接收和解析传递过来的消息
     * @param methodName 对应消息标记tag
     * @param clazz 解析对应的javaBean 或者gsonBean
     */
    fun <T> registerListener(methodName: String, clazz: Class<T>): ChannelRegister<T> {
        val listener = ChannelRegister(methodName, clazz)
        listeners?.put(methodName, listener)
        return listener
    }

    /**
     * 创建一条标准的channel消息
     * @param methodName 消息的方法名，对应flutter消息标记tag
     * @param body  消息携带的数据
     */
    fun createMessage(methodName: String, body: Any?): ChannelMessage {
        return ChannelMessage(methodName, sequenceCounter.incrementAndGet(), body)
    }

    /**
     * 向页面发送一条channel对象消息，需要页面回复则会有回调
     * @param messager 消息对象，建议使用createMessage 去创建一条channel对象
     * @param onReply 页面消息回调
     */
    fun sendMessage(messager: YkBasicMessager, onReply: ((msg: String) -> Unit)? = null) {
        // The JSON string itself is the channel payload. If no engine is attached, messageChannel
        // is null, so the message is dropped and onReply is never called.
        val msgStr = GsonHolder.gson.toJson(messager)
        messageChannel?.send(msgStr, MessageReply(messager, onReply))
    }

    fun attachEngine(engine: FlutterEngine) {
        // Attaching the same engine again keeps the existing channel and handler. A different
        // engine gets a new channel on the same name.
        if (this.engine != null && this.engine == engine) {
            return
        }
        this.engine = engine
        this.messageChannel =
            BasicMessageChannel(engine.dartExecutor, channelName, JSONMessageCodec.INSTANCE)
        this.messageChannel?.setMessageHandler { message, reply ->
            ChannelLogger.self.logDebug(GsonHolder.gson.toJson(message))
            dispatchMessage(message as String?, reply)
        }
        // The listener map exists before any engine is attached, so registrations made earlier are
        // kept, also when a different engine is attached.
        if (listeners == null) listeners = HashMap()
    }

    fun unregisterListener(tag: String) {
        listeners?.takeIf { it.containsKey(tag) }?.remove(tag)
    }

    /**
     * Synchronized, so messages are routed one at a time. The checks run in this order: null text,
     * parse, empty methodName, empty map, unknown name. Any exception from parsing or from the
     * listener's dispatch goes to replyError with its message.
     */
    @Synchronized
    private fun dispatchMessage(msg: String?, reply: BasicMessageChannel.Reply<Any?>) {
        if (msg == null) {
            ChannelLogger.self.replyError("received message is null!", reply)
            return
        }
        try {
            val messager = GsonHolder.gson.fromJson(msg, YkBasicMessager::class.java)
            // This runs before the methodName check, so even a rejected message moves the counter.
            sequenceCounter.set(messager.sequence)
            if (messager.methodName == "") {
                ChannelLogger.self.replyError("msgTag must not be null!", reply)
                return
            }
            // This path and the missing-name path below send an error reply.
            if (listeners.isNullOrEmpty()) {
                ChannelLogger.self.replyError("No message listener is registered", reply)
                return
            }

            val methodName = messager.methodName
            if (listeners!![methodName] == null) {
                ChannelLogger.self.replyError("No message listener named $methodName is registered", reply)
                return
            }
            val listener: ChannelRegister<*> = listeners!![methodName]!!
            listener.dispatch(messager, reply)

        } catch (e: Exception) {
            ChannelLogger.self.replyError(e.message, reply)
        }

    }

    private class MessageReply(
        private val messager: YkBasicMessager,
        private val onReply: ((msg: String) -> Unit)?
    ) : BasicMessageChannel.Reply<Any> {
        /**
         * Handles Flutter's answer to one sendMessage call. onReply runs only when the parsed
         * status is true and the sent message set needReply. A false status only logs the error. A
         * null answer is logged only when a reply was expected.
         */
        override fun reply(message: Any?) {
            if (message == null) {
                if (messager.needReply) {
                    ChannelLogger.self.logError("No message replied,Please check the flutter for reply message.")
                }

            } else {
                val replier =
                    GsonHolder.gson.fromJson(message.toString(), YkBasicReplier::class.java)
                // 状态为true，表示页面处理了这条消息
                if (replier.status) {
                    if (messager.needReply) {
                        onReply?.invoke(GsonHolder.gson.toJson(replier.reply))
                    }
                    // 错误回调
                } else {
                    // reply is serialized and parsed again so that whatever object Gson built for
                    // it can be read as FailedReplyBean.
                    val failBean =
                        GsonHolder.gson.fromJson(
                            GsonHolder.gson.toJson(replier.reply),
                            FailedReplyBean::class.java
                        )
                    ChannelLogger.self.logError("An exception occurred while the Flutter was processing the message,content is ${failBean.error}")
                }
            }
        }
    }
}
