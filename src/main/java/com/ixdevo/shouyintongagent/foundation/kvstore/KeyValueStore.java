/*
 * Contract for storing objects by key and reading them back as a given type.
 */
package com.ixdevo.shouyintongagent.foundation.kvstore;

public interface KeyValueStore {

    void put(String key, Object value);

    <T> T get(String key, Class<T> clazz);
}
