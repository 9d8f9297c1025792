/*
 * Wraps the deprecated android.hardware.Camera API around one back-facing camera that is opened
 * lazily. startPreview opens the camera on its first call, applies a preview size and focus mode,
 * and attaches a SurfaceHolder and the stored frame callback; setPreviewDisplay can attach the
 * surface later. stop halts the preview but keeps the camera open, while release frees it, so the
 * next startPreview opens it again. previewSize and orientation are refreshed on each open, for
 * callers that map view coordinates onto frames.
 */
package com.ixdevo.android.scan_camera.st

import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import com.sensetime.senseid.sdk.ocr.common.type.Size
import kotlin.math.abs

/**
 * 后置摄像头：打开时选取与请求尺寸（竖屏的宽高）比例最接近的预览尺寸，
 * 预览帧交给 [setPreviewCallback] 设置的回调，拍照时按需打开闪光灯。
 */
@Suppress("DEPRECATION")
class CameraManager private constructor(
    private val requestedWidth: Int,
    private val requestedHeight: Int
) {
    /**
     * Null until open and again after release; open returns this instance instead of reopening.
     */
    private var camera: Camera? = null
    /**
     * Kept so each startPreview can apply it again, because stop removes the callback from the
     * camera.
     */
    private var previewCallback: Camera.PreviewCallback? = null
    /**
     * True once a holder is attached to the current camera; it is reset when a camera is newly
     * opened and on release, so a new camera gets its display again.
     */
    private var displaySet = false
    /**
     * Guards stopPreview in stop; it is cleared after a picture, since the camera stops its
     * preview to take one.
     */
    private var previewing = false

    /**
     * 预览帧的尺寸（相机方向，即横屏的宽高），打开相机前为请求尺寸
     */
    var previewSize: Size = Size(requestedHeight, requestedWidth)
        private set

    /**
     * 相机传感器相对屏幕自然方向需要顺时针旋转的角度
     */
    var orientation: Int = 90
        private set

    /**
     * Returns the open camera when there is one; otherwise it opens the back camera, records its
     * orientation, applies the chosen size and continuous-picture focus where supported, and reads
     * back the size actually in effect.
     */
    private fun open(): Camera {
        camera?.let { return it }
        val cameraId = findBackCamera()
        val opened = Camera.open(cameraId)
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        orientation = info.orientation
        val parameters = opened.parameters
        choosePreviewSize(parameters)?.let {
            parameters.setPreviewSize(it.width, it.height)
        }
        if (parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        }
        // All changes are written in one call; previewSize is then read from the camera rather
        // than from the chosen size, and a null answer keeps the earlier value.
        opened.parameters = parameters
        // The sensor orientation is used with no screen rotation added, which fits a screen held
        // at its natural orientation.
        opened.setDisplayOrientation(orientation)
        val size = opened.parameters.previewSize
        previewSize = if (size != null) Size(size.width, size.height) else previewSize
        camera = opened
        // A newly opened camera has no display yet, so the next startPreview must attach the
        // holder.
        displaySet = false
        return opened
    }

    /**
     * Returns the first back-facing camera's id; if there is none it falls back to id 0, whichever
     * way that camera faces.
     */
    private fun findBackCamera(): Int {
        val info = Camera.CameraInfo()
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i
            }
        }
        return 0
    }

    /**
     * The camera's sizes are landscape, so the requested portrait width and height are swapped
     * before the aspect ratios are compared; among equal ratios the larger size wins.
     */
    private fun choosePreviewSize(parameters: Camera.Parameters): Camera.Size? {
        // Null, meaning no size change, when the camera lists no sizes, the list is empty, or a
        // requested side is zero or negative; e.g. requested 1080x1920 gives target 1.78, so
        // 1920x1080 (diff 0) beats 1280x960 (diff 0.44).
        val sizes = parameters.supportedPreviewSizes ?: return null
        if (requestedWidth <= 0 || requestedHeight <= 0) return null
        val target = requestedHeight.toFloat() / requestedWidth
        return sizes.minWithOrNull(compareBy<Camera.Size> { abs(it.width.toFloat() / it.height - target) }
            .thenByDescending { it.width * it.height })
    }

    /**
     * Stored for later previews and applied at once if the camera is already open; null stops
     * frame delivery.
     */
    fun setPreviewCallback(callback: Camera.PreviewCallback?) {
        previewCallback = callback
        camera?.setPreviewCallback(callback)
    }

    /**
     * The display may be given later through [setPreviewDisplay] once its surface exists.
     */
    fun startPreview(holder: SurfaceHolder?) {
        // Once a holder is attached, a different holder passed here is ignored until the camera is
        // reopened; setPreviewDisplay replaces it.
        val opened = open()
        if (holder != null && !displaySet) {
            opened.setPreviewDisplay(holder)
            displaySet = true
        }
        // The stored callback is put back on every start, because stop removed it.
        opened.setPreviewCallback(previewCallback)
        opened.startPreview()
        previewing = true
    }

    fun setPreviewDisplay(holder: SurfaceHolder) {
        // Does nothing before the camera is opened; startPreview then attaches whatever holder it
        // is given.
        val opened = camera ?: return
        opened.setPreviewDisplay(holder)
        displaySet = true
    }

    /**
     * 停止预览与帧回调，相机保持打开
     */
    fun stop() {
        // The frame callback is removed before stopPreview, so no frames arrive after stop.
        camera?.let {
            it.setPreviewCallback(null)
            if (previewing) {
                it.stopPreview()
            }
        }
        previewing = false
    }

    /**
     * Afterwards takePicture answers null, and the next startPreview opens the camera again and
     * refreshes previewSize and orientation.
     */
    fun release() {
        stop()
        camera?.release()
        camera = null
        displaySet = false
    }

    /**
     * 拍照，[block] 收到 JPEG 数据；相机未打开时收到 null
     */
    fun takePicture(flash: Boolean, block: (ByteArray?) -> Unit) {
        val opened = camera
        if (opened == null) {
            block(null)
            return
        }
        // The flash mode is changed only if the camera lists it; otherwise the picture uses
        // whatever flash mode is current.
        val parameters = opened.parameters
        val flashMode = if (flash) Camera.Parameters.FLASH_MODE_ON else Camera.Parameters.FLASH_MODE_OFF
        if (parameters.supportedFlashModes?.contains(flashMode) == true) {
            parameters.flashMode = flashMode
            opened.parameters = parameters
        }
        // Only the JPEG callback is passed; the camera stops previewing for the shot, so
        // previewing is cleared and startPreview is needed to resume.
        opened.takePicture(null, null) { data, _ ->
            previewing = false
            block(data)
        }
    }

    /**
     * Collects the requested size, 0x0 by default, which makes choosePreviewSize keep the camera's
     * own preview size.
     */
    class Builder(context: Context) {
        private var width = 0
        private var height = 0

        /**
         * Portrait width and height; they are swapped before being compared with the camera's
         * sizes.
         */
        fun setRequestedPreviewSize(width: Int, height: Int): Builder {
            this.width = width
            this.height = height
            return this
        }

        fun build(): CameraManager {
            return CameraManager(width, height)
        }
    }
}
