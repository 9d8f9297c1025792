/*
 * Shows a bottom dialog that offers either camera capture or smart scanning, plus gallery picking,
 * then sends the chosen image path down one of three branches: upload with bank-card recognition,
 * upload only, or local path only. The builder-style setters only store state, which show() and
 * processPhotoPath read later, so configure the picker before calling show(). Camera and gallery
 * results arrive through onActivityResult, which is reached only when the host activity is an
 * ActivityResultHost that forwards results to this instance. Camera capture writes to a fixed
 * temp.jpg in the first external cache directory and reads that same file back when the result
 * arrives.
 */
package com.ixdevo.shouyintongagent.utils.picture

import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.loader.content.CursorLoader
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.Utils
import com.ixdevo.common.loading.hiddenLoading
import com.ixdevo.common.loading.showLoading
import com.ixdevo.android.scan_camera.ScanLauncher
import com.ixdevo.shouyintongagent.business.R
import com.ixdevo.shouyintongagent.foundation.camera.http.CameraUploader
import com.ixdevo.shouyintongagent.utils.ImageUtil
import com.ixdevo.shouyintongagent.utils.ToastHelper
import java.io.File

/**
 * 图片选择
 */
class PicturePicker private constructor(
    private val activity: FragmentActivity
) : ActivityResultCallback {

    private var scanType = SmartScanType.RECOGNIZE_PHOTO_TYPE_BANK_CARD
    /**
     * True makes the main button launch the camera, and false makes it start the scanner.
     * setScanType clears it and configureSource sets it, so whichever of the two is called last
     * decides the mode.
     */
    private var captureMode = true
    private var hideGallery = false
    /**
     * Read only when OCR is not configured, because the OCR branch in processPhotoPath is checked
     * first.
     */
    private var uploadEnabled = false
    private var pathCallback: PathCallback? = null
    private var ocrCallback: OcrCallback? = null
    private var merchantId: String? = null
    private var mergeResult = false
    private var dismissListener: DialogInterface.OnDismissListener? = null

    companion object Factory {
        fun create(activity: FragmentActivity): PicturePicker = PicturePicker(activity)
    }

    /**
     * Without this registration, the camera and gallery results started below never reach
     * onActivityResult, so nothing happens after the user picks an image.
     */
    init {
        if (activity is ActivityResultHost) {
            (activity as ActivityResultHost).setActivityResultCallback(this)
        }
    }

    /**
     * Switches to scan mode and shows the gallery again; a later call to configureSource turns
     * capture mode back on.
     */
    fun setScanType(scanType: SmartScanType): PicturePicker {
        this.captureMode = false
        this.hideGallery = false
        this.scanType = scanType
        return this
    }

    fun setPathCallback(callback: PathCallback): PicturePicker {
        this.pathCallback = callback
        return this
    }

    /**
     * The OCR branch in processPhotoPath runs only when both merchantId and ocrCallback are set,
     * and it then takes priority over uploadEnabled.
     */
    fun configureOcr(merchantId: String, mergeResult: Boolean, callback: OcrCallback): PicturePicker {
        this.ocrCallback = callback
        this.merchantId = merchantId
        this.mergeResult = mergeResult
        return this
    }

    fun configureSource(hideGalleryOption: Boolean = false, enableUpload: Boolean = false): PicturePicker {
        this.captureMode = true
        this.hideGallery = hideGalleryOption
        this.uploadEnabled = enableUpload
        return this
    }

    fun show() {
        val dialog = Dialog(activity, R.style.DialogTheme)
        val root = View.inflate(activity, R.layout.dialog_picture_picker, null)
        dialog.setContentView(root)
        dialog.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.main_menu_animStyle)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val tvCapture = root.findViewById<TextView>(R.id.tvCapture)
        val galleryLayout = root.findViewById<View>(R.id.layoutGallery)
        val tvGallery = root.findViewById<TextView>(R.id.tvGalleryTips)
        val tvCancel = root.findViewById<TextView>(R.id.tvCancel)
        val divider = root.findViewById<View>(R.id.galleryDivider)!!

        // Only the label and the gallery tip change; the click handler below branches on the same
        // captureMode flag.
        if (captureMode) {
            tvCapture.text = "拍照"
            tvGallery.visibility = View.GONE
        } else {
            tvCapture.text = "智能识别"
            tvGallery.visibility = View.VISIBLE
        }
        if (hideGallery) {
            galleryLayout.visibility = View.GONE
            divider.visibility = View.GONE
        } else {
            galleryLayout.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
        }

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        // The dialog is dismissed before the camera or scanner starts, so any dismiss listener
        // fires first.
        tvCapture.setOnClickListener {
            dialog.dismiss()
            if (captureMode) {
                launchCamera()
            } else {
                scanWithOcr()
            }
        }
        galleryLayout.setOnClickListener {
            dialog.dismiss()
            pickFromGallery()
        }
        dismissListener?.let { dialog.setOnDismissListener(it) }
        dialog.show()
    }

    private fun launchCamera() {
        val dir = ContextCompat.getExternalCacheDirs(activity)
        val file = File(dir[0], "temp.jpg")
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(activity, "${AppUtils.getAppPackageName()}.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        val intent = IntentUtils.getCaptureIntent(uri)
        // Request code 0x65 must match the branch in onActivityResult.
        activity.startActivityForResult(intent, 0x65)
    }

    /**
     * The scanner passes the captured path to onScanRequest, and the success flag from
     * processPhotoPath is reported back through result.onFinished.
     */
    private fun scanWithOcr() {
        ScanLauncher.obtain().startScan(activity, scanType.type, object : ScanLauncher.ScanAdapter() {
            override fun onScanResult(message: String) {
                ToastHelper.showToast(message)
            }

            override fun onScanRequest(path: String, type: Int, result: ScanLauncher.ResultCallback) {
                processPhotoPath(path) { success ->
                    result.onFinished(success)
                }
            }
        })
    }

    private fun pickFromGallery() {
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        activity.startActivityForResult(intent, 0x66)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled captures are ignored without a message, and any request code other than 0x65
        // or 0x66 falls through the when.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            0x65 -> handleCameraResult(data)
            0x66 -> handleGalleryResult(data)
        }
    }

    /**
     * The intent is not used because the capture intent wrote its output to temp.jpg. Orientation
     * is corrected in place before the file is processed.
     */
    private fun handleCameraResult(data: Intent?) {
        val dir = ContextCompat.getExternalCacheDirs(activity)
        val file = File("${dir[0]}/temp.jpg")
        ImageUtil.correctImageOrientation(file.absolutePath)
        processPhotoPath(file.absolutePath, null)
    }

    private fun handleGalleryResult(data: Intent?) {
        val uri = data?.data ?: return
        // Resolves the content URI to a file path through the DATA column; if that fails, the pick
        // is dropped without feedback.
        val path = uriToFile(uri, MediaStore.Images.Media.DATA)?.absolutePath ?: return
        processPhotoPath(path, null)
    }

    /**
     * Only the scanner passes a completion; camera and gallery results pass null, so the invoke
     * calls below do nothing for them.
     */
    private fun processPhotoPath(path: String, completion: ((Boolean) -> Unit)?) {
        Log.e("dev_picker", "1->")
        if (merchantId != null && ocrCallback != null) {
            Log.e("dev_picker", "2->")
            activity.showLoading("图片上传识别中···", false)
            CameraUploader.uploadLocalImage(activity, path) { url ->
                Log.e("dev_picker", "3->")
                // Called before the url is checked, so pathCallback also receives a null url on
                // upload failure, and on success it fires before recognition finishes.
                pathCallback?.onPathResult(path, url)
                if (url == null) {
                    Log.e("dev_picker", "4->")
                    activity.hiddenLoading()
                    ToastHelper.showToast("图片上传失败")
                    completion?.invoke(false)
                } else {
                    // merchantId was checked above, but the !! is still needed because it is a
                    // mutable property. Each outcome hides the loading indicator and reports to
                    // completion exactly once.
                    CameraUploader.recognizeBankCard(url, merchantId!!, scanType.type, mergeResult) { bankCard ->
                        Log.e("dev_picker", "5->")
                        activity.hiddenLoading()
                        if (bankCard == null) {
                            ToastHelper.showToast("图片上传失败")
                            completion?.invoke(false)
                        } else {
                            ToastHelper.showToast("图片上传成功")
                            bankCard.originalPhotoUrl = url
                            ocrCallback?.onOcrResult(path, bankCard)
                            completion?.invoke(true)
                        }
                    }
                }
            }
        } else if (uploadEnabled) {
            Log.e("dev_picker", "6->")
            activity.showLoading("图片上传中···", false)
            CameraUploader.uploadLocalImage(activity, path) { uploadUrl ->
                Log.e("dev_picker", "7->")
                activity.hiddenLoading()
                ToastHelper.showToast(if (uploadUrl == null) "图片上传失败" else "图片上传成功")
                pathCallback?.onPathResult(path, uploadUrl)
            }
        } else {
            // No upload happens, so the url is always null here.
            Log.e("dev_picker", "8->")
            pathCallback?.onPathResult(path, null)
        }
    }

    private fun uriToFile(uri: Uri, column: String): File? {
        // File URIs already carry the path and skip the query.
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            return uri.path?.let { File(it) }
        }
        val context: Context = Utils.getApp()
        val loader = CursorLoader(context)
        loader.uri = uri
        loader.projection = arrayOf(column)
        var path: File? = null
        var cursor: Cursor? = null
        try {
            // loadInBackground runs the query on the calling thread. A null cursor fails the !!
            // check, and an empty cursor makes getString throw after moveToFirst returns false;
            // both cases land in the catch.
            cursor = loader.loadInBackground()!!
            val index = cursor.getColumnIndexOrThrow(column)
            cursor.moveToFirst()
            path = File(cursor.getString(index))
        } catch (e: Exception) {
            e.printStackTrace()
            // Any query failure leaves path null, so the null check in handleGalleryResult stops
            // the flow.
        } finally {
            // Closes the cursor whether or not the read succeeded.
            cursor?.close()
        }
        return path
    }
}
