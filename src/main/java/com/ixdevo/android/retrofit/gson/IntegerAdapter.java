/*
 * Gson adapter for ints that writes values as JSON numbers and reads them through
 * deserializeInteger; the public serialize and deserialize only delegate.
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

/**
 * Integer类型适配器，空字符串或"null"解析为0
 */
public class IntegerAdapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {

    @Override
    public JsonElement serialize(Integer src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        AppMethodBeat.i(51772);
        JsonElement object = serializeInteger(src, typeOfSrc, context);
        AppMethodBeat.o(51772);
        return object;
    }

    public JsonElement serializeInteger(Integer src, Type typeOfSrc,
                                        JsonSerializationContext context) {
        AppMethodBeat.i(51771);
        JsonPrimitive primitive = new JsonPrimitive(src);
        AppMethodBeat.o(51771);
        return primitive;
    }

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT,
                               JsonDeserializationContext context) throws JsonParseException {
        AppMethodBeat.i(51773);
        Integer object = deserializeInteger(json, typeOfT, context);
        AppMethodBeat.o(51773);
        return object;
    }

    public Integer deserializeInteger(JsonElement json, Type typeOfT,
                                      JsonDeserializationContext context) throws JsonParseException {
        AppMethodBeat.i(51770);
        // getAsString may throw for elements such as objects; ignoring it lets getAsInt below
        // produce the error instead.
        try {
            if (json.getAsString().equals("") || json.getAsString().equals("null")) {
                AppMethodBeat.o(51770);
                return 0;
            }
        } catch (Exception ignore) {
        }
        try {
            // A numeric string is parsed with Integer.parseInt, so "42" gives 42 while "4.2" or
            // "3000000000" throw NumberFormatException.
            int intAge = json.getAsInt();
            AppMethodBeat.o(51770);
            return intAge;
        } catch (NumberFormatException e) {
            JsonSyntaxException jsonSyntaxException = new JsonSyntaxException(e);
            AppMethodBeat.o(51770);
            throw jsonSyntaxException;
        }
    }
}
