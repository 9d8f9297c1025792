/*
 * A FrameLayout holding a full-size SurfaceView, whose holder callbacks it receives.
 * surfaceCreated stores the holder and attaches it to the CameraManager, while startPreview passes
 * whatever holder is current, possibly null, so the two can happen in either order. pause, release
 * and capture forward to the manager, and capture's result is moved to the main thread through
 * WorkExecutor. Camera exceptions are caught and reported as messages through the listener instead
 * of being thrown.
 */
package com.ixdevo.android.scan_camera.st

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import com.ixdevo.android.scan_camera.executor.WorkExecutor

/**
 * 相机预览：把 [camera] 的预览画到内部的 SurfaceView 上。预览可在 Surface 创建前启动，
 * Surface 就绪后再接上。失败时通过 [PreviewListener.onPreviewFail] 报告。
 */
class SenseCameraPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), SurfaceHolder.Callback {

    interface PreviewListener {
        fun onPreviewFail(message: String)
    }

    /**
     * Must be set before startPreview or capture; while it is null, startPreview does nothing and
     * capture reports a failure.
     */
    var camera: CameraManager? = null

    private var listener: PreviewListener? = null
    private val surfaceView = SurfaceView(context)
    private var surfaceHolder: SurfaceHolder? = null

    /**
     * Registers for the surface's lifecycle before the surface is created.
     */
    init {
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        surfaceView.holder.addCallback(this)
    }

    fun setStartListener(listener: PreviewListener) {
        this.listener = listener
    }

    /**
     * The reported message is the exception's message, or its toString when that is null.
     */
    fun startPreview() {
        val manager = camera ?: return
        try {
            manager.startPreview(surfaceHolder)
        } catch (e: Exception) {
            listener?.onPreviewFail(e.message ?: e.toString())
        }
    }

    /**
     * Keeps the camera open; a later startPreview reuses it.
     */
    fun pause() {
        camera?.stop()
    }

    /**
     * Frees the camera, but the manager stays set, so the next startPreview opens the camera
     * again.
     */
    fun release() {
        camera?.release()
    }

    /**
     * 拍照后预览停止；拿不到照片时报告预览失败，[block] 不会被调用
     */
    fun capture(flash: Boolean, block: (ByteArray) -> Unit) {
        val manager = camera
        if (manager == null) {
            listener?.onPreviewFail("camera is not set")
            return
        }
        try {
            // The result is posted to the main thread before block or the listener runs, and an
            // empty array counts as no picture.
            manager.takePicture(flash) { data ->
                WorkExecutor.runOnMainThread {
                    if (data != null && data.isNotEmpty()) {
                        block(data)
                    } else {
                        listener?.onPreviewFail("no picture taken")
                    }
                }
            }
        } catch (e: Exception) {
            // Catches exceptions thrown synchronously by takePicture or its parameter change, not
            // ones raised inside the posted block.
            listener?.onPreviewFail(e.message ?: e.toString())
        }
    }

    /**
     * Maps a rect in this view's coordinates onto the camera's preview frame, which is rotated by
     * the camera orientation against the screen. A null rect gives the whole frame.
     */
    fun convertViewRectToCameraPreview(rect: Rect?): Rect {
        val manager = camera
        val size = manager?.previewSize
        // Without a camera the frame size is this view's size and orientation counts as 0, so the
        // rect comes back unchanged.
        val pw = size?.width ?: width
        val ph = size?.height ?: height
        val vw = width
        val vh = height
        // A null rect or an unmeasured view gives the whole frame.
        if (rect == null || vw <= 0 || vh <= 0) {
            return Rect(0, 0, pw, ph)
        }
        // Example at 90 with a 1080x1920 view and a 1920x1080 frame: view rect (100,200,980,800)
        // maps to (200,100,800,980), so the view's top and bottom become the frame's left and
        // right. Integer division truncates, and any angle other than 90, 180 or 270 is only
        // scaled.
        return when (manager?.orientation ?: 0) {
            90 -> Rect(
                rect.top * pw / vh, (vw - rect.right) * ph / vw,
                rect.bottom * pw / vh, (vw - rect.left) * ph / vw
            )
            180 -> Rect(
                (vw - rect.right) * pw / vw, (vh - rect.bottom) * ph / vh,
                (vw - rect.left) * pw / vw, (vh - rect.top) * ph / vh
            )
            270 -> Rect(
                (vh - rect.bottom) * pw / vh, rect.left * ph / vw,
                (vh - rect.top) * pw / vh, rect.right * ph / vw
            )
            else -> Rect(
                rect.left * pw / vw, rect.top * ph / vh,
                rect.right * pw / vw, rect.bottom * ph / vh
            )
        }
    }

    /**
     * Attaches the surface if a camera is set; CameraManager ignores it while the camera is not
     * open, and startPreview then uses the stored holder.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceHolder = holder
        try {
            camera?.setPreviewDisplay(holder)
        } catch (e: Exception) {
            listener?.onPreviewFail(e.message ?: e.toString())
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    /**
     * Only the stored holder is cleared; the camera keeps its display and is not stopped here.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceHolder = null
    }
}
