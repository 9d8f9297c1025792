/*
 * Stores cookies per host in a HashMap for the life of the process, shared through one instance
 * that a holder class creates on first use. OkHttp calls saveFromResponse after responses and
 * loadForRequest before requests. Both are synchronized on the jar. Saving merges new cookies into
 * the host's list by name. Loading returns only unexpired cookies.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 保存cookie到内存
 */
public class MemoryCookieJar implements CookieJar {

    /**
     * Cookies live only in memory, keyed by url.host(), and are lost when the process ends.
     */
    public final HashMap<String, List<Cookie>> cookies;

    public MemoryCookieJar() {
        AppMethodBeat.i(9488);
        cookies = new HashMap<>();
        AppMethodBeat.o(9488);
    }

    public static MemoryCookieJar getInstance() {
        AppMethodBeat.i(9491);
        // The holder's static initializer runs when getInstance first touches it, so creation is
        // lazy. The JVM's class initialization guarantees a single instance.
        MemoryCookieJar memoryCookieJar = MemoryCookieJar.CookieJarHolder.getInstance();
        AppMethodBeat.o(9491);
        return memoryCookieJar;
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        AppMethodBeat.i(9499);
        // Returns a fresh list of the stored cookies that have not expired, so OkHttp never
        // receives null.
        List<Cookie> cookies = new ArrayList<>();
        // Lookup uses only the host, so every path and port on that host receives the same
        // cookies. Domain and path attributes play no part here.
        List<Cookie> stored = this.cookies.get(url.host());
        if (stored != null) {
            long now = System.currentTimeMillis();
            for (Cookie cookie : stored) {
                // Expired cookies are skipped here but stay in the stored list.
                if (cookie.expiresAt() > now) {
                    cookies.add(cookie);
                }
            }
        }
        AppMethodBeat.o(9499);
        return cookies;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        AppMethodBeat.i(9496);
        List<Cookie> uriCookies = this.cookies.get(url.host());
        if (uriCookies == null || uriCookies.size() == 0) {
            // On the first save for a host, the list passed in is stored as it is.
            this.cookies.put(url.host(), cookies);
        } else {
            // 用新cookie替换同名的旧cookie
            List<Cookie> targetCookies = new ArrayList<>(uriCookies);
            for (Cookie src : cookies) {
                for (Cookie dst : targetCookies) {
                    if (TextUtils.equals(src.name(), dst.name())) {
                        // The inner loop breaks right after removing, so the list is not iterated
                        // after it changes. At most one same-named cookie is replaced for each new
                        // cookie.
                        targetCookies.remove(dst);
                        break;
                    }
                }
                targetCookies.add(src);
            }
            this.cookies.put(url.host(), targetCookies);
        }
        AppMethodBeat.o(9496);
    }

    public static class CookieJarHolder {
        public static MemoryCookieJar INSTANCE;

        static {
            AppMethodBeat.i(8426);
            INSTANCE = new MemoryCookieJar();
            AppMethodBeat.o(8426);
        }

        public static MemoryCookieJar getInstance() {
            return INSTANCE;
        }
    }
}
