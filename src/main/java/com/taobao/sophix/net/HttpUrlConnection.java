/*
 * Adapts java.net.HttpURLConnection to HttpConnection. open builds the connection with 5-second
 * connect and read timeouts, no caching and no redirect following; the other calls forward to it
 * and rethrow checked exceptions unchanged through sneakyThrow.
 */
package com.taobao.sophix.net;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * 基础实现
 */

public class HttpUrlConnection implements HttpConnection {

    /**
     * Null until open succeeds. connect, getResponseCode, getHeaderFields and getInputStream
     * expect open to have run first, while addHeader and disconnect skip the call when this is
     * null.
     */
    private HttpURLConnection connection;

    @Override
    public void open(String url) {
        URL patchUrl;
        try {
            patchUrl = new URL(url);
            connection = (HttpURLConnection) patchUrl.openConnection();
            connection.setConnectTimeout(5 * 1000);
            connection.setReadTimeout(5 * 1000);
            //never cache
            connection.setUseCaches(false);
            connection.setDoInput(true);
            // With redirects off, a 3xx answer reaches the caller through getResponseCode instead
            // of being followed.
            connection.setInstanceFollowRedirects(false);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void addHeader(String key, String value) {
        if (connection != null) {
            connection.addRequestProperty(key, value);
        }
    }

    @Override
    public void connect() {
        try {
            connection.connect();
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public int getResponseCode() {
        try {
            return connection.getResponseCode();
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Map<String, List<String>> getHeaderFields() {
        return connection.getHeaderFields();
    }

    @Override
    public InputStream getInputStream() {
        try {
            return connection.getInputStream();
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void disconnect() {
        if (connection != null) {
            connection.disconnect();
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the checked exception escapes
        // undeclared; callers write throw in front of the call, so no return value is needed after
        // it.
        throw (T) thrown;
    }
}
