/*
 * Binds one Flutter message tag to a suspend handler and answers Flutter through the channel's
 * Reply. onReceived must be called before dispatch, and bindLifecycle is optional. When
 * bindLifecycle is used, the tag is unregistered from BasicChannel.self on ON_DESTROY, and
 * handling runs in the owner's lifecycleScope instead of GlobalScope. handleMessage parses msgBody
 * and runs the handler on the IO dispatcher. It then builds a YkBasicReplier echoing the sequence,
 * with status true and the handler result, or status false and the exception message. The reply is
 * sent as JSON on the main thread.
 */
package com.ixdevo.mixed.basic.ixdevo_basic_channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.mixed.basic.ixdevo_basic_channel.bean.YkBasicMessager
import com.ixdevo.mixed.basic.ixdevo_basic_channel.bean.YkBasicReplier
import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 注册Flutter和Native通讯
 *
 * 1. 依赖androidx.lifecycle库
 * 2. onReceived()方法是挂起方法，可以在此执行耗时操作，参数是消息体和是否需要回复，
 *    如果needReply为true，则返回值会随回复一起转换成JSON传递给Flutter.
 */
data class ChannelRegister<T> constructor(val tag: String, val clazz: Class<T>) {

    init {
        AppMethodBeat.i(21557)
        AppMethodBeat.o(21557)
    }

    private var lifecycleOwner: LifecycleOwner? = null

    private var listener: (suspend (T?, Boolean) -> Any?)? = null

    fun bindLifecycle(lifecycleOwner: LifecycleOwner): ChannelRegister<T> {
        AppMethodBeat.i(21540)
        // Also decides the coroutine scope in dispatch, so bindLifecycle must come before messages
        // arrive to take effect.
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                AppMethodBeat.i(21432)
                // Removes this tag's registration from the shared channel so later messages for it
                // no longer reach a destroyed owner.
                BasicChannel.self.unregisterListener(tag)
                AppMethodBeat.o(21432)
            }

        })
        AppMethodBeat.o(21540)
        return this
    }

    fun onReceived(listener: (suspend (T?, needReply: Boolean) -> Any?)): ChannelRegister<T> {
        AppMethodBeat.i(21538)
        this.listener = listener
        AppMethodBeat.o(21538)
        return this
    }

    fun dispatch(messager: YkBasicMessager, reply: BasicMessageChannel.Reply<Any?>) {
        AppMethodBeat.i(21548)
        // The matching o call runs before the exception escapes, keeping each i paired with an o.
        if (listener == null) {
            throw Exception("You should invoke onReceived method first!").also {
                AppMethodBeat.o(21548)
            }
        }
        // Under lifecycleScope the handling coroutine is cancelled if the owner is destroyed
        // first, and then no reply is sent; under GlobalScope it runs to completion.
        lifecycleOwner?.let {
            it.lifecycleScope.launch {
                handleMessage(messager, reply)
            }
        } ?: GlobalScope.launch {
            handleMessage(messager, reply)
        }
        AppMethodBeat.o(21548)
    }

    private suspend fun handleMessage(messager: YkBasicMessager, reply: BasicMessageChannel.Reply<Any?>) {
        AppMethodBeat.i(21556)
        var replyMessage: YkBasicReplier? = null
        withContext(Dispatchers.IO) {
            try {
                // A null msgBody skips Gson, and the handler receives null.
                val body = messager.msgBody?.let {
                    GsonHolder.gson.fromJson<T>(it, clazz)
                }
                val result = listener?.invoke(body, messager.needReply)
                // When no reply is expected and the handler succeeds, replyMessage stays null and
                // nothing is sent back.
                if (messager.needReply) {
                    replyMessage = YkBasicReplier().apply {
                        this.sequence = messager.sequence
                        this.status = true
                        // Whatever the handler returns is serialized as part of the whole replier
                        // at step 179, so it must be something Gson can turn into JSON.
                        this.reply = result
                        this.timestamp = System.currentTimeMillis()
                        this.fromPlatform = "native"
                        this.toPlatform = "flutter"
                    }
                }
            } catch (e: Exception) {
                replyMessage = YkBasicReplier().apply {
                    this.sequence = messager.sequence
                    this.status = false
                    this.reply = e.message

                    this.timestamp = System.currentTimeMillis()
                    this.fromPlatform = "native"
                    this.toPlatform = "flutter"
                }
            }
        }
        // The reply is delivered on the main thread, where Flutter platform-channel replies are
        // expected.
        replyMessage?.let {
            withContext(Dispatchers.Main) {
                reply.reply(GsonHolder.gson.toJson(it))
            }
        }
        AppMethodBeat.o(21556)
    }

}
