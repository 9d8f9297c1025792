/*
 * Stand-in for com.franmontiel:PersistentCookieJar (JitPack only, not on Maven Central):
 * where PersistentCookieJar keeps its non-session cookies.
 */
package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

public interface CookiePersistor {

    List<Cookie> loadAll();

    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
