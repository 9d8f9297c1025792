/*
 * Passes the path chosen in the picture picker to the fragment's uploadPicture, along with the
 * photo type, the result block and the current merchant ID; the call throws if merchantId has no
 * value.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.store.register.info

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.shouyintongagent.utils.picture.PathCallback

class PictureSelectedCallback(
    private val fragment: StoreRegisterInfoFragment,
    private val type: String,
    private val block: (String) -> Unit,
) : PathCallback {

    override fun onPathResult(path: String, filename: String?) {
        AppMethodBeat.i(7282)

        fragment.uploadPicture(path, fragment.mParentModel.merchantId.value!!, type, block)

        AppMethodBeat.o(7282)
    }
}
