/*
 * Wraps ImageUtil saving for StScanActivity. Bitmaps or encoded image bytes are written to a temp
 * file off the main thread. The resulting path is either handed back to the caller or passed with
 * a cover type to the ScanLauncher adapter, whose outcome is reported as a Boolean. Temporary
 * files are removed on a background thread.
 */
package com.ixdevo.android.scan_camera.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.ixdevo.android.scan_camera.ScanLauncher
import com.ixdevo.android.scan_camera.executor.WorkExecutor
import com.ixdevo.android.scan_camera.utils.ImageUtil
import java.io.File

fun StScanActivity.uploadCover(
    imageUtil: ImageUtil,
    bitmap: Bitmap,
    coverType: Int,
    isSuccess: ((Boolean) -> Unit)
) {
    // A null path means saving failed, so false is reported and the adapter is never called.
    imageUtil.saveBitmap(bitmap) {
        it ?: run {
            isSuccess(false)
            return@saveBitmap
        }

        ScanLauncher.obtain().getAdapter().onScanRequest(
            it,
            coverType,
            object : ScanLauncher.ResultCallback {
                override fun onFinished(success: Boolean) {
                    if (success) {
                        isSuccess(true)
                    } else {
                        isSuccess(false)
                    }
                }
            },
        )
    }
}

/**
 * A null path does nothing. runCatching only wraps scheduling the task; the existence check and
 * deletion run later on the executor thread.
 */
fun StScanActivity.deleteFileAsync(path: String?) {
    kotlin
        .runCatching {
            path?.let {
                WorkExecutor.getInstance().execute {
                    val file = File(it)
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
        }
}

fun StScanActivity.saveOriginalBitmap(data: ByteArray, block: (path: String?) -> Unit) {
    WorkExecutor.getInstance().execute {
        decodeAndSave(data, block)
    }
}

private fun StScanActivity.decodeAndSave(bytes: ByteArray, block: (path: String?) -> Unit) {
    // Decoding runs on the executor thread started by saveOriginalBitmap.
    val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    imageUtil.saveBitmap(image) {
        // The path, or null when saving failed, reaches block on the main thread.
        WorkExecutor.runOnMainThread {
            block(it)
        }
    }
}
