package com.ixdevo.shouyintongagent.service;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.Gson;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Being a TreeMap, entries are always walked in ascending key order, so the signed string does not
 * depend on insertion order.
 */
public class HttpParams extends TreeMap<String, Object> {

    public String generateSign(String secretKey) {
        return generateSign(secretKey, false);
    }

    /**
     * Builds "k1=v1&k2=v2&key=secret" and passes it to EncryptUtils.encryptMD5ToString. For example, {b=2, a="x"} with key "k"
     * gives "a=x&b=2&key=k". Null values are skipped, and values that are neither String nor
     * Number are written as Gson JSON.
     */
    public String generateSign(String secretKey, boolean lowerCase) {
        StringBuilder paramBuilder = new StringBuilder();
        Iterator<Map.Entry<String, Object>> iter = entrySet().iterator();
        while (iter.hasNext()) {
            String key = iter.next().getKey();
            Object value = get(key);
            if (value == null) {
                continue;
            }
            paramBuilder.append(key).append("=");
            if (value instanceof String || value instanceof Number) {
                paramBuilder.append(value.toString());
            } else {
                paramBuilder.append(new Gson().toJson(value));
            }
            paramBuilder.append("&");
        }
        // An empty or null secret returns null instead of a sign.
        if (TextUtils.isEmpty(secretKey)) {
            return null;
        }
        paramBuilder.append("key=" + secretKey);

        // Only the case of the MD5's result changes, and it uses the default locale.
        if (lowerCase) {
            return EncryptUtils.encryptMD5ToString(paramBuilder.toString()).toLowerCase(Locale.getDefault());
        } else {
            return EncryptUtils.encryptMD5ToString(paramBuilder.toString()).toUpperCase(Locale.getDefault());
        }
    }
}
