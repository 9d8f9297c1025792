/* Stand-in for the vendor GM crypto SDK (com.authcommon.afsmlib, native, not served): an SM2 private key, as hex text. */
package com.authcommon.afsmlib.afsmapi;

public class SM2PrivateKey {
    public byte[] key;
}
