/*
 * Stand-in for com.franmontiel:PersistentCookieJar (JitPack only, not on Maven Central):
 * a cookie cache holding one cookie per name, domain, path, secure and host-only flag.
 */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements CookieCache {

    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    static String key(Cookie cookie) {
        return cookie.name() + '|' + cookie.domain() + '|' + cookie.path() + '|' + cookie.secure() + '|' + cookie.hostOnly();
    }

    @Override
    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(key(cookie), cookie);
        }
    }

    @Override
    public void clear() {
        cookies.clear();
    }

    @Override
    public Iterator<Cookie> iterator() {
        return cookies.values().iterator();
    }
}
