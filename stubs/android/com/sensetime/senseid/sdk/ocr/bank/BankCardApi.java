/*
 * Stand-in for the SenseID OCR SDK (vendor SDK with native code, not served): the live bank card
 * scanner. Its recognition engine and licence cannot run here: frames are accepted but never
 * recognised, so the listener is never called and a scan ends by the caller's own timeout.
 */
package com.sensetime.senseid.sdk.ocr.bank;

import android.content.Context;
import android.graphics.Rect;

import com.sensetime.senseid.sdk.ocr.common.type.Size;

public final class BankCardApi {
    private BankCardApi() {
    }

    public static void init(String licensePath, String modelPath, String apiKey, String apiSecret, OnBankCardScanListener scanListener) {
    }

    public static void inputScanImage(Context context, byte[] image, Size size, Rect region, int orientation) {
    }

    public static void start() {
    }

    public static void release() {
    }
}
