/*
 * Null-tolerant emptiness checks for collections and arrays, plus a map walk that calls a callback
 * once per entry.
 */
package com.ixdevo.android.login.util;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Collection;
import java.util.Map;

public class CollectionUtils {
    public static boolean isEmpty(Collection collection) {
        AppMethodBeat.i(19277);
        // Starts as true so that a null collection also counts as empty.
        boolean z = true;
        if (collection != null && !collection.isEmpty()) {
            z = false;
        }
        AppMethodBeat.o(19277);
        return z;
    }

    public static boolean isArrayEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNotEmpty(Collection collection) {
        AppMethodBeat.i(19274);
        boolean z = !isEmpty(collection);
        AppMethodBeat.o(19274);
        return z;
    }

    public interface ErgodicMapCallback<K, V> {
        void onErgodicMap(K k, V v);
    }

    public static <K, V> void forEachEntry(Map<K, V> map, ErgodicMapCallback<K, V> ergodicMapCallback) {
        AppMethodBeat.i(19282);
        // A null or empty map, or a null callback, returns without doing anything.
        if (map == null || map.isEmpty() || ergodicMapCallback == null) {
            AppMethodBeat.o(19282);
            return;
        }
        // Entries arrive in the map's own entrySet iteration order.
        for (Map.Entry<K, V> entry : map.entrySet()) {
            ergodicMapCallback.onErgodicMap(entry.getKey(), entry.getValue());
        }
        AppMethodBeat.o(19282);
    }
}
