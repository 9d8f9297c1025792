/*
 * Collects values in insertion order and writes them as one JSON array through DataJsonStringer.
 * toString makes a new stringer, runs writeTo, and returns null if the stringer throws
 * JSONException. equals and hashCode depend on the value list alone.
 */
package com.prisafen.dataparser.json;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class JsonArrayBuilder {

    /**
     * Insertion-ordered list; duplicates are kept.
     */
    private final List<Object> values = new ArrayList<Object>();

    public JsonArrayBuilder() {
        AppMethodBeat.i(10397);
        AppMethodBeat.o(10397);
    }

    public int length() {
        AppMethodBeat.i(10402);
        int size = values.size();
        AppMethodBeat.o(10402);
        return size;
    }

    public JsonArrayBuilder put(double value) throws JSONException {
        AppMethodBeat.i(10404);
        // NaN or an infinite value throws JSONException before the add, so the list is left
        // unchanged.
        this.values.add(NumberChecks.checkDouble(value));
        AppMethodBeat.o(10404);
        return this;
    }

    public JsonArrayBuilder put(Object value) {
        AppMethodBeat.i(10407);
        this.values.add(value);
        AppMethodBeat.o(10407);
        return this;
    }

    public JsonArrayBuilder put(boolean value) {
        AppMethodBeat.i(10403);
        this.values.add(Boolean.valueOf(value));
        AppMethodBeat.o(10403);
        return this;
    }

    void writeTo(DataJsonStringer stringer) throws JSONException {
        AppMethodBeat.i(10441);
        // Values are written between array() and endArray() in list order, so a builder given 1
        // then true writes them in that order.
        stringer.array();
        for (Object value : values) {
            stringer.value(value);
        }
        stringer.endArray();
        AppMethodBeat.o(10441);
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(10442);
        // Element-wise ordered comparison: builders holding [1, 2] and [2, 1] are not equal.
        boolean z = (o instanceof JsonArrayBuilder) && ((JsonArrayBuilder) o).values.equals(this.values);
        AppMethodBeat.o(10442);
        return z;
    }

    public int hashCode() {
        AppMethodBeat.i(10443);
        int hashCode = this.values.hashCode();
        AppMethodBeat.o(10443);
        return hashCode;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(10439);
        try {
            DataJsonStringer stringer = new DataJsonStringer();
            writeTo(stringer);
            String jSONStringer1 = stringer.toString();
            AppMethodBeat.o(10439);
            return jSONStringer1;
        } catch (JSONException e) {
            AppMethodBeat.o(10439);
            return null;
        }
    }
}
