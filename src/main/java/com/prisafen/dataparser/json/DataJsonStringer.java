/*
 * Writes JSON text into one StringBuilder while a stack of Scope values tracks each open array or
 * object and whether it already holds anything, which decides where commas go and which calls are
 * legal. value and open call beforeValue to place separators, key puts an object into DANGLING_KEY
 * until its value arrives, and close pops the scope. Builders passed to value receive this
 * stringer and write themselves through the same calls.
 */
package com.prisafen.dataparser.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes JSON text for JsonObjectBuilder and JsonArrayBuilder, in the manner of
 * org.json.JSONStringer: object/array open a scope, key names the next value, and the builders
 * nested as values write themselves into the same text.
 */
class DataJsonStringer {

    /**
     * An object moves from EMPTY_OBJECT to DANGLING_KEY on key and to NONEMPTY_OBJECT on its
     * value; an array moves to NONEMPTY_ARRAY on its first value.
     */
    private enum Scope {
        EMPTY_ARRAY,
        NONEMPTY_ARRAY,
        EMPTY_OBJECT,
        DANGLING_KEY,
        NONEMPTY_OBJECT
    }

    private final StringBuilder out = new StringBuilder();
    private final List<Scope> stack = new ArrayList<Scope>();

    DataJsonStringer array() throws JSONException {
        return open(Scope.EMPTY_ARRAY, "[");
    }

    DataJsonStringer endArray() throws JSONException {
        return close(Scope.EMPTY_ARRAY, Scope.NONEMPTY_ARRAY, "]");
    }

    DataJsonStringer object() throws JSONException {
        return open(Scope.EMPTY_OBJECT, "{");
    }

    DataJsonStringer endObject() throws JSONException {
        return close(Scope.EMPTY_OBJECT, Scope.NONEMPTY_OBJECT, "}");
    }

    DataJsonStringer key(String name) throws JSONException {
        if (name == null) {
            throw new JSONException("Names must be non-null");
        }
        Scope context = peek();
        // A later key in the same object gets a leading comma; a key inside an array, or while a
        // key still awaits its value, is refused.
        if (context == Scope.NONEMPTY_OBJECT) {
            out.append(',');
        } else if (context != Scope.EMPTY_OBJECT) {
            throw new JSONException("Nesting problem");
        }
        replaceTop(Scope.DANGLING_KEY);
        string(name);
        out.append(':');
        return this;
    }

    DataJsonStringer value(Object value) throws JSONException {
        if (stack.isEmpty()) {
            throw new JSONException("Nesting problem");
        }
        // Builders return before beforeValue, so placing their separator is left to what writeTo
        // writes through this stringer.
        if (value instanceof JsonArrayBuilder) {
            ((JsonArrayBuilder) value).writeTo(this);
            return this;
        } else if (value instanceof JsonObjectBuilder) {
            ((JsonObjectBuilder) value).writeTo(this);
            return this;
        }
        beforeValue();
        // null, booleans and org.json values are appended through their own text form; a null
        // value writes null.
        if (value == null || value == JSONObject.NULL || value instanceof Boolean
                || value instanceof JSONArray || value instanceof JSONObject) {
            out.append(value);
        } else if (value instanceof Number) {
            // numberToString rejects NaN and infinite values with JSONException, as strict JSON
            // has no form for them.
            out.append(JSONObject.numberToString((Number) value));
        } else {
            // Any other object, e.g. a Character or an enum, is written as the quoted and escaped
            // text of its toString.
            string(value.toString());
        }
        return this;
    }

    private DataJsonStringer open(Scope empty, String openBracket) throws JSONException {
        // Once the root is closed the stack is empty but out is not, so a second root is refused
        // here.
        if (stack.isEmpty() && out.length() > 0) {
            throw new JSONException("Nesting problem: multiple top-level roots");
        }
        if (!stack.isEmpty()) {
            beforeValue();
        }
        stack.add(empty);
        out.append(openBracket);
        return this;
    }

    /**
     * Either state may close, so {} and [] are allowed; a key still awaiting its value makes
     * endObject fail.
     */
    private DataJsonStringer close(Scope empty, Scope nonempty, String closeBracket) throws JSONException {
        Scope context = peek();
        if (context != nonempty && context != empty) {
            throw new JSONException("Nesting problem");
        }
        stack.remove(stack.size() - 1);
        out.append(closeBracket);
        return this;
    }

    private Scope peek() throws JSONException {
        if (stack.isEmpty()) {
            throw new JSONException("Nesting problem");
        }
        return stack.get(stack.size() - 1);
    }

    /**
     * Only called after peek or beforeValue has checked that the stack is not empty.
     */
    private void replaceTop(Scope topOfStack) {
        stack.set(stack.size() - 1, topOfStack);
    }

    private void beforeValue() throws JSONException {
        Scope context = peek();
        if (context == Scope.NONEMPTY_ARRAY) {
            out.append(',');
        } else if (context == Scope.EMPTY_ARRAY) {
            replaceTop(Scope.NONEMPTY_ARRAY);
        } else if (context == Scope.DANGLING_KEY) {
            replaceTop(Scope.NONEMPTY_OBJECT);
        } else {
            throw new JSONException("Nesting problem");
        }
    }

    private void string(String value) {
        out.append('"');
        for (int i = 0, length = value.length(); i < length; i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                case '\\':
                case '/':
                    out.append('\\').append(c);
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                case '\b':
                    out.append("\\b");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\f':
                    out.append("\\f");
                    break;
                default:
                    if (c <= 0x1F) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
                    break;
            }
        }
        out.append('"');
    }

    /**
     * The JSON written so far; complete once every scope is closed.
     */
    @Override
    public String toString() {
        // Returns null, not an empty string, when nothing has been written yet.
        return out.length() == 0 ? null : out.toString();
    }
}
