/*
 * Gson adapter for longs: serialize wraps the value in a JSON number, and deserialize maps an
 * empty string or the string "null" to 0L before parsing the rest with getAsLong. GsonFactory
 * registers it for both Long and long.
 */
package com.ixdevo.android.retrofit.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Type;

public class LongAdapter implements JsonSerializer<Long>, JsonDeserializer<Long> {


    @Override
    public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
        AppMethodBeat.i(51782);
        JsonElement object = serializeLong(src, typeOfSrc, context);
        AppMethodBeat.o(51782);
        return object;
    }

    public JsonElement serializeLong(Long src, Type typeOfSrc, JsonSerializationContext context) {
        AppMethodBeat.i(51780);
        JsonPrimitive primitive = new JsonPrimitive(src);
        AppMethodBeat.o(51780);
        return primitive;
    }

    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        AppMethodBeat.i(51783);
        Long object = deserializeLong(json, typeOfT, context);
        AppMethodBeat.o(51783);
        return object;
    }

    public Long deserializeLong(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        AppMethodBeat.i(51778);
        // Objects and arrays can make getAsString throw; the exception is dropped so getAsLong
        // below decides.
        try {
            if (json.getAsString().equals("") || json.getAsString().equals("null")) {
                AppMethodBeat.o(51778);
                return 0L;
            }
        } catch (Exception ignore) {
        }
        try {
            // A string such as "123" is read with Long.parseLong and gives 123; "1e3" or a value
            // past the long range throws NumberFormatException.
            Long longAge = json.getAsLong();
            AppMethodBeat.o(51778);
            return longAge;
        } catch (NumberFormatException e) {
            JsonSyntaxException jsonSyntaxException = new JsonSyntaxException(e);
            AppMethodBeat.o(51778);
            throw jsonSyntaxException;
        }
    }
}
