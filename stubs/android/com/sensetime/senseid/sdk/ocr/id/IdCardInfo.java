/*
 * Stand-in for the SenseID OCR SDK (vendor SDK with native code, not served): a recognised ID card
 * with the card images it was read from.
 */
package com.sensetime.senseid.sdk.ocr.id;

import android.graphics.Bitmap;

public class IdCardInfo {
    public Bitmap mResultFrontImage;
    public Bitmap mResultBackImage;
}
