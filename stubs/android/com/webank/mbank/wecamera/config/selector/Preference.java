/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): selectors in order of preference; the first that picks a value wins. */
package com.webank.mbank.wecamera.config.selector;

import com.webank.mbank.wecamera.config.Selector;
import com.webank.mbank.wecamera.config.selectors.FlashModes;

public class Preference {
    @SafeVarargs
    public static <T> Selector<T> of(Selector<T>... selectors) {
        return FlashModes.fallback(selectors);
    }
}
