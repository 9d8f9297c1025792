/*
 * Builds stand-alone Gson adapters that read a number, boolean or string even when the server
 * sends a neighbouring JSON type, and log and skip anything else instead of throwing.
 * numberAdapter reads each number as text, parses it to BigDecimal and narrows it through convert
 * and whole to the kind asked for. skipObject is shared with the map and reflective adapters, so
 * each of them leaves the reader just past a value it rejects. Writing hands the value unchanged
 * to JsonWriter.
 */
package com.prisafen.dataparser.json.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.prisafen.dataparser.log.Logger;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Lenient adapters for numbers, booleans and strings. A value of another JSON type is logged and
 * consumed, and read returns null, so a primitive field keeps its default value.
 */
public class PrimitiveTypeAdapters {

    private static final String MISMATCH = "client要的是%1$s类型,server给的是%2$s类型，请检查";

    /**
     * @param kind 0 byte, 1 short, 2 int, 3 long, 4 float, 5 double
     */
    public static TypeAdapter<Number> numberAdapter(final int kind) {
        return new TypeAdapter<Number>() {
            @Override
            public Number read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                if (token == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                if (token == JsonToken.NUMBER || token == JsonToken.STRING) {
                    // Numbers sent as text, e.g. "12" or "1.50", are read as numbers too.
                    String value = in.nextString();
                    try {
                        // Trimming lets " 12 " parse; an empty or blank string throws
                        // NumberFormatException and ends as null. Going through BigDecimal keeps
                        // large long values exact, e.g. "9007199254740993", which a double would
                        // round.
                        return convert(new BigDecimal(value.trim()), kind);
                    } catch (NumberFormatException | ArithmeticException e) {
                        Logger.error(String.format(MISMATCH, JsonToken.NUMBER, token) + "\nvalue:" + value);
                        return null;
                    }
                }
                Logger.error(String.format(MISMATCH, JsonToken.NUMBER, token));
                skipObject(in);
                return null;
            }

            @Override
            public void write(JsonWriter out, Number value) throws IOException {
                // JsonWriter writes a null Number as JSON null.
                out.value(value);
            }
        };
    }

    /**
     * kind picks the result type, and any value outside 0 to 4 falls to double. Examples: "12.9"
     * with kind 2 gives 12; "-3.7" gives -3, because rounding is toward zero; "300" with kind 0
     * throws ArithmeticException, which read catches, so the field reads as null. Float and double
     * never throw here: a value too large for them becomes infinity.
     */
    private static Number convert(BigDecimal value, int kind) {
        switch (kind) {
            case 0:
                return whole(value).byteValueExact();
            case 1:
                return whole(value).shortValueExact();
            case 2:
                return whole(value).intValueExact();
            case 3:
                return whole(value).longValueExact();
            case 4:
                return value.floatValue();
            default:
                return value.doubleValue();
        }
    }

    /** A fraction is cut off for the whole-number kinds; a value out of their range throws. */
    private static BigDecimal whole(BigDecimal value) {
        return value.setScale(0, RoundingMode.DOWN);
    }

    public static TypeAdapter<Boolean> booleanAdapter() {
        return new TypeAdapter<Boolean>() {
            @Override
            public Boolean read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                if (token == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                if (token == JsonToken.BOOLEAN) {
                    return in.nextBoolean();
                }
                if (token == JsonToken.STRING) {
                    // "true" in any case is true, any other text false
                    return Boolean.parseBoolean(in.nextString());
                }
                // A number such as 1 is not taken as true: it is logged and skipped like an object
                // would be.
                Logger.error(String.format(MISMATCH, JsonToken.BOOLEAN, token));
                skipObject(in);
                return null;
            }

            @Override
            public void write(JsonWriter out, Boolean value) throws IOException {
                out.value(value);
            }
        };
    }

    public static TypeAdapter<String> stringAdapter() {
        return new TypeAdapter<String>() {
            @Override
            public String read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                if (token == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                if (token == JsonToken.BOOLEAN) {
                    // A boolean becomes the text "true" or "false".
                    return Boolean.toString(in.nextBoolean());
                }
                if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                    // A decimal number keeps its literal text, so 1.50 reads as "1.50", not "1.5".
                    return in.nextString();
                }
                Logger.error(String.format(MISMATCH, JsonToken.STRING, token));
                skipObject(in);
                return null;
            }

            @Override
            public void write(JsonWriter out, String value) throws IOException {
                out.value(value);
            }
        };
    }

    /**
     * Consumes the next value whole, an object or array with everything inside it.
     */
    public static void skipObject(JsonReader in) throws IOException {
        in.skipValue();
    }
}
