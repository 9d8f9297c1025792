/*
 * Turns JSON text into Java objects through one shared Gson instance that is built on first use.
 * getGson reads GsonHolder.instance, and the first such read triggers the holder's static
 * initializer, which calls createGson exactly once under the JVM's class-initialization lock.
 * createGson reads GsonBuilder's private instanceCreators map by reflection. It passes that map to
 * ConstructorConstructor objects for the project's reflective, collection and map factories, and
 * registers custom adapters for the primitives, their wrappers and String. If any reflective step
 * fails, the builder is still created with whatever had been registered before the failure.
 */
package com.prisafen.dataparser.json;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TypeAdapters;
import com.prisafen.dataparser.json.adapter.CollectionTypeAdapterFactory;
import com.prisafen.dataparser.json.adapter.MapTypeAdapterFactory;
import com.prisafen.dataparser.json.adapter.PrimitiveTypeAdapters;
import com.prisafen.dataparser.json.adapter.ReflectiveTypeAdapterFactory;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;

public class JsonUtils {

    /**
     * Holder class: its static block runs on first access, so creation is lazy and happens once
     * even with concurrent callers.
     */
    private static class GsonHolder {
        static {
            AppMethodBeat.i(10347);
            instance = createGson();
            AppMethodBeat.o(10347);
        }

        private static Gson instance;
    }

    public static <T> T fromJson(String source, Class<T> clz) throws JsonIOException, JsonSyntaxException {
        AppMethodBeat.i(10374);
        T result = getGson().fromJson(source, clz);
        AppMethodBeat.o(10374);
        return result;
    }

    public static <T> T fromJson(String source, Type type) {
        AppMethodBeat.i(10376);
        T result = getGson().fromJson(source, type);
        AppMethodBeat.o(10376);
        return result;
    }

    private static Gson getGson() {
        AppMethodBeat.i(10371);
        Gson gson = GsonHolder.instance;
        AppMethodBeat.o(10371);
        return gson;
    }

    /**
     * Create Gson Object
     *
     * @return gson object
     */
    private static Gson createGson() {
        AppMethodBeat.i(10372);
        GsonBuilder gsonBuilder1 = new GsonBuilder();
        Class clazz = gsonBuilder1.getClass();
        try {
            // This is reflection on a private field: if the field is absent or cannot be made
            // accessible, the catch below skips every registration.
            Field f = clazz.getDeclaredField("instanceCreators");
            f.setAccessible(true);
            Map<Type, InstanceCreator<?>> values = (Map<Type, InstanceCreator<?>>) f.get(gsonBuilder1);

            // Each factory covers both the primitive and its boxed class, so int and Integer
            // fields share one adapter.
            gsonBuilder1.registerTypeAdapterFactory(TypeAdapters.newFactory(byte.class, Byte.class, PrimitiveTypeAdapters.numberAdapter(0)));
            gsonBuilder1.registerTypeAdapterFactory(TypeAdapters.newFactory(short.class, Short.class, PrimitiveTypeAdapters.numberAdapter(1)));
            gsonBuilder1.registerTypeAdapterFactory(TypeAdapters.newFactory(int.class, Integer.class, PrimitiveTypeAdapters.numberAdapter(2)));
            gsonBuilder1.registerTypeAdapterFactory(TypeAdapters.newFactory(long.class, Long.class, PrimitiveTypeAdapters.numberAdapter(3)));
            gsonBuilder1.registerTypeAdapterFactory(TypeAdapters.newFactory(float.class, Float.class, PrimitiveTypeAdapters.numberAdapter(4)));
            gsonBuilder1.registerTypeAdapterFactory(TypeAdapters.newFactory(double.class, Double.class, PrimitiveTypeAdapters.numberAdapter(5)));
            gsonBuilder1.registerTypeAdapterFactory(TypeAdapters.newFactory(boolean.class, Boolean.class, PrimitiveTypeAdapters.booleanAdapter()));
            gsonBuilder1.registerTypeAdapterFactory(TypeAdapters.newFactory(String.class, PrimitiveTypeAdapters.stringAdapter()));
            // IDENTITY keeps Java field names as JSON keys unchanged, e.g. a field named userName
            // reads the key userName.
            gsonBuilder1.registerTypeAdapterFactory(new ReflectiveTypeAdapterFactory(new ConstructorConstructor(values), FieldNamingPolicy.IDENTITY, Excluder.DEFAULT));
            gsonBuilder1.registerTypeAdapterFactory(new CollectionTypeAdapterFactory(new ConstructorConstructor(values)));
            gsonBuilder1.registerTypeAdapterFactory(new MapTypeAdapterFactory(new ConstructorConstructor(values), true));

            gsonBuilder1.setPrettyPrinting();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Gson gson = gsonBuilder1.create();
        AppMethodBeat.o(10372);
        return gson;
    }

}
