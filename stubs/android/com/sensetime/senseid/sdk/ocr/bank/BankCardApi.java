/*
 * Stand-in for the SenseID OCR SDK (vendor SDK with native code, not served): the live bank card
 * scanner's entry. It hands on to the scan engine in src/main/java (app/ocr/bankcard: ScannerHolder and
 * its tasks on one worker thread, results on the main thread). The engine under it (the AbstractScanner
 * stand-in) refuses its licence, so init ends in the listener's onError and frames are not recognised.
 */
package com.sensetime.senseid.sdk.ocr.bank;

import android.content.Context;
import android.graphics.Rect;

import com.sensetime.senseid.sdk.ocr.common.type.Size;

import java.nio.ByteBuffer;

import app.ocr.bankcard.RecognizeTask;
import app.ocr.bankcard.ScanListenerProxy;
import app.ocr.bankcard.ScannerHolder;
import app.ocr.bankcard.SetupTask;

public final class BankCardApi {
    private static final ScannerHolder HOLDER = new ScannerHolder();

    private BankCardApi() {
    }

    public static void init(String licensePath, String modelPath, String apiKey, String apiSecret, OnBankCardScanListener scanListener) {
        if (HOLDER.executor == null || HOLDER.executor.isShutdown()) {
            HOLDER.createExecutor();
        }
        HOLDER.listener = new ScanListenerProxy(scanListener);
        HOLDER.runTask("setup", new SetupTask(HOLDER, licensePath, modelPath, apiKey, apiSecret));
    }

    public static void inputScanImage(Context context, byte[] image, Size size, Rect region, int orientation) {
        if (HOLDER.executor == null || HOLDER.isTaskRunning("recognize")) {
            return;
        }
        HOLDER.buffer = ByteBuffer.wrap(image.clone());
        HOLDER.runTask("recognize", new RecognizeTask(HOLDER, context, size, region, orientation));
    }

    public static void start() {
    }

    public static void release() {
        if (HOLDER.executor != null && !HOLDER.executor.isShutdown()) {
            HOLDER.release();
        }
    }
}
