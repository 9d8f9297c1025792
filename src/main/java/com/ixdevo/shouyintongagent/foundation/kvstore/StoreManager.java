/*
 * Process-wide access point that forwards put and get to the one KeyValueStore chosen at init.
 * init must run before the first put or get, because store stays null until then.
 */
package com.ixdevo.shouyintongagent.foundation.kvstore;

import android.util.Log;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class StoreManager {

    public static final String TAG;

    private KeyValueStore store;
    private volatile static StoreManager instance;

    static {
        AppMethodBeat.i(47064);
        TAG = StoreManager.class.getSimpleName();
        AppMethodBeat.o(47064);
    }

    /**
     * Double-checked locking on the volatile instance means only one StoreManager is created, even
     * when threads race on the first call.
     */
    public static StoreManager getInstance() {
        AppMethodBeat.i(47053);
        if (instance == null) {
            synchronized (StoreManager.class) {
                if (instance == null) {
                    instance = new StoreManager();
                }
            }
        }
        StoreManager storeManager = instance;
        AppMethodBeat.o(47053);
        return storeManager;
    }

    private StoreManager() {}

    // 允许自定义实现 KeyValueStore 的实现
    public void init(KeyValueStore keyValueStore) {
        // Passing null selects MmkvStore. A second call logs an error and then replaces the
        // current store.
        AppMethodBeat.i(47059);
        if (store != null) {
            Log.e(TAG, "you can not init me twice");
        }
        KeyValueStore keyValueStore1 = keyValueStore == null ? new MmkvStore() : keyValueStore;
        store = keyValueStore1;
        AppMethodBeat.o(47059);
    }

    public void put(String key, Object value) {
        AppMethodBeat.i(47061);
        // A null value is handed to the store's put, which for MmkvStore removes the key.
        if (value == null) {
            store.put(key, null);
        }
        store.put(key, value);
        AppMethodBeat.o(47061);
    }

    public <T> T get(String key, Class<T> type) {
        AppMethodBeat.i(47063);
        T object = store.get(key, type);
        AppMethodBeat.o(47063);
        return object;
    }
}
