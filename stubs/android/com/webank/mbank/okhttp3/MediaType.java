/* Stand-in for the OkHttp copy inside WeBank's SDK (com.webank.mbank.okhttp3, vendor AAR, not served): a media type; b(String) parses. */
package com.webank.mbank.okhttp3;

import java.nio.charset.Charset;
import java.util.Locale;

public final class MediaType {
    private final String mediaType;
    private final String charset;

    private MediaType(String mediaType, String charset) {
        this.mediaType = mediaType;
        this.charset = charset;
    }

    /** Parses "type/subtype; charset=x", or null when it is no media type. */
    public static MediaType b(String string) {
        String[] parts = string.split(";");
        if (!parts[0].trim().matches("[^/\\s]+/[^/\\s]+")) {
            return null;
        }
        String charset = null;
        for (int i = 1; i < parts.length; i++) {
            String[] kv = parts[i].trim().split("=", 2);
            if (kv.length == 2 && kv[0].trim().toLowerCase(Locale.US).equals("charset")) {
                charset = kv[1].trim().replace("\"", "");
            }
        }
        return new MediaType(string, charset);
    }

    public Charset charset() {
        try {
            return charset == null ? null : Charset.forName(charset);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
