/*
 * Supplies an SmCipher by creating a new SmCryptoProvider on every getCipher call. Callers never
 * share a cipher instance.
 */
package com.ixdevo.module.gm;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.sm.api.SmCipher;
import com.ixdevo.sm.api.SmCipherProvider;

public final class GmProvider implements SmCipherProvider {
    @Override
    public SmCipher getCipher() {
        AppMethodBeat.i(66476);
        SmCipher cipher = new SmCryptoProvider();
        AppMethodBeat.o(66476);
        return cipher;
    }
}
