/*
 * Exercises BasicChannel as a singleton, BasicChannel.self, attached to a FlutterEngine built on
 * the Robolectric application. Outgoing messages are read from the engine's dart executor as
 * JSON-codec buffers and parsed by Gson into YkBasicMessager. Incoming messages are fed through
 * handleMessageFromDart, and replies come back as YkBasicReplier. The sequence counter lives in
 * the channel and is shared by both directions.
 */
package com.ixdevo.mixed.basic.ixdevo_basic_channel

import com.ixdevo.mixed.basic.ixdevo_basic_channel.bean.YkBasicMessager
import com.ixdevo.mixed.basic.ixdevo_basic_channel.bean.YkBasicReplier
import com.ixdevo.shouyintongagent.support.AppRun
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.JSONMessageCodec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.nio.ByteBuffer

/**
 * Native and Flutter talk over one JSON channel: native sends a named message with its body,
 * and a listener registered under a name gets the Flutter messages of that name and answers.
 */
@RunWith(RobolectricTestRunner::class)
class BasicChannelTest {

    /**
     * Gson target for the incoming msgBody; it needs a no-argument constructor and a mutable
     * field.
     */
    class UploadBody {
        var merchantId: String? = null
    }

    /**
     * Must equal the channel name BasicChannel registers, or getSentMessages and
     * handleMessageFromDart reach nothing.
     */
    private val channel = "com.ixdevo.common.channel"
    private val engine = FlutterEngine(RuntimeEnvironment.getApplication())

    @After
    fun endProcess() {
        AppRun.endProcess()
    }

    @Test
    fun aNativeMessageReachesFlutterWithItsNameAndBody() {
        BasicChannel.self.attachEngine(engine)
        BasicChannel.self.createMessage("imageUploaded", mapOf("imagePath" to "https://img.example/a.jpg"))
            .toSender()
            .send()

        val sent = engine.dartExecutor.getSentMessages(channel).last()
        val messager = GsonHolder.gson.fromJson(decode(sent), YkBasicMessager::class.java)
        assertEquals("imageUploaded", messager.methodName)
        // The body map is sent as a JSON string nested inside the message, not as a nested object.
        assertEquals("{\"imagePath\":\"https://img.example/a.jpg\"}", messager.msgBody)
        assertFalse(messager.needReply)
    }

    @Test
    fun aFlutterMessageGoesToTheListenerOfItsNameAndIsAnswered() {
        BasicChannel.self.attachEngine(engine)
        val received = mutableListOf<String?>()
        // The listener's return value ("ok") becomes the reply's payload; the second lambda
        // argument goes unused.
        BasicChannel.self.registerListener("merchantInfo", UploadBody::class.java).onReceived { body, _ ->
            received.add(body?.merchantId)
            "ok"
        }

        val fromFlutter = YkBasicMessager().apply {
            // The reply must echo this sequence (41), and the next native message continues from
            // it, giving 42.
            sequence = 41
            methodName = "merchantInfo"
            msgBody = "{\"merchantId\":\"M1001\"}"
            needReply = true
        }
        val replies = mutableListOf<String>()
        engine.dartExecutor.handleMessageFromDart(channel, encode(GsonHolder.gson.toJson(fromFlutter))) {
            replies.add(decode(it!!))
        }
        // The reply arrives through the callback rather than inline, so the test polls until it is
        // present.
        AppRun.waitFor("the reply") { replies.isNotEmpty() }

        assertEquals(listOf<String?>("M1001"), received)
        val reply = GsonHolder.gson.fromJson(replies[0], YkBasicReplier::class.java)
        assertTrue(reply.status)
        assertEquals(41, reply.sequence)
        assertEquals("ok", reply.reply)
        // the next native message continues the sequence
        assertEquals(42, BasicChannel.self.createMessage("next", null).let { nextSequence(it) })
    }

    private fun nextSequence(message: ChannelMessage): Int {
        message.toSender().send()
        val sent = engine.dartExecutor.getSentMessages(channel).last()
        return GsonHolder.gson.fromJson(decode(sent), YkBasicMessager::class.java).sequence
    }

    /**
     * Wraps the JSON text as a JSON-codec string message, as Flutter would send it.
     */
    private fun encode(json: String): ByteBuffer = JSONMessageCodec.INSTANCE.encodeMessage(json)!!

    private fun decode(buffer: ByteBuffer): String {
        // The buffer's position may sit at its end after encoding, and decoding reads from the
        // current position, so the buffer is rewound first.
        buffer.rewind()
        return JSONMessageCodec.INSTANCE.decodeMessage(buffer) as String
    }
}
