/*
 * Receives the outcome of a picture request: a bitmap, a cancellation, or an error.
 */
package com.ixdevo.android.libpicgetter.callback;

import android.graphics.Bitmap;

public interface PicGetterCallback {

    void onPicked(Bitmap bitmap);

    void onCancel();

    void onError(int type, String msg);
}
