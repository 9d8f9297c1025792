/*
 * Function1 callback that stores, under the Bundle key "everAudited", whether the fragment's
 * parent model reports its sub state as active.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.fragment.settlement

import android.os.Bundle
import com.tencent.matrix.trace.core.AppMethodBeat

internal class OnClickEverAuditedBundle(private val fragment: SaasSignedInfoSettlementFragment) :
    Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        AppMethodBeat.i(39890)
        bundle.putBoolean("everAudited", fragment.parentModel.isSubStateActive())
        AppMethodBeat.o(39890)
    }


}
