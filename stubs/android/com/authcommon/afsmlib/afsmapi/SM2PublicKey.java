/* Stand-in for the vendor GM crypto SDK (com.authcommon.afsmlib, native, not served): an SM2 public key (uncompressed point), as hex text. */
package com.authcommon.afsmlib.afsmapi;

public class SM2PublicKey {
    public byte[] key;
}
