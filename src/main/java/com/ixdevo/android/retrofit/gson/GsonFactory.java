/*
 * Creates the Gson instance used by RetrofitClient's converter, with lenient number adapters for
 * Integer, Double and Long. Each adapter is registered for both the boxed and the primitive type
 * because Gson matches registered adapters by exact type.
 */
package com.ixdevo.android.retrofit.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GsonFactory {
    public static Gson createGson() {
        AppMethodBeat.i(51760);
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Integer.class, new IntegerAdapter())
                .registerTypeAdapter(int.class, new IntegerAdapter())
                .registerTypeAdapter(Double.class, new DoubleAdapter())
                .registerTypeAdapter(double.class, new DoubleAdapter())
                .registerTypeAdapter(Long.class, new LongAdapter())
                .registerTypeAdapter(long.class, new LongAdapter())
                .create();
        AppMethodBeat.o(51760);
        return gson;
    }
}
