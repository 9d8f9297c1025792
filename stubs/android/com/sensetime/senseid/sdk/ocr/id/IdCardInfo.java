/*
 * Stand-in for the SenseID OCR SDK (vendor SDK with native code, not served): a recognised ID card
 * with the card images it was read from (made by the scan engine in app/idcard/ocr from its result).
 */
package com.sensetime.senseid.sdk.ocr.id;

import android.graphics.Bitmap;

import app.idcard.ocr.IdCardResult;

public class IdCardInfo {
    public Bitmap mResultFrontImage;
    public Bitmap mResultBackImage;
    public IdCardResult result;

    public IdCardInfo() {
    }

    public IdCardInfo(IdCardResult result) {
        this.result = result;
        mResultFrontImage = result.getFrontBitmap();
        mResultBackImage = result.getBackBitmap();
    }
}
