/* Stand-in for SenseTime's SenseID OCR SDK (vendor AAR, not served; part of it is in src/main/java): a device property, its value read at creation. */
package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;

public class PropertyItem {
    public final String key;
    public final Object value;

    public PropertyItem(Context context, String key, PropertyValueProvider provider) {
        this.key = key;
        Object v;
        try {
            v = provider.getValue(context);
        } catch (RuntimeException e) {
            v = null;
        }
        this.value = v;
    }
}
