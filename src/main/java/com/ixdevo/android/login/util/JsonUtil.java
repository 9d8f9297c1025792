package com.ixdevo.android.login.util;

import com.google.gson.Gson;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Type;

public class JsonUtil {
    /**
     * 数据格式化为指定的类对象
     * @param json         数据
     * @param pClass       对例的Class
     * @param <T>          指定的范型
     */
    public static <T> T fromJson(String json, Class<T> pClass) {
        // Any parse or type failure returns null instead of throwing, so null can mean bad input
        // as well as a JSON null.
        AppMethodBeat.i(19298);
        T newInstance;
        try {
            newInstance = new Gson().fromJson(json, pClass);
        } catch (Exception e) {
            newInstance = null;
        }
        AppMethodBeat.o(19298);
        return newInstance;
    }

    /**
     * 格式化为指定的类型 List、Map
     * @param json    数据
     * @param type    类型
     * @param <T>     指定的范型
     */
    public static <T> T fromJson(String json, Type type) {
        // Takes a generic Type, e.g. a Gson TypeToken for List<Foo>; failures return null as in
        // the Class overload.
        AppMethodBeat.i(19299);
        T newInstance;
        try {
            newInstance = new Gson().fromJson(json, type);
        } catch (Exception e) {
            newInstance = null;
        }
        AppMethodBeat.o(19299);
        return newInstance;
    }
}
