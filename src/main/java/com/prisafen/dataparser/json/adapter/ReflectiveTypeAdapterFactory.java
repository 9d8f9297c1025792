/*
 * Wraps Gson's internal reflective bean adapter so that a bean-typed field can receive a wrongly
 * typed value without failing the whole parse. create first turns away every type another factory
 * should own. It then builds the internal adapter, which also honours @JsonAdapter annotations
 * through the factory passed to it, and wraps that adapter in Adapter. Adapter only decides, token
 * by token, whether to delegate, re-parse a string, or log and skip. ElementAdapterWrapper looks
 * for this Adapter class when it chooses between a declared adapter and a runtime one.
 */
package com.prisafen.dataparser.json.adapter;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.prisafen.dataparser.json.JsonUtils;
import com.prisafen.dataparser.log.Logger;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;

/**
 * Adapts the app's own bean classes field by field. Registered before Gson's built-in factories,
 * so platform types (java.*, android.*, kotlin.*), primitives, arrays, enums, collections and maps
 * are left to the other factories. A value that is not a JSON object is logged and consumed, and
 * read returns null; a string holding a JSON object is parsed as the object itself.
 */
public class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
    private final com.google.gson.internal.bind.ReflectiveTypeAdapterFactory delegateFactory;

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor,
                                        FieldNamingStrategy fieldNamingPolicy, Excluder excluder) {
        this.delegateFactory = new com.google.gson.internal.bind.ReflectiveTypeAdapterFactory(
                constructorConstructor, fieldNamingPolicy, excluder,
                new JsonAdapterAnnotationTypeAdapterFactory(constructorConstructor));
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        // Returning null for any of these lets Gson fall through to its other factories; for
        // example, java.util.Date is turned away by its "java." prefix.
        if (rawType.isPrimitive() || rawType.isArray() || rawType.isEnum() || rawType.isInterface()
                || Collection.class.isAssignableFrom(rawType) || Map.class.isAssignableFrom(rawType)
                || JsonElement.class.isAssignableFrom(rawType) || isPlatformType(rawType.getName())) {
            return null;
        }
        TypeAdapter<T> delegate = delegateFactory.create(gson, typeToken);
        if (delegate == null) {
            return null;
        }
        // The generic type, not the raw class, is stored so that a bean sent as a string is
        // re-parsed with its type arguments.
        return new Adapter<T>(delegate, typeToken.getType());
    }

    private static boolean isPlatformType(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("kotlin.") || name.startsWith("com.google.gson.");
    }

    /**
     * Kept as its own named class so ElementAdapterWrapper can tell, with instanceof, a reflective
     * adapter from one that was chosen explicitly.
     */
    static final class Adapter<T> extends TypeAdapter<T> {
        private static final String MISMATCH = "client要的是%1$s类型,server给的是%2$s类型，请检查";
        private final TypeAdapter<T> delegate;
        private final Type type;

        Adapter(TypeAdapter<T> delegate, Type type) {
            this.delegate = delegate;
            this.type = type;
        }

        @Override
        public T read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            // NULL goes to the delegate, which consumes it; unlike in the map adapter, an array is
            // not accepted here.
            if (token == JsonToken.NULL || token == JsonToken.BEGIN_OBJECT) {
                return delegate.read(in);
            }
            if (token == JsonToken.STRING) {
                String value = in.nextString();
                // a string holding a JSON object is parsed as the object itself
                if (value.startsWith("{") && value.endsWith("}")) {
                    Logger.info(String.format(MISMATCH, JsonToken.BEGIN_OBJECT, JsonToken.STRING) + "\nvalue:" + value);
                    return JsonUtils.fromJson(value, type);
                }
                // Any other string is consumed and read as null, including one with a space before
                // its opening brace.
                Logger.error(String.format(MISMATCH, JsonToken.BEGIN_OBJECT, JsonToken.STRING) + "\nvalue:" + value);
                return null;
            }
            Logger.error(String.format(MISMATCH, JsonToken.BEGIN_OBJECT, token));
            // Skipping the rejected value, e.g. an array or a number, keeps the reader in step so
            // the bean's other fields still parse.
            PrimitiveTypeAdapters.skipObject(in);
            return null;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            delegate.write(out, value);
        }
    }
}
