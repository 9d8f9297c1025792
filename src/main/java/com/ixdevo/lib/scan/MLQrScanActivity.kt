/*
 * Abstract base activity for a back-camera scanning screen that shows a live preview and decodes
 * frames with QRCodeAnalyser. initData requests the camera provider and, after the layout has been
 * measured, binds the preview and analysis use cases using the measured size of the scan line
 * view. The first decoded value unbinds the camera, plays the beep or vibration and is passed to
 * the subclass through showScreenshotTip. onStart and onStop start and stop the animation and the
 * camera binding, and subclasses can call rebindCamera to scan again.
 */
package com.ixdevo.lib.scan

import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.Barcode
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.base.BaseCompatActivity
import com.ixdevo.base.mvp.BasePresenter
import java.util.concurrent.Executors

abstract class MLQrScanActivity<P : BasePresenter<*>> : BaseCompatActivity<P>() {

    /**
     * Set by showTip during initData; as a lateinit property, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tipView :TextView

    private var camera : Camera?= null
    private var scanAnimation : TranslateAnimation? = null
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Pixel size of the scan line view, 0 until measured in the provider listener, stored so that
     * rebindCamera can reuse it.
     */
    private var scanLineWidth = 0
    private var scanLineHeight = 0
    private var soundPlayer: SoundPlayer? = null
    private var flashSupported = false
    /**
     * A single thread runs the analyser on one frame at a time; it is shut down in onDestroy.
     */
    private val analysisExecutor = Executors.newSingleThreadExecutor()

    private fun bindCamera(cameraProvider: ProcessCameraProvider, scanLineWidth: Int, scanLineHeight: Int) {
        val preview: Preview = Preview.Builder().build()
        preview.setSurfaceProvider(findViewById<PreviewView>(R.id.previewView).surfaceProvider)
        val cameraSelector: CameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
        // The analysis target resolution is the scan line view's pixel size, a hint CameraX
        // matches to a supported size; KEEP_ONLY_LATEST drops frames that arrive while one is
        // being analysed.
        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(Size(scanLineWidth, scanLineHeight))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        // Each bind creates a new analyser, so a scanner client closed after an earlier hit is not
        // reused.
        imageAnalysis.setAnalyzer(
            analysisExecutor,
            QRCodeAnalyser { barcode: Barcode, _: Int, _: Int ->
                val text = barcode.rawValue ?: return@QRCodeAnalyser
                // Unbinding and the UI work run on the main thread, whatever thread the callback
                // arrives on; unbindAll stops further results until rebindCamera is called.
                runOnUiThread {
                    cameraProvider.unbindAll()
                    soundPlayer?.playBeep()
                    showScreenshotTip(text)
                }
            }
        )
        // Binding to this activity's lifecycle; the returned Camera is kept for the flash queries
        // below.
        camera = cameraProvider.bindToLifecycle(this, cameraSelector, imageAnalysis, preview)

        // The flash button is shown only if getFlashSupported(), false here unless overridden, and
        // the camera has a flash unit.
        findViewById<TextView>(R.id.tvFlash).visibility =
            if (getFlashSupported() && camera?.cameraInfo?.hasFlashUnit() == true) View.VISIBLE else View.GONE
        //监控闪光灯状态，修改图标
        camera?.cameraInfo?.torchState?.observe(this) { state: Int? ->
            findViewById<TextView>(R.id.tvFlash).setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                if (state == 1) R.drawable.ic_flashlight_on else R.drawable.ic_flashlight_off,
                0,
                0
            )
        }
        findViewById<TextView>(R.id.tvFlash).setOnClickListener { it ->
            YkAutoTrackHelper.trackViewOnClick(it)
            // The torch is turned on only when its state is OFF (0), so each tap toggles it.
            camera?.cameraControl?.enableTorch(camera?.cameraInfo?.torchState?.value == 0)
        }
    }

    private fun addCameraListener(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>, activity: MLQrScanActivity<*>) {
        // The listener runs on the main executor once the provider future resolves.
        cameraProviderFuture.addListener({
            val cameraProvider: ProcessCameraProvider? = cameraProviderFuture.get()
            this.cameraProvider = cameraProvider
            if (cameraProvider != null) {
                // Reading the size here depends on the post in initData, so that the view has been
                // laid out and its width and height are not 0.
                scanLineWidth = findViewById<ImageView>(R.id.captureScanLine).width
                scanLineHeight = findViewById<ImageView>(R.id.captureScanLine).height
                bindCamera(cameraProvider, scanLineWidth, scanLineHeight)
            }
        }, ContextCompat.getMainExecutor(activity))

    }

    private fun showTip() {
        tipView = findViewById<TextView>(R.id.tvTip)
    }

    private fun startScanAnimation() {
        // Y moves from one parent height above the line's laid-out position down to that position,
        // over 2000 ms, then restarts and repeats indefinitely.
        scanAnimation = TranslateAnimation(
            Animation.ABSOLUTE, 0.0f,
            Animation.ABSOLUTE, 0.0f,
            Animation.RELATIVE_TO_PARENT, -1.0f,
            Animation.RELATIVE_TO_PARENT, 0f
        ).apply {
            duration = 2000L
            repeatCount = TranslateAnimation.INFINITE
            repeatMode = TranslateAnimation.RESTART
            interpolator = DecelerateInterpolator()
        }
        findViewById<ImageView>(R.id.captureScanLine).animation = scanAnimation
        scanAnimation?.start()
    }

    open fun rebindCamera() {
        // Does nothing until the provider listener has stored a provider, so the first onStart
        // does not bind; binding then happens in addCameraListener.
        cameraProvider?.let { bindCamera(it, scanLineWidth, scanLineHeight) }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_qr_scan
    }

    override fun initData(bundle: Bundle?) {
        title = "扫一扫"
        showTip()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // Posting to the container delays the listener setup until after layout, when the scan
        // line can be measured.
        findViewById<ConstraintLayout>(R.id.containerView).post {
            runOnUiThread {
                addCameraListener(cameraProviderFuture, this)
            }
        }
        // Prepared here so that the first successful scan can beep.
        val sp = SoundPlayer.create(this)
        sp.prepare()
        soundPlayer = sp
    }


    /**
     * 扫码成功后的操作，由子类实现
     */
    open fun showScreenshotTip(result: String) {}

    open fun getFlashSupported(): Boolean {
        return flashSupported
    }

    override fun onDestroy() {
        // Stops the scan line, releases the player, and stops the analysis thread before the
        // activity is destroyed.
        findViewById<ImageView>(R.id.captureScanLine).clearAnimation()
        soundPlayer?.release()
        analysisExecutor.shutdown()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        startScanAnimation()
        // Rebinds after a stop, because onStop unbinds all use cases.
        rebindCamera()
    }

    override fun onStop() {
        super.onStop()
        findViewById<ImageView>(R.id.captureScanLine).clearAnimation()
        // Unbinding releases the camera while the activity is not visible.
        cameraProvider?.unbindAll()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }
}
