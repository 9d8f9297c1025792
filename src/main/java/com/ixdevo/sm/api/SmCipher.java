/*
 * Cipher contract that encrypts or decrypts bytes with a key, IV and padding mode.
 */
package com.ixdevo.sm.api;

public interface SmCipher {
    KeyPairHolder getEncoder();

    byte[] decrypt(byte[] key, byte[] iv, byte[] data, PaddingMode paddingMode);

    byte[] encrypt(byte[] key, byte[] iv, byte[] data, PaddingMode paddingMode);
}
