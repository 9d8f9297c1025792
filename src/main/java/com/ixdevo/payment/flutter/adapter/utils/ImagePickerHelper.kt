/*
 * Lets a host screen get an image from the camera, a scanner or the gallery, uploads it, and then
 * reports the uploaded result over the basic channel. The caller supplies a params map, and
 * optionally an upload URL, before calling selectImage; the choiceType entry picks which source to
 * open once the matching permission is granted. Camera and gallery results come back through
 * onActivityResult and are matched by request code, while scan results arrive through a
 * ScanLauncher callback. Every path ends in uploadImage, which shows a blocking progress dialog
 * until the uploader calls back.
 */
package com.ixdevo.payment.flutter.adapter.utils

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.loader.content.CursorLoader
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.Utils
import com.ixdevo.android.scan_camera.ScanLauncher
import com.ixdevo.lib.permission.PermissionRequester
import com.ixdevo.lib.permission.PermissionScene
import com.ixdevo.mix.stack.callback.ActivityResultListener
import com.ixdevo.mix.stack.callback.ActivityResultRegistry
import com.ixdevo.mixed.basic.ixdevo_basic_channel.BasicChannel
import com.ixdevo.shouyintongagent.foundation.camera.http.CameraUploader
import com.ixdevo.shouyintongagent.utils.ImageUtil
import com.ixdevo.shouyintongagent.utils.ToastHelper
import java.io.File

/**
 * 图片选择助手类
 * 负责处理相机拍照、扫码和图库选择，并上传所选图片
 */
class ImagePickerHelper(private val lifecycleOwner: LifecycleOwner) : ActivityResultListener {

    /**
     * Set in init by casting the lifecycle owner, so constructing this with an owner that is not
     * an Activity throws ClassCastException.
     */
    private var activity: Activity

    // 配置参数
    private var choiceType: Int = 0
    /**
     * Used as the message name for the channel message sent after a successful upload; when null,
     * the upload still runs but nothing is sent.
     */
    private var uploadUrl: String? = null
    /**
     * Read for choiceType, scanType, uploadChannel and merchantId, so setParams must be called
     * before selectImage.
     */
    private var params: Map<String, String>? = null
    private var scanType: String? = null

    // 进度对话框
    private var progressDialog: ProgressDialog? = null

    /**
     * These values are compared with the integer parsed from params["choiceType"], so "3" opens
     * the gallery.
     */
    private val CHOICE_CAMERA = 1
    private val CHOICE_SCAN = 2
    private val CHOICE_GALLERY = 3

    /**
     * Used to tell the two startActivityForResult calls apart when their results return.
     */
    private val REQUEST_CODE_CAMERA = 101
    private val REQUEST_CODE_GALLERY = 102

    init {
        activity = lifecycleOwner as Activity

        // The helper registers for results only when the owner also implements
        // ActivityResultRegistry.
        if (lifecycleOwner is ActivityResultRegistry) {
            lifecycleOwner.addResultListener(this)
        }
    }

    /**
     * 选择图片
     */
    fun selectImage(context: Context) {
        if (params?.get("choiceType") == null) {
            ToastHelper.showToast("请传入图片选择类型")
            return
        }

        // A choiceType that is not a number throws NumberFormatException, and any number other
        // than 1, 2 or 3 falls through the when and does nothing.
        choiceType = params!!["choiceType"]!!.toInt()
        scanType = params?.get("scanType")

        when (choiceType) {
            CHOICE_CAMERA -> checkCameraPermission(context) {
                openCamera()
            }
            CHOICE_SCAN -> checkCameraPermission(context) {
                openScan()
            }
            CHOICE_GALLERY -> checkGalleryPermission(context) {
                openGallery()
            }
        }
    }

    /**
     * 处理 Activity 返回结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed picks are dropped silently, so no dialog or toast appears for them.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            REQUEST_CODE_CAMERA -> {
                handleCameraResult(data)
            }
            REQUEST_CODE_GALLERY -> {
                handleGalleryResult(data)
            }
        }
    }

    /**
     * 申请相机权限
     */
    private fun checkCameraPermission(context: Context, onGranted: () -> Unit) {
        // onGranted runs only on a grant, and a denial leaves the flow without any feedback.
        PermissionRequester.request(context, PermissionScene.COLLEGE_DINING_SIGN_CAMERA) { granted ->
            if (granted) {
                onGranted()
            }
        }
    }

    /**
     * 申请图库权限
     */
    private fun checkGalleryPermission(context: Context, onGranted: () -> Unit) {
        PermissionRequester.request(context, PermissionScene.COLLEGE_DINING_SIGN_ALBUM) { granted ->
            if (granted) {
                onGranted()
            }
        }
    }

