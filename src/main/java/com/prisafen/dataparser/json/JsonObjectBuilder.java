package com.prisafen.dataparser.json;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;

public class JsonObjectBuilder {
    /**
     * Double.equals compares bit patterns, so this matches -0.0 but not 0.0. A Float -0.0f is a
     * different class and does not match.
     */
    private static final Double NEGATIVE_ZERO;

    /**
     * LinkedHashMap keeps insertion order. Overwriting a name keeps that name's original position,
     * and null values are stored.
     */
    private final LinkedHashMap<String, Object> values = new LinkedHashMap<String, Object>();

    /**
     * Sentinel for an explicit null value; it equals itself and {@code null}
     * and prints as {@code "null"}.
     */
    public static final Object NULL;

    static {
        AppMethodBeat.i(10496);
        NEGATIVE_ZERO = -0.0;
        // Also equal to null, with hash 0 like null, so equals and hashCode stay consistent.
        NULL = new Object() {
            public boolean equals(Object o) {
                return o == this || o == null;
            }

            public int hashCode() {
                AppMethodBeat.i(10445);
                int hashCode = Objects.hashCode((Object) null);
                AppMethodBeat.o(10445);
                return hashCode;
            }

            public String toString() {
                return "null";
            }
        };
        AppMethodBeat.o(10496);
    }

    public JsonObjectBuilder() {
        AppMethodBeat.i(10446);
        AppMethodBeat.o(10446);
    }

    public static String numberToString(Number number) throws JSONException {
        AppMethodBeat.i(10492);
        if (number == null) {
            JSONException exception = new JSONException("Number must be non-null");
            AppMethodBeat.o(10492);
            throw exception;
        }
        // Values whose doubleValue is NaN or infinite are rejected, including a BigDecimal too
        // large for a double.
        double doubleValue = number.doubleValue();
        NumberChecks.checkDouble(doubleValue);

        // negative zero is written as "-0"
        if (number.equals(NEGATIVE_ZERO)) {
            AppMethodBeat.o(10492);
            return "-0";
        }
        // Whole values drop the fraction: 3.0 gives "3". For 1e20, longValue saturates at
        // Long.MAX_VALUE, which differs from 1e20, so it falls through to "1.0E20". 2.5 gives
        // "2.5".
        long longValue = number.longValue();
        if (doubleValue == longValue) {
            String text = Long.toString(longValue);
            AppMethodBeat.o(10492);
            return text;
        }
        String text = number.toString();
        AppMethodBeat.o(10492);
        return text;
    }

    /**
     * Returns the number of properties in this object.
     */
    public int length() {
        AppMethodBeat.i(10451);
        int size = values.size();
        AppMethodBeat.o(10451);
        return size;
    }

    /**
     * Maps {@code name} to {@code value}, clobbering any existing name/value
     * mapping with the same name.
     */
    public JsonObjectBuilder put(String name, double value) throws JSONException {
        AppMethodBeat.i(10453);
        values.put(checkName(name), NumberChecks.checkDouble(value));
        AppMethodBeat.o(10453);
        return this;
    }

    /**
     * Maps {@code name} to {@code value}, clobbering any existing name/value
     * mapping with the same name.
     */
    public JsonObjectBuilder put(String name, Object value) throws JSONException {
        AppMethodBeat.i(10456);
        // The number check runs before checkName, so a NaN value with a null name reports the
        // numeric error. On either error nothing is stored.
        if (value instanceof Number) {
            NumberChecks.checkDouble(((Number) value).doubleValue()); // reject NaN and infinite numbers
        }
        values.put(checkName(name), value);
        AppMethodBeat.o(10456);
        return this;
    }

    /**
     * Maps {@code name} to {@code value}, clobbering any existing name/value
     * mapping with the same name.
     */
    public JsonObjectBuilder put(String name, boolean value) throws JSONException {
        AppMethodBeat.i(10452);
        values.put(checkName(name), value);
        AppMethodBeat.o(10452);
        return this;
    }

    /**
     * Only null is rejected; an empty name is accepted.
     */
    String checkName(String name) throws JSONException {
        AppMethodBeat.i(10460);
        if (name == null) {
            JSONException exception = new JSONException("Names must be non-null");
            AppMethodBeat.o(10460);
            throw exception;
        }
        AppMethodBeat.o(10460);
        return name;
    }

    /**
     * Encodes this object to {@code stringer}.
     */
    void writeTo(DataJsonStringer stringer) throws JSONException {
        AppMethodBeat.i(10491);
        stringer.object();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            // Entries are written in insertion order.
            stringer.key(entry.getKey()).value(entry.getValue());
        }
        stringer.endObject();
        AppMethodBeat.o(10491);
    }

    @Override
    public String toString() {
        AppMethodBeat.i(10489);
        // A JSONException while encoding makes toString return null instead of throwing.
        try {
            DataJsonStringer stringer = new DataJsonStringer();
            writeTo(stringer);
            String json = stringer.toString();
            AppMethodBeat.o(10489);
            return json;
        } catch (JSONException e) {
            AppMethodBeat.o(10489);
            return null;
        }
    }
}
