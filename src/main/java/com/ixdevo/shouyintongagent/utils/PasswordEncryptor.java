/*
 * Every password passes through StringCipher.encrypt here, and null is turned into an empty string
 * first so the call always gets text.
 */
package com.ixdevo.shouyintongagent.utils;

import com.ixdevo.android.login.util.StringCipher;

/**
 * 发给服务端的密码一律加密：与登录相同的单向加密（UTF-8 字节的 MD5，小写十六进制），
 * 服务端按同样方式比对
 */
public class PasswordEncryptor {

    private PasswordEncryptor() {
    }

    public static String encrypt(String password) {
        return StringCipher.encrypt(password == null ? "" : password);
    }
}
