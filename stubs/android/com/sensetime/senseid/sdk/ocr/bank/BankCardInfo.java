/*
 * Stand-in for the SenseID OCR SDK (vendor SDK with native code, not served): a recognised bank
 * card with the card image it was read from.
 */
package com.sensetime.senseid.sdk.ocr.bank;

import android.graphics.Bitmap;

public class BankCardInfo {
    public Bitmap mResultImage;
}
