/*
 * Builds the Gson instance that HttpClientManager hands to Retrofit's converter. It registers a
 * lenient deserializer for primitive int only, so boxed Integer fields keep Gson's default
 * handling. The deserializer turns empty or unparsable values into 0 instead of failing the whole
 * response.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Type;

public final class GsonFactory {
    public static Gson createGson() {
        AppMethodBeat.i(9345);
        Gson gson = new GsonBuilder().registerTypeAdapter(int.class, new IntegerDeserializer()).create();
        AppMethodBeat.o(9345);
        return gson;
    }

    public static class IntegerDeserializer implements JsonDeserializer<Integer> {
        public IntegerDeserializer() {
        }

        @Override
        public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            AppMethodBeat.i(8395);
            // Delegates to parseInt. The AppMethodBeat.i/o pairs with the same id bracket every
            // exit path of each method here and elsewhere.
            Integer value = parseInt(json, typeOfT, context);
            AppMethodBeat.o(8395);
            return value;
        }

        // 空值、空字符串或非数字时返回0
        public Integer parseInt(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            AppMethodBeat.i(8393);
            if (json == null) {
                Integer defaultValue = 0;
                AppMethodBeat.o(8393);
                return defaultValue;
            } else if (json.getAsString().equals("")) {
                Integer defaultValue = 0;
                AppMethodBeat.o(8393);
                return defaultValue;
            } else {
                try {
                    // A JSON number such as 12.5 is truncated to 12. A string such as "12.5" or
                    // "abc" is parsed as an int, throws NumberFormatException, and falls to 0.
                    Integer value = Integer.valueOf(json.getAsInt());
                    AppMethodBeat.o(8393);
                    return value;
                } catch (NumberFormatException e) {
                    Integer defaultValue = 0;
                    AppMethodBeat.o(8393);
                    return defaultValue;
                }
            }
        }
    }
}
