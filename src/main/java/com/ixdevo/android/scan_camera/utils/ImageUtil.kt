/*
 * Writes bitmaps as JPEG files into a temp folder under the app's internal files directory, which
 * is created when the object is constructed. Each save runs on a WorkExecutor thread. The callback
 * is then posted to the main thread with the file path, or null if an IOException occurred while
 * writing.
 */
package com.ixdevo.android.scan_camera.utils

import android.content.Context
import android.graphics.Bitmap
import com.ixdevo.android.scan_camera.executor.WorkExecutor
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ImageUtil(context: Context) {
    /**
     * Starts empty, so the branch in init runs on every construction.
     */
    private var tempDir = ""

    private var filesDir: String? = null

    private val tempDirName = "temp"

    init {
        filesDir = context.filesDir.absolutePath
        if (tempDir == "") {
            tempDir = filesDir + File.separator + tempDirName
            val file = File(this@ImageUtil.tempDir)
            if (!file.exists()) {
                // mkdir creates only the last folder level, which works here because filesDir
                // itself is the parent.
                file.mkdir()
            }
        }
    }

    /**
     * 在后台线程将图片以jpg格式保存到临时目录，并在主线程回调保存路径（失败时为null）
     */
    fun saveBitmap(bitmap: Bitmap, block: ((String?) -> Unit)) {
        WorkExecutor.getInstance().execute {
            writeBitmap(bitmap, block)
        }
    }

    private fun writeBitmap(bitmap: Bitmap, block: ((String?) -> Unit)) {
        val timeMillis = System.currentTimeMillis()

        // The file name is the current time in milliseconds. A file already at that path is
        // deleted before writing.
        val localPath = tempDir.toString() + "/" + timeMillis + ".jpg"
        var resultPath: String? = localPath
        val localFile = File(localPath)
        if (localFile.exists()) {
            localFile.delete()
        }

        var bos: BufferedOutputStream? = null
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(localPath)
            bos = BufferedOutputStream(fos)
            // Quality 90 on a 0 to 100 scale. The Boolean that compress returns is not checked, so
            // only an IOException changes the result to null.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos)
            bos.flush()
        } catch (e: IOException) {
            resultPath = null
            e.printStackTrace()
        } finally {
            try {
                bos?.close()
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            WorkExecutor.runOnMainThread {
                block.invoke(resultPath)
            }
        }
    }
}
