/*
 * Builds a Gson instance that reads primitive int fields leniently. createGson registers
 * LenientIntAdapter for Integer.TYPE, and the adapter's deserialize delegates to parseInteger.
 * parseInteger yields 0 for a null element, an empty string, or text that fails integer parsing.
 * The adapter covers only the primitive int type, so boxed Integer fields keep Gson's default
 * handling.
 */
package com.ixdevo.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Type;

/**
 * 使用自定义Gson创建方法以兼容解析空字符串（int 字段为空字符串或无法解析时返回 0）
 */
public final class GsonFactory {

    public static Gson createGson() {
        AppMethodBeat.i(70935);
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Integer.TYPE, new LenientIntAdapter())
                .create();
        AppMethodBeat.o(70935);
        return gson;
    }

    private static class LenientIntAdapter implements JsonDeserializer {
        public Integer parseInteger(JsonElement element, Type type, JsonDeserializationContext context)
                throws JsonParseException {
            AppMethodBeat.i(70926);
            // Returns 0 instead of throwing when a caller passes null directly.
            if (element == null) {
                AppMethodBeat.o(70926);
                return 0;
            }
            // getAsString on a JSON number returns its text, so only an empty JSON string takes
            // this branch; for example {"age":""} gives 0.
            if (element.getAsString().equals("")) {
                AppMethodBeat.o(70926);
                return 0;
            } else {
                try {
                    // getAsInt also parses string primitives, so "12" gives 12, while "abc" or
                    // "99999999999" throws NumberFormatException and ends up as 0.
                    Integer integer = element.getAsInt();
                    AppMethodBeat.o(70926);
                    return integer;
                } catch (NumberFormatException e) {
                    AppMethodBeat.o(70926);
                    return 0;
                }
            }
        }

        @Override
        public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context)
                throws JsonParseException {
            AppMethodBeat.i(70929);
            Integer integer = parseInteger(element, type, context);
            AppMethodBeat.o(70929);
            return integer;
        }
    }

}
