package com.ixdevo.android.retrofit;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.retrofit.client2.ApiFactory;

/**
 * No JSON is parsed here; it returns ApiFactory.createApi for the given url and service.
 */
public class JsonHelper {

    /**
     * @param url 接口地址
     * @param service  class
     * @param <K> 类型名字
     * @return  类型实例
     */
    public static <K> K fromJson(String url, Class<K> service) {
        AppMethodBeat.i(51402);
        K and = ApiFactory.createApi(url, service);
        AppMethodBeat.o(51402);
        return and;
    }
}
