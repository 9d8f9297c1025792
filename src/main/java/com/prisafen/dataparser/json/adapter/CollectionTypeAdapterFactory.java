package com.prisafen.dataparser.json.adapter;

import com.prisafen.dataparser.log.Logger;
import com.prisafen.dataparser.json.JsonUtils;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * Adapt a Collection.
 */
public class CollectionTypeAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor constructorConstructor;

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        AppMethodBeat.i(10626);
        Type type = typeToken.getType();
        Class<? super T> rawType = typeToken.getRawType();
        // These types return null here, leaving them to other factories even when one implements
        // Collection. The list is rebuilt on every create call.
        List<Class> list = new ArrayList<Class>();
        list.add(String.class);
        list.add(Integer.class);
        list.add(Boolean.class);
        list.add(Byte.class);
        list.add(Short.class);
        list.add(Long.class);
        list.add(Double.class);
        list.add(Float.class);
        list.add(Number.class);
        list.add(AtomicInteger.class);
        list.add(AtomicBoolean.class);
        list.add(AtomicLong.class);
        list.add(AtomicLongArray.class);
        list.add(AtomicIntegerArray.class);
        list.add(Character.class);
        list.add(StringBuilder.class);
        list.add(StringBuffer.class);
        list.add(BigDecimal.class);
        list.add(BigInteger.class);
        list.add(URL.class);
        list.add(URI.class);
        list.add(UUID.class);
        list.add(Currency.class);
        list.add(Locale.class);
        list.add(InetAddress.class);
        list.add(BitSet.class);
        list.add(Date.class);
        list.add(GregorianCalendar.class);
        list.add(Calendar.class);
        list.add(Time.class);
        list.add(java.sql.Date.class);
        list.add(Timestamp.class);
        list.add(Class.class);
        if (list.contains(rawType)) {
            AppMethodBeat.o(10626);
            return null;
        }
        // Arrays are left to other factories, both generic arrays and array classes.
        if ((typeToken.getType() instanceof GenericArrayType) || ((typeToken.getType() instanceof Class) && ((Class) typeToken.getType()).isArray())) {
            AppMethodBeat.o(10626);
            return null;
        } else if (!Collection.class.isAssignableFrom(rawType)) {
            AppMethodBeat.o(10626);
            return null;
        } else {
            // For a raw collection type, Gson resolves the element type to Object.
            Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
            TypeAdapter<?> elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType));
            ObjectConstructor<T> constructor = constructorConstructor.get(typeToken);

            @SuppressWarnings({"unchecked", "rawtypes"})
            // create() doesn't define a type parameter
                    TypeAdapter<T> result = new CollectionTypeAdapter(gson, elementType, elementTypeAdapter, constructor);
            AppMethodBeat.o(10626);
            return result;
        }
    }

    private static final class CollectionTypeAdapter<E> extends TypeAdapter<Collection<E>> {
        private final TypeAdapter<E> elementAdapter;
        private final ObjectConstructor<? extends Collection<E>> constructor;

        public CollectionTypeAdapter(Gson context, Type elementType,
                                     TypeAdapter<E> elementAdapter,
                                     ObjectConstructor<? extends Collection<E>> constructor) {
            AppMethodBeat.i(10595);
            // Every element is read and written through this wrapper, never through elementAdapter
            // directly.
            this.elementAdapter =
                    new ElementAdapterWrapper<E>(context, elementAdapter, elementType);
            this.constructor = constructor;
            AppMethodBeat.o(10595);
        }

        public Collection<E> readCollection(JsonReader in) throws IOException {
            AppMethodBeat.i(10607);
            // For each mismatched token the value is logged and consumed, so the reader moves past
            // it, and the method returns null. Logging only happens while Logger is enabled.
            if (in.peek() == JsonToken.NULL) {
                String errorLog = String.format("client要的是%1$s类型,server给的是%2$s类型，请检查", JsonToken.BEGIN_ARRAY, JsonToken.NULL);
                Logger.error(errorLog);
                in.nextNull();
            } else if (in.peek() == JsonToken.BEGIN_OBJECT) {
                String errorLog = String.format("client要的是%1$s类型,server给的是%2$s类型，请检查", JsonToken.BEGIN_ARRAY, JsonToken.BEGIN_OBJECT);
                Logger.error(errorLog);
                PrimitiveTypeAdapters.skipObject(in);
            } else if (in.peek() == JsonToken.NUMBER) {
                String errorLog = String.format("client要的是%1$s类型,server给的是%2$s类型，请检查", JsonToken.BEGIN_ARRAY, JsonToken.NUMBER);
                Logger.error(errorLog);
                in.nextDouble();
            } else if (in.peek() == JsonToken.STRING) {
                // For a STRING token, the text is consumed before it is inspected.
                String value = in.nextString();
                // a string holding a JSON array is parsed as the collection itself
                if (value.startsWith("[") && value.endsWith("]")) {
                    String errorLog = String.format("client要的是%1$s类型,server给的是%2$s类型，请检查", JsonToken.BEGIN_ARRAY, JsonToken.STRING);
                    String infoLog = errorLog + "\nvalue:" + value;
                    Logger.info(infoLog);
                    // An instance is constructed only to learn its runtime class. The nested parse
                    // therefore gets the raw class, not the element type of this adapter.
                    Class<? extends Collection> clz = constructor.construct().getClass();
                    Collection collection = JsonUtils.fromJson(value, clz);
                    AppMethodBeat.o(10607);
                    return collection;
                } else {
                    // Boolean.valueOf is true only for "true", ignoring case, which marks the log
                    // as STRING_BOOLEAN.
                    String errorLog = String.format("client要的是%1$s类型,server给的是%2$s类型，请检查", JsonToken.BEGIN_ARRAY, Boolean.valueOf(value) ? JsonToken.STRING + "_" + JsonToken.BOOLEAN : JsonToken.STRING);
                    Logger.error(errorLog + "\nvalue:" + value);
                }
            } else if (in.peek() == JsonToken.NAME) {
                String errorLog = String.format("client要的是%1$s类型,server给的是%2$s类型，请检查", JsonToken.BEGIN_ARRAY, JsonToken.NAME);
                Logger.error(errorLog);
                // Only the name is consumed; its value stays as the next token.
                in.nextName();
            } else if (in.peek() == JsonToken.BOOLEAN) {
                String errorLog = String.format("client要的是%1$s类型,server给的是%2$s类型，请检查", JsonToken.BEGIN_ARRAY, JsonToken.BOOLEAN);
                Logger.error(errorLog);
                in.nextBoolean();
            } else {
                // Reached for BEGIN_ARRAY. For END_ARRAY, END_OBJECT or END_DOCUMENT, beginArray
                // throws IllegalStateException.
                Collection<E> collection = constructor.construct();
                in.beginArray();
                while (in.hasNext()) {
                    E instance = elementAdapter.read(in);
                    // Whatever the element adapter returns, including null, is added as is.
                    collection.add(instance);
                }
                in.endArray();
                AppMethodBeat.o(10607);
                return collection;
            }
            AppMethodBeat.o(10607);
            return null;
        }

        public void writeCollection(JsonWriter out, Collection<E> collection) throws IOException {
            AppMethodBeat.i(10610);
            // A null collection is written as JSON null; an empty one as [].
            if (collection == null) {
                out.nullValue();
            } else {
                out.beginArray();
                for (E element : collection) {
                    elementAdapter.write(out, element);
                }
                out.endArray();
            }
            AppMethodBeat.o(10610);
        }

        @Override
        public Collection<E> read(JsonReader in) throws IOException {
            AppMethodBeat.i(10612);
            Collection<E> collection = readCollection(in);
            AppMethodBeat.o(10612);
            return collection;
        }

        @Override
        public void write(JsonWriter out, Collection<E> value) throws IOException {
            AppMethodBeat.i(10617);
            writeCollection(out, value);
            AppMethodBeat.o(10617);
        }
    }
}
