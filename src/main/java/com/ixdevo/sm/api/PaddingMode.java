package com.ixdevo.sm.api;

/**
 * Padding of the last block for SmCipher.encrypt and decrypt.
 */
public enum PaddingMode {
    NO,
    PKCS5,
    PKCS7
}
