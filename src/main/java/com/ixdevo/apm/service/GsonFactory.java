/*
 * Builds a Gson whose primitive int fields are read leniently, so an empty-string or non-numeric
 * value becomes 0 instead of failing the whole parse.
 */
package com.ixdevo.apm.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Type;

public final class GsonFactory {
    public static Gson createGson() {
        AppMethodBeat.i(9200);
        // The adapter is registered for Integer.TYPE, the primitive int, so boxed Integer fields
        // keep Gson's default handling.
        Gson create = new GsonBuilder().registerTypeAdapter(Integer.TYPE, new IntegerTypeAdapter()).create();
        AppMethodBeat.o(9200);
        return create;
    }

    private static class IntegerTypeAdapter implements JsonDeserializer<Integer> {
        @Override // com.google.gson.JsonDeserializer
        public Integer deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            AppMethodBeat.i(9192);
            Integer parseInteger = parseInteger(jsonElement, type, jsonDeserializationContext);
            AppMethodBeat.o(9192);
            return parseInteger;
        }

        public Integer parseInteger(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
            AppMethodBeat.i(9191);
            // 0 is the result for a null element, an empty string and a value that fails to parse.
            Integer num = 0;
            if (element == null) {
                AppMethodBeat.o(9191);
                return num;
            }
            if (element.getAsString().equals("")) {
                AppMethodBeat.o(9191);
                return num;
            }
            try {
                // "7" or 7 gives 7; "abc" makes getAsInt throw NumberFormatException, which is
                // caught so num stays 0.
                num = Integer.valueOf(element.getAsInt());
            } catch (NumberFormatException e) {
                // not a number: fall back to 0
            }
            AppMethodBeat.o(9191);
            return num;
        }
    }
}