    /**
     * 打开相机拍照
     */
    private fun openCamera() {
        val dirs = ContextCompat.getExternalCacheDirs(activity)
        // The capture always writes to this same temp.jpg, so each photo overwrites the last one;
        // handleCameraResult rebuilds the identical path to read it back.
        val file = File(dirs[0], "temp.jpg")

        val mCameraTempUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val authority = AppUtils.getAppPackageName() + ".fileprovider"
            FileProvider.getUriForFile(activity, authority, file)
        } else {
            Uri.fromFile(file)
        }

        val intent = IntentUtils.getCaptureIntent(mCameraTempUri)
        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA)
    }

    /**
     * 打开图库选择
     */
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        activity.startActivityForResult(intent, REQUEST_CODE_GALLERY)
    }

    /**
     * 打开扫码
     */
    private fun openScan() {
        if (scanType == null) {
            ToastHelper.showToast("只能拍照请传入识别类型")
            return
        }

        ScanLauncher.obtain().startScan(
            activity,
            Integer.parseInt(scanType!!),
            object : ScanLauncher.ScanAdapter() {
                override fun onScanResult(message: String) {
                    ToastHelper.showToast(message)
                }

                override fun onScanRequest(filePath: String, ret: Int, resultCallBack: ScanLauncher.ResultCallback) {
                    // The scanner is told the request finished before the upload starts, so it
                    // does not wait for the upload result.
                    resultCallBack.onFinished(true)
                    uploadImage(filePath)
                }
            }
        )
    }

    /**
     * 处理相机拍照结果
     */
    private fun handleCameraResult(data: Intent?) {
        val dirs = ContextCompat.getExternalCacheDirs(activity)
        // The returned intent is ignored because the camera wrote to the URI given in openCamera;
        // this path must match the file name used there.
        val tempFile = File(dirs[0].toString() + "/temp.jpg")
        ImageUtil.correctImageOrientation(tempFile.absolutePath)

        val path = tempFile.absolutePath
        uploadImage(path)
    }

    /**
     * 处理图库选择结果
     */
    private fun handleGalleryResult(data: Intent?) {
        if (data == null) {
            return
        }

        val uri = data.data
        if (uri == null) {
            return
        }

        // 解析文件路径
        val file = resolveFilePath(uri, MediaStore.Images.Media.DATA)
        if (file == null) {
            return
        }

        val path = file.absolutePath

        // 检查是否需要旋转图片
        val orientation = ExifInterface(path).getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        // Images with any other orientation value are uploaded unchanged.
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            ImageUtil.correctImageOrientation(path)
        }

        uploadImage(path)
    }

    /**
     * 解析文件路径
     */
    private fun resolveFilePath(uri: Uri, columnName: String): File? {
        if ("file" == uri.scheme) {
            return if (uri.path != null) File(uri.path!!) else null
        }

        val context: Context = Utils.getApp()
        val loader = CursorLoader(context)
        loader.uri = uri
        loader.projection = arrayOf(columnName)

        var cursor: Cursor? = null
        return try {
            // loadInBackground runs synchronously on the calling thread. An empty cursor makes
            // getString throw and a null column value makes File throw, and both end in the catch
            // returning null.
            cursor = loader.loadInBackground()
            val columnIndex = cursor!!.getColumnIndexOrThrow(columnName)
            cursor.moveToFirst()

            val path = cursor.getString(columnIndex)
            File(path)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            cursor?.close()
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImage(path: String) {
        // The dialog is dismissed in the upload callback whether the upload succeeded or failed.
        showProgress()

        CameraUploader.uploadLocalFile(
            activity,
            path,
            params?.get("uploadChannel"),
            params?.get("merchantId")
        ) { result ->
            dismissProgress()

            if (result == null) {
                ToastHelper.showToast("图片上传失败")
            } else {
                // The success toast is shown only when an upload URL is set, so a successful
                // upload without one gives no feedback.
                val url = getUploadUrl()
                if (url != null) {
                    val map = HashMap<String, Any>()
                    // The channel message carries the uploader's result, not the local file path.
                    map["imagePath"] = result
                    BasicChannel.self
                        .createMessage(url, map)
                        .toSender()
                        .send()
                    ToastHelper.showToast("图片上传成功")
                }
            }
        }
    }

    /**
     * 显示进度对话框
     */
    private fun showProgress() {
        progressDialog = ProgressDialog(activity).apply {
            isIndeterminate = true
            // The dialog cannot be cancelled, so it stays on screen until the upload callback
            // calls dismissProgress.
            setCancelable(false)
            setMessage("图片上传中...")
            show()
        }
    }

    /**
     * 隐藏进度对话框
     */
    private fun dismissProgress() {
        // The isShowing check avoids dismissing a dialog that has already closed.
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Has to be called before the upload completes, because uploadImage reads the URL only inside
     * its callback.
     */
    fun setUploadUrl(uploadUrl: String?) {
        this.uploadUrl = uploadUrl
    }

    fun setParams(params: Map<String, String>?) {
        this.params = params
    }

    fun getUploadUrl(): String? = uploadUrl
}
