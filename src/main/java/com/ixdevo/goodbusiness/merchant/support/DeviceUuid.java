/*
 * Returns a random UUID made on the first call and stored in the default SPUtils preferences under
 * "UUID", so later calls get the same value.
 */
package com.ixdevo.goodbusiness.merchant.support;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.UUID;

public class DeviceUuid {

    public synchronized static String getUuid() {
        AppMethodBeat.i(71044);
        SPUtils sp = SPUtils.getInstance();
        String uuid = sp.getString("UUID", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString().trim();
            // Passing true asks SPUtils to commit at once; synchronized stops two first calls from
            // each storing a different id.
            sp.put("UUID", uuid, true);
        }
        AppMethodBeat.o(71044);
        return uuid;
    }
}
