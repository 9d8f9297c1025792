package com.ixdevo.base.http;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie管理器
 */
public class InMemoryCookieJar implements CookieJar {
    /**
     * Class initialisation creates the shared instance once, on the first getInstance. The public
     * constructor still allows separate jars.
     */
    private static class SingletonHolder {
        private static InMemoryCookieJar INSTANCE;

        static {
            AppMethodBeat.i(70009);
            INSTANCE = new InMemoryCookieJar();
            AppMethodBeat.o(70009);
        }
    }

    /**
     * Cookies are held per host key in memory only; they are lost with the process. Expired ones
     * stay in the map but are not returned for requests. Access to the map locks on the jar.
     */
    private final HashMap<String, List<Cookie>> cookieStore;

    public InMemoryCookieJar() {
        AppMethodBeat.i(70010);
        cookieStore = new HashMap<>();
        AppMethodBeat.o(70010);
    }

    public static InMemoryCookieJar getInstance() {
        AppMethodBeat.i(70012);
        InMemoryCookieJar inMemoryCookieJar = SingletonHolder.INSTANCE;
        AppMethodBeat.o(70012);
        return inMemoryCookieJar;
    }

    /**
     * 保存来自服务器返回的cookie
     *
     * @param url     请求连接
     * @param cookies cookies
     */
    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        AppMethodBeat.i(70016);
        List<Cookie> urlcookies = cookieStore.get(url.host());

        if (urlcookies == null || urlcookies.size() == 0) {// 若是第一次请求,urlcookies为null
            // The first save stores the caller's list object itself.
            cookieStore.put(url.host(), cookies);
        } else {// 如果不是第一次,先将之前保存的cookies保存到newCookies,
            // 然后遍历传入的cookies,若是有相同的cookie,那么移除旧的cookie,并将新的cookie存入newCookies
            List<Cookie> newCookies = new ArrayList<>(urlcookies);
            // For each incoming cookie, at most one stored cookie with an equal name is removed,
            // then the new one is appended. Stored [A1, B] plus incoming [A2, C] gives [B, A2, C].
            for (Cookie newCookie : cookies) {
                for (Cookie cookie : newCookies) {
                    if (TextUtils.equals(newCookie.name(), cookie.name())) {
                        newCookies.remove(cookie);
                        break;
                    }
                }
                newCookies.add(newCookie);
            }
            cookieStore.put(url.host(), newCookies);
        }
        AppMethodBeat.o(70016);
    }

    /**
     * 每次请求，加载对应的cookies
     */
    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        AppMethodBeat.i(70018);
        List<Cookie> cookies = cookieStore.get(url.host());
        // Returns a new list holding the stored cookies that have not expired; an unknown key
        // returns a new empty list.
        List<Cookie> cookies2 = new ArrayList<>();
        if (cookies != null) {
            long now = System.currentTimeMillis();
            for (Cookie cookie : cookies) {
                if (cookie.expiresAt() > now) {
                    cookies2.add(cookie);
                }
            }
        }
        AppMethodBeat.o(70018);
        return cookies2;
    }

}
