/*
 * Stand-in for the SenseID OCR SDK (vendor SDK with native code, not served): the live ID card
 * scanner's entry. It hands on to the scan engine in src/main/java (app/idcard/ocr: ScannerProvider and
 * its tasks on one worker thread, results on the main thread). The engine under it (the BaseIdCardLibrary
 * stand-in) refuses its licence, so init ends in the listener's onError and frames are not recognised.
 */
package com.sensetime.senseid.sdk.ocr.id;

import android.content.Context;
import android.graphics.Rect;

import com.sensetime.senseid.sdk.ocr.common.type.Size;

import java.nio.ByteBuffer;

import app.idcard.ocr.InitScanTask;
import app.idcard.ocr.MainThreadScanListener;
import app.idcard.ocr.ProcessImageTask;
import app.idcard.ocr.ScannerProvider;
import app.idcard.ocr.SetStateTask;

public final class IdCardApi {
    private IdCardApi() {
    }

    public static void init(String licensePath, String modelPath, String apiKey, String apiSecret, OnIdCardScanListener scanListener) {
        ScannerProvider provider = ScannerProvider.instance();
        if (provider.executor == null || provider.executor.isShutdown()) {
            provider.createExecutor();
        }
        provider.listener = new MainThreadScanListener(scanListener);
        provider.runTask("init", new InitScanTask(provider, licensePath, modelPath, apiKey, apiSecret));
    }

    public static void setScanOptions(int cardSide, int scanSide, int requiredFields) {
        ScannerProvider provider = ScannerProvider.instance();
        provider.runTask("state", new SetStateTask(provider, scanSide));
    }

    public static void inputScanImage(Context context, byte[] image, Size size, Rect region, int orientation) {
        ScannerProvider provider = ScannerProvider.instance();
        if (provider.isTaskRunning("process")) {
            return;
        }
        provider.imageBuffer = ByteBuffer.wrap(image.clone());
        provider.runTask("process", new ProcessImageTask(provider, context, size, region, orientation));
    }

    public static void start() {
    }

    public static void release() {
        ScannerProvider provider = ScannerProvider.instance();
        if (provider.executor != null && !provider.executor.isShutdown()) {
            provider.release();
        }
    }
}
