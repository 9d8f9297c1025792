// Stand-in for Flutter's io.flutter.plugin.common.JSONMessageCodec (Flutter embedding is not on Maven Central):
// messages are JSON text in UTF-8, as in Flutter.
package io.flutter.plugin.common;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class JSONMessageCodec implements MessageCodec<Object> {

    public static final JSONMessageCodec INSTANCE = new JSONMessageCodec();

    private JSONMessageCodec() {
    }

    @Override
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        Object wrapped = JSONObject.wrap(message);
        String text = wrapped instanceof String ? JSONObject.quote((String) wrapped) : String.valueOf(wrapped);
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        return buffer;
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        message.rewind();
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try {
            // Any text after the first value is ignored here, while Flutter's codec rejects it as
            // invalid JSON.
            Object value = new JSONTokener(new String(bytes, StandardCharsets.UTF_8)).nextValue();
            return value == JSONObject.NULL ? null : value;
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }
}
