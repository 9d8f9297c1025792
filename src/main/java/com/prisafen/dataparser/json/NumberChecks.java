/*
 * Rejects NaN and infinite doubles with a JSONException and returns finite values unchanged, so
 * callers can check and store in one expression, as JsonArrayBuilder.put does.
 */
package com.prisafen.dataparser.json;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONException;

class NumberChecks {
    static double checkDouble(double d) throws JSONException {
        AppMethodBeat.i(10386);
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            JSONException jSONException = new JSONException("Forbidden numeric value: " + d);
            AppMethodBeat.o(10386);
            throw jSONException;
        }
        AppMethodBeat.o(10386);
        return d;
    }

}
