/*
 * Stand-in for the SenseID OCR SDK (vendor SDK with native code, not served): a recognised bank
 * card with the card image it was read from (made by the scan engine in app/ocr/bankcard from its result).
 */
package com.sensetime.senseid.sdk.ocr.bank;

import android.graphics.Bitmap;

import app.ocr.bankcard.BankCardResult;

public class BankCardInfo {
    public Bitmap mResultImage;
    public BankCardResult result;

    public BankCardInfo() {
    }

    public BankCardInfo(BankCardResult result) {
        this.result = result;
        mResultImage = result.getBitmap();
    }
}
