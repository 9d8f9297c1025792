package com.ixdevo.shouyintongagent.foundation.camera.http

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.ixdevo.common.app.activity.BaseActivity
import com.ixdevo.shouyintongagent.bean.BankCardBean
import com.ixdevo.shouyintongagent.business.R
import com.ixdevo.shouyintongagent.business.utils.BitmapFileUtils
import com.ixdevo.shouyintongagent.business.utils.WatermarkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Uploads camera-captured images and runs bank-card recognition on uploaded images.
 */
object CameraUploader {

    // ---------------------------------------------------------------------------
    // 1. Save bitmap to disk (common file helper)
    // ---------------------------------------------------------------------------

    /**
     * Load the bitmap located at [localPath], add the upload watermark and write it
     * back as a new timestamp-named JPEG.  Returns the path of the file that should
     * be uploaded, or [localPath] if writing the new file fails.  Does file I/O and
     * bitmap decoding synchronously.
     */
    private fun saveBitmapToFile(context: Context, localPath: String): String {
        val fileUtils = BitmapFileUtils(context)
        val bitmap = WatermarkUtils.addWatermark(
            context,
            BitmapFileUtils.loadBitmap(localPath),
            R.string.syt_upload_picture
        )
        // Only the save is guarded here. Exceptions from loading or watermarking the bitmap
        // propagate to the caller.
        return try {
            fileUtils.saveBitmap(System.currentTimeMillis().toString() + ".jpg", bitmap)
        } catch (e: Exception) {
            LogUtils.e("filepath error:" + e.message)
            // On a failed save, the original file at localPath is uploaded instead, so it is sent
            // without the watermark.
            localPath
        }
    }

    // ---------------------------------------------------------------------------
    // 2. Upload helpers
    // ---------------------------------------------------------------------------

    /**
     * Full suspend upload: save bitmap on the IO dispatcher → upload to server (suspend).
     */
    private suspend fun uploadSuspend(
        context: Context,
        localPath: String,
        uploadChannel: String?,
        merchantId: String?,
        block: (String?) -> Unit
    ) {
        // saveBitmapToFile decodes and writes the bitmap synchronously, and lifecycleScope runs on
        // the main dispatcher by default. Moving it to Dispatchers.IO keeps that work off the main
        // thread.
        val saved = withContext(Dispatchers.IO) { saveBitmapToFile(context, localPath) }
        PhotoUploadRepository.uploadImageSuspend(saved, uploadChannel, merchantId) { block(it) }
    }

    // ---------------------------------------------------------------------------
    // 3. Public APIs
    // ---------------------------------------------------------------------------

    /**
     * Upload a camera-captured bitmap stored at [localPath] and call [block] with the
     * resulting server-side file path (or null on failure).
     *
     * When [context] is a [BaseActivity], uses the coroutine-based suspend path;
     * otherwise falls back to the callback path.
     *
     * @param uploadChannel The upload channel parameter.
     * @param merchantId    The merchant ID for upload.
     * @param block         Receives the uploaded server image path, or null on failure.
     */
    fun uploadLocalFile(
        context: Context,
        localPath: String,
        uploadChannel: String?,
        merchantId: String?,
        block: (String?) -> Unit
    ) {
        if (context is BaseActivity) {
            // The coroutine is tied to the activity's lifecycle. If the activity is destroyed
            // first, the work is cancelled and block may never be called.
            context.lifecycleScope.launch {
                uploadSuspend(context, localPath, uploadChannel, merchantId, block)
            }
        } else {
            uploadFileFallback(context, localPath, uploadChannel, merchantId, block)
        }
    }

    /**
     * Overload without upload channel and merchant ID.
     */
    fun uploadLocalImage(
        context: Context,
        localPath: String,
        block: (String?) -> Unit
    ) {
        if (context is BaseActivity) {
            context.lifecycleScope.launch {
                uploadSuspend(context, localPath, null, null, block)
            }
        } else {
            uploadFileFallback(context, localPath, null, null, block)
        }
    }

    /** Callback fallback for the path where context is not a BaseActivity. */
    private fun uploadFileFallback(
        context: Context,
        localPath: String,
        uploadChannel: String?,
        merchantId: String?,
        block: (String?) -> Unit
    ) {
        // This path runs the bitmap decoding and file write on the calling thread, so the caller
        // is blocked until the save finishes.
        val filepath = saveBitmapToFile(context, localPath)
        PhotoUploadRepository.uploadPhotoAsync(filepath, uploadChannel, merchantId) { block(it) }
    }

    /**
     * Chained recognition: uploads [imgPath], runs bank-card recognition on the
     * uploaded image, stamps the server URL onto the resulting [BankCardBean], and
     * calls [block].  [block] receives null if the upload fails.
     */
    @JvmStatic
    fun uploadBankCardImage(
        context: Context,
        imgPath: String,
        merchantId: String,
        type: Int,
        isAuditAlready: Boolean,
        block: (BankCardBean?) -> Unit
    ) {
        uploadLocalImage(context, imgPath) { url ->
            if (url == null) {
                // A failed upload skips the recognition call entirely, and the caller gets null.
                block(null)
            } else {
                PhotoUploadRepository.recognizeBankCard(
                    merchantId, type, url, isAuditAlready
                ) { bean ->
                    bean?.setOriginalPhotoUrl(url)
                    // When recognition fails, bean is null, the URL is not set, and block receives
                    // null.
                    block(bean)
                }
            }
        }
    }

    /**
     * Call the bank-card recognition endpoint.
     *
     * @param merchantId The merchant ID.
     * @param block      Receives the parsed [BankCardBean], or null on failure.
     */
    fun recognizeBankCard(
        url: String,
        merchantId: String,
        type: Int,
        isAuditAlready: Boolean,
        block: (BankCardBean?) -> Unit
    ) {
        // The url is passed to recognition as-is; this method uploads nothing first.
        PhotoUploadRepository.recognizeBankCard(merchantId, type, url, isAuditAlready) { bean ->
            bean?.setOriginalPhotoUrl(url)
            block(bean)
        }
    }
}
