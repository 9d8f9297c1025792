/*
 * Builds a random version-4 UUID, prints it with dashes to standard output, and returns its 32 hex
 * characters without dashes.
 */
package com.ixdevo.sensetime.helper;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.UUID;

public class UuidUtil {

    public static String generateUuid() {
        AppMethodBeat.i(42167);
        String uuid = UUID.randomUUID().toString();
        System.out.println(uuid);
        uuid = uuid.replace("-", "");
        AppMethodBeat.o(42167);
        return uuid;
    }

}
