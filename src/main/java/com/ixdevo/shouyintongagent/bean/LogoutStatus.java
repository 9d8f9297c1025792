/*
 * Reports whether a received account status marks a committed logout.
 */
package com.ixdevo.shouyintongagent.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class LogoutStatus implements Serializable {
    private String accountStatus;

    public boolean isLogoutCommitted() {
        AppMethodBeat.i(2560);
        // Only exactly "1" counts; null or any other text gives false.
        boolean equals = "1".equals(accountStatus);
        AppMethodBeat.o(2560);
        return equals;
    }
}
