/*
 * Implements the cipher callback by passing the key and the data bytes straight to
 * DeltaCodec.decodeJson and returning its output, between AppMethodBeat trace markers.
 */
package com.megvii.meglive_sdk.core;

import com.megvii.action.fmp.liveness.lib.api.DeltaCodec;
import com.megvii.meglive_sdk.cipher.CipherCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class CipherAdapter implements CipherCallback {
    @Override
    public final byte[] process(String key, byte[] data) {
        AppMethodBeat.i(24793);
        byte[] bytes = DeltaCodec.decodeJson(key, data);
        AppMethodBeat.o(24793);
        return bytes;
    }
}
