/* Stand-in for SenseTime's SenseID OCR SDK (vendor AAR, not served; part of it is in src/main/java): a device property's value source. */
package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;

public interface PropertyValueProvider {
    Object getValue(Context context);
}
