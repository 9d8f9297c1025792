/*
 * Stand-in for com.franmontiel:PersistentCookieJar (JitPack only, not on Maven Central):
 * a cookie jar that can be cleared.
 */
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {

    /** Drops the cookies of this session, keeping the persisted ones. */
    void clearSession();

    /** Drops every cookie, persisted ones too. */
    void clear();
}
