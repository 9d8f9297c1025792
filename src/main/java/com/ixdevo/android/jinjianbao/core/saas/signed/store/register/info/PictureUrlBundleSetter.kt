/*
 * Puts the given URL, which may be null, into a Bundle under the picUrl key for the picture
 * viewer.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.store.register.info

import android.os.Bundle
import com.tencent.matrix.trace.core.AppMethodBeat

class PictureUrlBundleSetter(private val url: String?) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        AppMethodBeat.i(7286)

        bundle.putString("picUrl", url)

        AppMethodBeat.o(7286)
    }

}
