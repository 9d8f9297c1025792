/* Stand-in for the vendor GM crypto SDK (com.authcommon.afsmlib, native, not served): an SM2 context handle. */
package com.authcommon.afsmlib.afsmapi;

import org.bouncycastle.crypto.params.ECDomainParameters;

public class HANDLE {
    ECDomainParameters domain;
}
