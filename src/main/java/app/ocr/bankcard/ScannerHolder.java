/*
 * Ties the shared OCR scanner base to the bank-card library type and carries a public frame buffer
 * and scan listener that any code holding the instance can read or replace. getLibraryClass tells
 * the base class which library class to use. The five static accessors have identical bodies: each
 * returns whatever holder.getLibrary() returns, and each throws NullPointerException when holder
 * is null.
 */
package app.ocr.bankcard;

import com.sensetime.senseid.sdk.ocr.AbstractOcrLibrary;
import com.sensetime.senseid.sdk.ocr.bank.OnBankCardScanListener;

import java.nio.ByteBuffer;

import app.ocr.BaseOcrScanner;

/**
 * The bank-card scanner's single executor and the state its tasks share (as
 * app.idcard.ocr.ScannerProvider is for ID cards).
 */
public final class ScannerHolder extends BaseOcrScanner<BankCardScanner> {
    public ByteBuffer buffer;
    public OnBankCardScanListener listener;

    public static AbstractOcrLibrary scannerForSetup(ScannerHolder holder) {
        return holder.getLibrary();
    }

    public static AbstractOcrLibrary scannerForErrorCode(ScannerHolder holder) {
        return holder.getLibrary();
    }

    public static AbstractOcrLibrary scannerForFinish(ScannerHolder holder) {
        return holder.getLibrary();
    }

    public static AbstractOcrLibrary scannerForRecognize(ScannerHolder holder) {
        return holder.getLibrary();
    }

    public static AbstractOcrLibrary scannerForTimeout(ScannerHolder holder) {
        return holder.getLibrary();
    }

    @Override
    public Class<BankCardScanner> getLibraryClass() {
        return BankCardScanner.class;
    }
}
