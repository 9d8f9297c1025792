/*
 * Persists values as JSON strings in the default MMKV instance, using Gson to convert them on the
 * way in and out.
 */
package com.ixdevo.shouyintongagent.foundation.kvstore;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.tencent.mmkv.MMKV;

public class MmkvStore implements KeyValueStore {

    private MMKV store;

    public MmkvStore() {
        AppMethodBeat.i(47036);
        store = MMKV.defaultMMKV();
        AppMethodBeat.o(47036);
    }

    @Override
    public void put(String key, Object value) {
        AppMethodBeat.i(47038);
        // A null value deletes the key, so a later get returns null.
        if (value == null) {
            remove(key);
        } else {
            String jsonString = GsonUtils.toJson(value);
            store.encode(key, jsonString);
        }
        AppMethodBeat.o(47038);
    }

    @Override
    public <T> T get(String key, Class<T> clazz) {
        AppMethodBeat.i(47041);
        String val = store.getString(key, null);
        if (val == null) {
            AppMethodBeat.o(47041);
            return null;
        } else {
            T result = GsonUtils.fromJson(val, clazz);
            AppMethodBeat.o(47041);
            return result;
        }
    }

    public void remove(String key) {
        AppMethodBeat.i(47042);
        store.remove(key);
        AppMethodBeat.o(47042);
    }
}
