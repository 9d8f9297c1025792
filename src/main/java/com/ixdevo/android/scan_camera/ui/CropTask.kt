/*
 * Runnable that decodes the image at path, turns it 90 degrees, trims it from the top-left corner
 * to the view's aspect ratio, then optionally cuts out cropRect mapped from view to bitmap pixels
 * and gives the bitmap to onResult on the main thread.
 */
package com.ixdevo.android.scan_camera.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import com.ixdevo.android.scan_camera.executor.WorkExecutor

class CropTask(
    private val path: String,
    private val viewWidth: Int,
    private val viewHeight: Int,
    private val cropRect: Rect?,
    private val onResult: ((Bitmap) -> Unit),
) : Runnable {
    override fun run() {
        var nbmp = BitmapFactory.decodeFile(path)
        val m = Matrix()
        m.postRotate(90f)
        nbmp = Bitmap.createBitmap(nbmp, 0, 0, nbmp.width, nbmp.height, m, true) // 旋转90度角

        var x = 0
        var y: Int
        // Keeps the full length of the bitmap's relatively shorter side. For example, a 1080x1920
        // view (0.5625) and a 3000x4000 bitmap (0.75) take the else branch, giving y = 4000 and x
        // = 1080 * 4000 / 1920 = 2250.
        if (viewWidth / viewHeight.toFloat() > nbmp.width / nbmp.height.toFloat()) {
            x = nbmp.width
            y = (viewHeight * (nbmp.width / viewWidth.toFloat())).toInt()
        } else {
            y = nbmp.height
            x = (viewWidth * (nbmp.height / viewHeight.toFloat())).toInt()
        }

        nbmp = Bitmap.createBitmap(nbmp, 0, 0, x, y) // 裁去多余部分

        // Skipped when cropRect is null or its top is 0. Otherwise each edge is scaled by bitmap
        // size over view size, so left 100 in a 1080-wide view becomes startX 208 on a 2250-wide
        // bitmap.
        if (cropRect != null && cropRect.top != 0) {
            val widthScale = (cropRect.right - cropRect.left) / viewWidth.toFloat() * nbmp.width
            val heightScale = (cropRect.bottom - cropRect.top) / viewHeight.toFloat() * nbmp.height
            val startX = (cropRect.left / viewWidth.toFloat() * nbmp.width).toInt()
            val startY = (cropRect.top / viewHeight.toFloat() * nbmp.height).toInt()
            nbmp = Bitmap.createBitmap(nbmp, startX, startY, widthScale.toInt(), heightScale.toInt())
        }

        WorkExecutor.runOnMainThread {
            onResult(nbmp)
        }
    }
}
