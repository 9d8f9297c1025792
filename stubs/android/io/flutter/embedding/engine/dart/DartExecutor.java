// Stand-in for Flutter's io.flutter.embedding.engine.dart.DartExecutor (Flutter embedding is not on Maven Central).
// There is no Dart VM: platform-side handlers are kept and can be reached through handleMessageFromDart;
// messages sent to Dart are kept in order and answered with an empty reply, as Flutter does when
// no Dart handler is set. Running the entrypoint does what the app's Dart entrypoint does first:
// it tells the platform side, on the main looper, that the engine has started.
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.JSONMessageCodec;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {

    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private final List<String> sentChannels = new ArrayList<>();
    private final List<ByteBuffer> sentMessages = new ArrayList<>();
    private boolean executingDart;

    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        executingDart = true;
        String started = "{\"methodName\":\"com.ixdevo.ms.flutter_engine_init_finish\",\"sequence\":0,\"needReply\":false}";
        new Handler(Looper.getMainLooper()).post(() -> handleMessageFromDart("com.ixdevo.common.channel",
                JSONMessageCodec.INSTANCE.encodeMessage(started), reply -> {
                }));
    }

    public boolean isExecutingDart() {
        return executingDart;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public synchronized void send(String channel, ByteBuffer message, BinaryReply callback) {
        sentChannels.add(channel);
        sentMessages.add(message);
        if (callback != null) {
            callback.reply(null);
        }
    }

    @Override
    public synchronized void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Delivers a message as if Dart had sent it on the channel. */
    public void handleMessageFromDart(String channel, ByteBuffer message, BinaryReply reply) {
        BinaryMessageHandler handler;
        synchronized (this) {
            handler = handlers.get(channel);
        }
        if (handler != null) {
            handler.onMessage(message, reply);
        } else if (reply != null) {
            reply.reply(null);
        }
    }

    /** The messages sent to Dart on the channel, oldest first. */
    public synchronized List<ByteBuffer> getSentMessages(String channel) {
        List<ByteBuffer> out = new ArrayList<>();
        for (int i = 0; i < sentChannels.size(); i++) {
            if (sentChannels.get(i).equals(channel)) {
                out.add(sentMessages.get(i));
            }
        }
        return out;
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }
    }
}
