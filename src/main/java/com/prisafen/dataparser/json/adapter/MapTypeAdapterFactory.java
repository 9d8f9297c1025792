/*
 * Wraps Gson's own map adapter with a read that tolerates a wrong JSON type instead of failing.
 * create skips non-map types, then asks Gson's internal map factory, built with the same
 * constructor lookup and complex-key setting, for the real adapter. The anonymous adapter only
 * decides, token by token, whether to pass the value through to it, re-parse a string, or log and
 * skip. Writing goes straight to the delegate.
 */
package com.prisafen.dataparser.json.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.prisafen.dataparser.json.JsonUtils;
import com.prisafen.dataparser.log.Logger;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Adapts a Map. An object (or, with complex keys, an array of pairs) is read as usual; any other
 * value is logged and consumed, and read returns null. A string holding a JSON object is parsed as
 * the map itself.
 */
public class MapTypeAdapterFactory implements TypeAdapterFactory {
    private static final String MISMATCH = "client要的是%1$s类型,server给的是%2$s类型，请检查";
    private final com.google.gson.internal.bind.MapTypeAdapterFactory delegateFactory;

    public MapTypeAdapterFactory(ConstructorConstructor constructorConstructor, boolean complexMapKeySerialization) {
        this.delegateFactory = new com.google.gson.internal.bind.MapTypeAdapterFactory(constructorConstructor, complexMapKeySerialization);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // Returning null lets Gson try its next registered factory for any type that is not a Map.
        if (!Map.class.isAssignableFrom(typeToken.getRawType())) {
            return null;
        }
        final TypeAdapter<T> delegate = delegateFactory.create(gson, typeToken);
        if (delegate == null) {
            return null;
        }
        // The full generic type, e.g. Map<String, Integer>, is kept so that a map sent as a string
        // is re-parsed with its value types, not as a raw map.
        final Type type = typeToken.getType();
        return new TypeAdapter<T>() {
            @Override
            public T read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                // BEGIN_ARRAY is passed on because with complex key serialization a map is written
                // as an array of [key, value] pairs; NULL is passed on so the delegate consumes
                // it.
                if (token == JsonToken.NULL || token == JsonToken.BEGIN_OBJECT || token == JsonToken.BEGIN_ARRAY) {
                    return delegate.read(in);
                }
                if (token == JsonToken.STRING) {
                    String value = in.nextString();
                    // The text is not trimmed, so a string with a space before its opening brace
                    // fails this check and reads as null.
                    if (value.startsWith("{") && value.endsWith("}")) {
                        Logger.info(String.format(MISMATCH, JsonToken.BEGIN_OBJECT, JsonToken.STRING) + "\nvalue:" + value);
                        return JsonUtils.fromJson(value, type);
                    }
                    Logger.error(String.format(MISMATCH, JsonToken.BEGIN_OBJECT, JsonToken.STRING) + "\nvalue:" + value);
                    return null;
                }
                Logger.error(String.format(MISMATCH, JsonToken.BEGIN_OBJECT, token));
                // Skipping the rejected value, e.g. a number or boolean, keeps the reader in step
                // so the values after it still parse.
                PrimitiveTypeAdapters.skipObject(in);
                return null;
            }

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }
        };
    }
}
