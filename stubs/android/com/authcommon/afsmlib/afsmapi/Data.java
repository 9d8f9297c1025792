/* Stand-in for the vendor GM crypto SDK (com.authcommon.afsmlib, native, not served): the output holder of a cipher call. */
package com.authcommon.afsmlib.afsmapi;

public class Data {
    public byte[] data;
}
