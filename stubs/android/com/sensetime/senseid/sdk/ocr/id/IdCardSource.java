/* Stand-in for SenseTime's SenseID OCR SDK (vendor AAR with native code, not served; part of it is in src/main/java): where an ID card image comes from. */
package com.sensetime.senseid.sdk.ocr.id;

public enum IdCardSource {
    NORMAL, PS, PHOTOCOPY, OTHER, REVERSION, UNKNOWN
}
