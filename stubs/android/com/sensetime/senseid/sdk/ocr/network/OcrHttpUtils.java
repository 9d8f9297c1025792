/* Stand-in for SenseTime's SenseID OCR SDK (vendor AAR with native code, not served; part of it is in src/main/java): the OCR online check. */
package com.sensetime.senseid.sdk.ocr.network;

import com.sensetime.senseid.sdk.ocr.common.network.AbstractHttpUtils;

public class OcrHttpUtils extends AbstractHttpUtils {
}
