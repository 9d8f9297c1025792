/*
 * Decides whether a loaded list fills a whole page of 20 items, e.g. 19 items gives false, 20 or
 * more true, null false.
 */
package com.ixdevo.shouyintongagent.util.paging;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PageUtils {
    private static final int PAGE_SIZE = 20;

    public static boolean isFullPage(List list) {
        AppMethodBeat.i(1255);
        if (list == null || list.size() == 0 || list.size() < PAGE_SIZE) {
            AppMethodBeat.o(1255);
            return false;
        }
        AppMethodBeat.o(1255);
        return true;
    }
}
